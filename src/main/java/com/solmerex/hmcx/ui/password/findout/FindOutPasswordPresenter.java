/*
 * Operations the recovery form asks for: validate the inputs, request an SMS code, and submit the
 * reset.
 */
package com.solmerex.hmcx.ui.password.findout;

import galsazo.mvp.Presenter;

public interface FindOutPasswordPresenter extends Presenter<FindOutPasswordModel, FindOutPasswordView>{

    boolean checkCommitEnable();

    void getSmsCode();

    void findOutPassword();
}
