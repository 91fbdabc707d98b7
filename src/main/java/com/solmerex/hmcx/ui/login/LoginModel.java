/*
 * Holds the phone number and password typed on the login screen, which the presenter reads to
 * validate input and to submit.
 */
package com.solmerex.hmcx.ui.login;

import galsazo.mvp.Model;

public interface LoginModel extends Model {
    /**
     * 设置手机号
     *
     * @param phone
     */
    void setPhone(String phone);

    String getPhone();

    /**
     * 设置密码
     *
     * @param password
     */
    void setPassword(String password);

    String getPassword();
}
