/*
 * Callbacks the presenter makes on the screen, plus loading-dialog control inherited from
 * LoadingView.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface ResetPayPasswordView extends View<ResetPayPasswordPresenter>, LoadingView {
    void getVerifyCodeSuccess(String verifyCode);

    void onUpdatePayPasswordSuccess();
}
