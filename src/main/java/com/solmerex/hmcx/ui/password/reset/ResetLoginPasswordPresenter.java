/*
 * Actions the fragment triggers: requesting an SMS code and submitting the password reset.
 */
package com.solmerex.hmcx.ui.password.reset;

import galsazo.mvp.Presenter;

public interface ResetLoginPasswordPresenter extends Presenter<ResetLoginPasswordModel, ResetLoginPasswordView>{

    void getSmsCode();

    void resetLoginPassword();
}
