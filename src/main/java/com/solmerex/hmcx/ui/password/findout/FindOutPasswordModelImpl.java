/*
 * Plain in-memory holder for the form values. Fields start null and each setter overwrites the
 * previous value. checkCommitEnable treats null like empty text, so commit stays disabled until
 * every field has been set.
 */
package com.solmerex.hmcx.ui.password.findout;

public class FindOutPasswordModelImpl implements FindOutPasswordModel {

    private String mPhone;
    private String mVaicode;
    private String mPassword;

    @Override
    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public void setVaiCode(String vaiCode) {
        mVaicode = vaiCode;
    }

    @Override
    public void setPassword(String password) {
        mPassword = password;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getVaiCode() {
        return mVaicode;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }
}
