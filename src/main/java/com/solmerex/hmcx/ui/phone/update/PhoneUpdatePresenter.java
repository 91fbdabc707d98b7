/*
 * Two actions: request a code for the old number, and submit the new number with that code.
 */
package com.solmerex.hmcx.ui.phone.update;

import galsazo.mvp.Presenter;

public interface PhoneUpdatePresenter extends Presenter<PhoneUpdateModel, PhoneUpdateView> {
    void getSmsCode();

    void updateDriverPhone();
}
