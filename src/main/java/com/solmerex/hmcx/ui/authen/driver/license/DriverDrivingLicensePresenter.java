/*
 * Contract for the presenter: one image upload, and add or update calls that submit the model's
 * collected info.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import android.net.Uri;

import galsazo.mvp.Presenter;

public interface DriverDrivingLicensePresenter extends Presenter<DriverDrivingLicenseModel, DriverDrivingLicenseView> {
    void uploadImage(Uri imageUri);

    void addDriverReviewInfo();

    void updateDriverReviewInfo();
}
