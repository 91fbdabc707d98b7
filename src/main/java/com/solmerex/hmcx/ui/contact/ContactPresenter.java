/*
 * Presenter contract for the contact list, with a single request for the other drivers.
 */
package com.solmerex.hmcx.ui.contact;

import galsazo.mvp.Presenter;

/**
 * Contact Presenter
 */

public interface ContactPresenter extends Presenter<ContactModel,ContactView> {
    void getOtherDrivers();
}
