/*
 * Callbacks the presenter uses to show upload results, navigate after a submit and toggle loading.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface DriverDrivingLicenseView extends View<DriverDrivingLicensePresenter>, LoadingView {
    void onUploadImageSuccess(String image);

    void startDriverResult();

    void backToDriverResult();
}
