/*
 * Contract for sending a new login phone or spare phone to the server.
 */
package com.solmerex.hmcx.ui.setting;

import galsazo.mvp.Presenter;

public interface SettingPresenter extends Presenter<SettingModel, SettingView> {

    void updatePhone(String phone);

    void updateSparePhone(String sparePhone);
}
