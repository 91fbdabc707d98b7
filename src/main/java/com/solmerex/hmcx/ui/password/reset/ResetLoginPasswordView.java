/*
 * Callbacks the presenter drives: filling in the SMS code and reporting success separately for
 * drivers and clients, plus loading-dialog control from LoadingView.
 */
package com.solmerex.hmcx.ui.password.reset;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface ResetLoginPasswordView extends View<ResetLoginPasswordPresenter>, LoadingView{
    void setSmsCode(String smsCode);

    void onDriverUpdatePasswordSuccess();

    void onClientUpdatePasswordSuccess();
}
