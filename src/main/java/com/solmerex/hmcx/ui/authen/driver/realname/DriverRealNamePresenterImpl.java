/*
 * Drives the real-name screen's network work. It uploads the cropped ID-card file and stores the
 * returned URL in both the model and the view. It also submits the model's review record as a new
 * or updated entry. After a successful submit it refreshes the driver's account info before
 * telling the view to move on, keeping one loading dialog open across both requests. Submission
 * only starts when the record reports itself complete.
 */
package com.solmerex.hmcx.ui.authen.driver.realname;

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

public class DriverRealNamePresenterImpl extends BasePresenter<DriverRealNameModel, DriverRealNameView> implements DriverRealNamePresenter {

    @Override
    public void uploadIdCardImage(Uri imageUri) {
        try {

            // File(URI) accepts only file-scheme URIs, and the crop output is built with
            // Uri.fromFile, which meets that. A malformed string lands in the catch below, where
            // nothing is uploaded and no dialog appears.
            File file = new File(new URI(imageUri.toString()));
            ApiUtil.apiService().driverUpload(file, new Callback<List<ImageUpload>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Shown on start and hidden in onFinish, covering success and failure alike.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(List<ImageUpload> response) {
                    // Only the URL of the first returned item is used.
                    String url = response.get(0).getUrl();
                    // Overwrites the model's image, so a later submit sends the uploaded server
                    // URL rather than the previously stored one.
                    getModel().setIdCardImage(url);
                    getView().setIdCardImage(url);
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
    public void addDriverRealNameInfo() {
        // If the record is incomplete, the method returns silently; no request or message is
        // produced here.
        if (getModel().getDriverPersonReviewInfo().checkDataIsFinish()) {
            ApiUtil.apiService().addDriverPersonReviewInfo(getModel().getDriverPersonReviewInfo(), new Callback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Stays open until the nested account refresh finishes or the submit errors,
                    // because the outer onFinish does not hide it.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(String response) {
                    // Refreshes the account info after saving; the screen advances only once that
                    // reply arrives.
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            super.onServiceError(code, msg);
                            $.toast().text(msg).show();
                        }

                        @Override
                        public void onResponse(DriverLoginInfo response) {
                            // The base callback's onResponse runs first, ahead of navigation.
                            super.onResponse(response);
                            getView().startDriverLicense();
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
                    // Needed because the outer onFinish does not close the dialog opened in
                    // onStart.
                    super.onError(throwable);
                    getView().hideLoadingDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    @Override
    public void updateDriverRealNameInfo() {
        // Same flow as addDriverRealNameInfo, except that it uses the update endpoint and success
        // returns to the result screen instead of the licence step.
        if (getModel().getDriverPersonReviewInfo().checkDataIsFinish()) {
            ApiUtil.apiService().updateDriverPersonReviewInfo(getModel().getDriverPersonReviewInfo(), new Callback<String>() {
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
                public void onResponse(String response) {
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {
                            super.onServiceError(code, msg);
                            $.toast().text(msg).show();
                        }

                        @Override
                        public void onResponse(DriverLoginInfo response) {
                            super.onResponse(response);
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
