/*
 * Writes phone and password into a single BaseAccount as login account and login password.
 * getAccount therefore carries the latest values with no copy step. The code is kept separately in
 * mSmsCode.
 */
package com.solmerex.hmcx.ui.register;

import com.solmerex.hmcx.model.BaseAccount;

public class RegisterModelImpl implements RegisterModel {

    private final BaseAccount mAccount = new BaseAccount();
    /**
     * Stays null until the first code edit, and checkCommitEnable treats null as not ready.
     */
    String mSmsCode;

    @Override
    public void setPhone(String phone) {
        mAccount.setLoginAccount(phone);
    }

    @Override
    public void setSmsCode(String smsCode) {
        mSmsCode = smsCode;
    }

    @Override
    public void setPassword(String password) {
        mAccount.setLoginPassword(password);
    }

    @Override
    public BaseAccount getAccount() {
        return mAccount;
    }

    @Override
    public String getPhone() {
        return mAccount.getLoginAccount();
    }

    @Override
    public String getPassword() {
        return mAccount.getLoginPassword();
    }

    @Override
    public String getSmsCode() {
        return mSmsCode;
    }
}
