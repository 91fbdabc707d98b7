/*
 * Sends the form's network requests and reports results to the view. An upload turns a file URI
 * into a File, sends it, and passes the first returned URL to the view. Add and update first
 * require the model's info to pass checkDataIsFinish, then submit it. After the submit succeeds,
 * they fetch the driver account info. One loading dialog spans both requests, and the view's
 * navigation depends on which call succeeded.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import android.net.Uri;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.ImageUpload;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DriverDrivingLicensePresenterImpl extends BasePresenter<DriverDrivingLicenseModel, DriverDrivingLicenseView> implements DriverDrivingLicensePresenter {

    @Override
    public void uploadImage(Uri imageUri) {
        try {
            // Uri text is parsed into java.net.URI so File can be built from it; the crop output
            // is a file: URI made by Uri.fromFile.
            ApiUtil.apiService().driverUpload(new File(new URI(imageUri.toString())), new Callback<List<ImageUpload>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(List<ImageUpload> imageUploads) {
                    // Only the first returned entry's URL is used.
                    getView().onUploadImageSuccess(imageUploads.get(0).getUrl());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addDriverReviewInfo() {
        // If the collected info is incomplete, nothing is sent and no message is shown here.
        if (getModel().getDriverReviewInfo().checkDataIsFinish()) {
            ApiUtil.apiService().addDriverDrivingReviewInfo(getModel().getDriverReviewInfo(), new Callback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(String s) {
                    // The loading dialog stays up through this second request, and its onFinish is
                    // what hides it.
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            super.onServiceError(code, msg);
                            $.toast().text(msg).show();
                        }

                        @Override
                        public void onResponse(DriverLoginInfo driverLoginInfo) {
                            // The base callback handles the fetched info before the view
                            // navigates.
                            super.onResponse(driverLoginInfo);
                            getView().startDriverResult();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            getView().hideLoadingDialog();
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // On a failure the chain stops, so the dialog is hidden here.
                    getView().hideLoadingDialog();
                }

                @Override
                public void onFinish() {
                    // The outer onFinish leaves the dialog shown, because on success the chained
                    // request is still running.
                    super.onFinish();

                }
            });
        }
    }

    @Override
    public void updateDriverReviewInfo() {
        if (getModel().getDriverReviewInfo().checkDataIsFinish()) {
            ApiUtil.apiService().updateDriverDrivingReviewInfo(getModel().getDriverReviewInfo(), new Callback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(String s) {
                    // Same chain as add, but on success the view only closes the form.
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            super.onServiceError(code, msg);
                            $.toast().text(msg).show();
                        }

                        @Override
                        public void onResponse(DriverLoginInfo driverLoginInfo) {
                            super.onResponse(driverLoginInfo);
                            getView().backToDriverResult();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            getView().hideLoadingDialog();
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // On a failure no chained request runs, so the dialog must be hidden here.
                    getView().hideLoadingDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }
            });
        }
    }
}
