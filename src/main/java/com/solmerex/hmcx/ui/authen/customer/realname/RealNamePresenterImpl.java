/*
 * Runs the network side of the real-name screen. uploadImage uploads a file URI and stores the
 * first returned URL in both the model and the view. submitClientRealNameInfo sends the model's
 * record only when it is complete, then refetches the account info and asks the view to redraw.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.net.Uri;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.CustomerAccountInfoCallback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.ImageUpload;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class RealNamePresenterImpl extends BasePresenter<RealNameModel, RealNameView> implements RealNamePresenter {

    @Override
    public void uploadImage(Uri imageUri) {
        try {
            // The File(URI) constructor accepts only absolute file: URIs, which the crop step
            // builds with Uri.fromFile. Invalid URI syntax is caught below, and nothing is
            // uploaded.
            ApiUtil.apiService().clientUpload(new File(new URI(imageUri.toString())), new Callback<List<ImageUpload>>() {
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
                public void onResponse(List<ImageUpload> response) {
                    // A null or empty list is ignored, leaving the model's earlier image URL in
                    // place. Otherwise only the first entry's URL is used.
                    if (response != null && !response.isEmpty()) {
                        String url = response.get(0).getUrl();
                        getModel().setIdCardImage(url);
                        getView().setIdCardImage(url);
                    }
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
    public void submitClientRealNameInfo() {
        getModel().getPersonReviewInfo();
        // An incomplete record means no request and no message from this method. The completeness
        // rule lives in PersonReviewInfo.
        if (getModel().getPersonReviewInfo().checkDataIsFinish()) {
            ApiUtil.apiService().submitRealNameReviewClient(getModel().getPersonReviewInfo(), new Callback<String>() {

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
                    // After a successful submit the account info is fetched again so that the
                    // state shown matches the server. The loading dialog stays up across both
                    // requests.
                    ApiUtil.apiService().getCustomerAccountInfo(new CustomerAccountInfoCallback() {

                        @Override
                        protected void onServiceError(int code, String msg) {
                            super.onServiceError(code, msg);
                            $.toast().text(msg).show();
                        }

                        @Override
                        public void onResponse(CustomerLoginInfo response) {
                            super.onResponse(response);
                            getView().updateShow();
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
                    // If the submit request fails, the loading dialog is closed here, because the
                    // account fetch that would close it never starts.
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
