/*
 * Stores phone and password as plain fields. Both stay null until the fragment's change listeners
 * set them, and checkCommitEnable treats null as invalid.
 */
package com.solmerex.hmcx.ui.login;

public class LoginModelImpl implements LoginModel {
    private String mPhone;
    private String mPassword;

    @Override
    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public void setPassword(String password) {
        mPassword = password;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }

}
