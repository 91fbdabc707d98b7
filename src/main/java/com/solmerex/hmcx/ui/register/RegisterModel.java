/*
 * Sign-up form state: setters for phone, code and password, plus getAccount, which the presenter
 * sends as the account in the register request.
 */
package com.solmerex.hmcx.ui.register;

import com.solmerex.hmcx.model.BaseAccount;

import galsazo.mvp.Model;

public interface RegisterModel extends Model {
    void setPhone(String phone);

    void setSmsCode(String smsCode);

    void setPassword(String password);

    BaseAccount getAccount();

    String getPhone();

    String getPassword();

    String getSmsCode();
}
