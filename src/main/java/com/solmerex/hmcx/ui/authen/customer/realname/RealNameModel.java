/*
 * Holds the real-name form state: three setters fill one review record, which the getter exposes
 * for submission.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import com.solmerex.hmcx.model.PersonReviewInfo;

import galsazo.mvp.Model;

public interface RealNameModel extends Model {

    void setRealName(String realName);

    void setIdCardNum(String idCardNum);

    void setIdCardImage(String url);

    PersonReviewInfo getPersonReviewInfo();
}
