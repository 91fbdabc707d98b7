/*
 * Screen contract: loading dialogs come from LoadingView, plus the two callbacks the presenter
 * makes after a successful phone or spare phone update.
 */
package com.solmerex.hmcx.ui.setting;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface SettingView extends View<SettingPresenter>, LoadingView {

    void updatePhoneSucceed(String phone);

    void updateUrgentPhoneSucceed(String urgentPhone);
}
