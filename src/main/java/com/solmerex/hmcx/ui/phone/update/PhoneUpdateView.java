/*
 * Callbacks the presenter uses to put a fetched code into the form and to report a finished
 * update.
 */
package com.solmerex.hmcx.ui.phone.update;

import galsazo.mvp.View;

public interface PhoneUpdateView extends View<PhoneUpdatePresenter> {
    void setVaiCodeText(String vaiCode);

    void onUpdateDriverPhoneSuccess();
}
