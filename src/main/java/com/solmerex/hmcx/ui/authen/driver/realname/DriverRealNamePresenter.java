/*
 * Actions the real-name view triggers: submitting a first record, updating an existing one, and
 * uploading the cropped ID-card image.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

import android.net.Uri;

import galsazo.mvp.Presenter;

public interface DriverRealNamePresenter extends Presenter<DriverRealNameModel, DriverRealNameView> {

    void addDriverRealNameInfo();

    void updateDriverRealNameInfo();

    void uploadIdCardImage(Uri imageUri);

}
