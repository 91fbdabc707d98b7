/*
 * Presenter contract for login: submit the credentials and decide whether the login button may be
 * enabled.
 */
package com.solmerex.hmcx.ui.login;

import galsazo.mvp.Presenter;

public interface LoginPresenter extends Presenter<LoginModel, LoginView> {
    /**
     * 登录
     */
    void login();

    /**
     * @return 检查输入是否合法的
     */
    boolean checkCommitEnable();
}
