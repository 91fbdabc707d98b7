/*
 * Holds a person's name, ID number and ID image string with plain accessors, and checkDataIsFinish
 * tests all three in a fixed order.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import galsazo.dollar.$;

public class PersonReviewInfo {
    private String idImage;
    private String truename;
    private String idNo;

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdImage() {
        return idImage;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    /**
     * @return false if data is not finish
     */
    public boolean checkDataIsFinish() {
        // Checks run name, then ID number, then image, and only the first failure passes its
        // message to the $ chain before false is returned. TextUtils.isEmpty treats null and an
        // empty string alike.
        if (TextUtils.isEmpty(truename)) {
            $.toast().text("名字不能为空").show();
        } else if (TextUtils.isEmpty(idNo) || idNo.length() != 18) {
            $.toast().text("请输入18位身份证码").show();
        } else if (TextUtils.isEmpty(idImage)) {
            $.toast().text("请上传身份证照片").show();
        } else {
            return true;
        }
        return false;
    }
}
