/*
 * Keeps one PersonReviewInfo created at construction and writes each setter into it. The getter
 * therefore returns the same live object that the view's edits and the uploads update.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import com.solmerex.hmcx.model.PersonReviewInfo;

public class RealNameModelImpl implements RealNameModel {

    private PersonReviewInfo mPersonReviewInfo;

    public RealNameModelImpl() {
        mPersonReviewInfo = new PersonReviewInfo();
    }

    @Override
    public void setRealName(String realName) {
        mPersonReviewInfo.setTruename(realName);
    }

    @Override
    public void setIdCardNum(String idCardNum) {
        mPersonReviewInfo.setIdNo(idCardNum);
    }

    @Override
    public void setIdCardImage(String url) {
        mPersonReviewInfo.setIdImage(url);
    }

    @Override
    public PersonReviewInfo getPersonReviewInfo() {
        return mPersonReviewInfo;
    }
}
