/*
 * Plain holder for the four form strings. The fragment's change listeners write it, and the
 * fragment and presenter read it. Every field stays null until its first edit, so readers must
 * handle null; the TextUtils.isEmpty checks do this.
 */
package com.solmerex.hmcx.ui.password.reset;

public class ResetLoginPasswordModelImpl implements ResetLoginPasswordModel {
    private String phone;
    private String mVaicode;
    private String mPassword;
    private String mPassword2;

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setVaiCode(String vaiCode) {
        this.mVaicode = vaiCode;
    }

    @Override
    public void setPassword(String password) {
        this.mPassword = password;
    }

    @Override
    public void setPassword2(String password2) {
        this.mPassword2 = password2;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getVaiCode() {
        return mVaicode;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }

    @Override
    public String getPassword2() {
        return mPassword2;
    }
}
