/*
 * View callbacks for sign-up; LoadingView adds the loading dialog calls the presenter makes around
 * the register request.
 */
package com.solmerex.hmcx.ui.register;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface RegisterView extends View<RegisterPresenter>, LoadingView {
    void setSmsCode(String vaiCode);

    void onDriverRegisterSuccess();
}
