/*
 * Login view contract: loading dialog control from LoadingView, plus a success callback that the
 * presenter invokes.
 */
package com.solmerex.hmcx.ui.login;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface LoginView extends View<LoginPresenter>, LoadingView {
    /**
     * 登录成功，结束当前activity，且跳转到首页activity
     */
    void loginSuccess();
}
