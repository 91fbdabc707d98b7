/*
 * Stores each form value into one PersonReviewInfo created with the model, which the presenter
 * later submits.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

import com.solmerex.hmcx.model.PersonReviewInfo;

public class DriverRealNameModelImpl implements DriverRealNameModel {

    private PersonReviewInfo mPersonReviewInfo = new PersonReviewInfo();

    @Override
    public void setRealName(String name) {
        mPersonReviewInfo.setTruename(name);
    }

    @Override
    public void setIdCardNum(String idCardNum) {
        mPersonReviewInfo.setIdNo(idCardNum);
    }

    @Override
    public void setIdCardImage(String image) {
        mPersonReviewInfo.setIdImage(image);
    }

    @Override
    public PersonReviewInfo getDriverPersonReviewInfo() {
        // Returns that same held instance, not a fresh one per call.
        return mPersonReviewInfo;
    }
}
