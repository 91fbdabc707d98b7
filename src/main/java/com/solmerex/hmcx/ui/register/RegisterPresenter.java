/*
 * Sign-up actions: submit the account, request a code, and decide whether commit may be enabled.
 */
package com.solmerex.hmcx.ui.register;

import galsazo.mvp.Presenter;

public interface RegisterPresenter extends Presenter<RegisterModel, RegisterView> {
    void register();

    void getSmsCode();

    boolean checkCommitEnable();
}
