/*
 * Holds the real-name form values set field by field and hands them back as one review record for
 * submission.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

import com.solmerex.hmcx.model.PersonReviewInfo;

import galsazo.mvp.Model;

public interface DriverRealNameModel extends Model {

    void setRealName(String name);

    void setIdCardNum(String idCardNum);

    void setIdCardImage(String image);

    PersonReviewInfo getDriverPersonReviewInfo();

}
