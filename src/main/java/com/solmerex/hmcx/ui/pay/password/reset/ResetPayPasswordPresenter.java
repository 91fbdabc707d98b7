/*
 * The view triggers two actions: requesting an SMS code and submitting the reset.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import galsazo.mvp.Presenter;

public interface ResetPayPasswordPresenter extends Presenter<ResetPayPasswordModel, ResetPayPasswordView> {
    void getSmsCode();
    void resetPayPassword();
}
