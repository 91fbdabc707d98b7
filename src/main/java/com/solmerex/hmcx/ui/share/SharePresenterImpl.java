/*
 * Loads the user's referral distribution summary and passes it to the view. The endpoint depends
 * on the app type, but both callbacks behave the same way. Each shows a loading dialog on start,
 * logs service errors, forwards the response to onGetDistribution, and hides the dialog on finish.
 */
package com.solmerex.hmcx.ui.share;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DistributionSelf;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class SharePresenterImpl extends BasePresenter<ShareModel, ShareView> implements SharePresenter {

    @Override
    public void distributionClientSelf() {
        // Driver builds call the driver endpoint; every other build uses the client endpoint.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().distributionDriverSelf(new Callback<DistributionSelf>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    // Service errors are only logged, so the view is not told and its fields keep
                    // their earlier values.
                    $.debug().tag("Error").e(msg);
                }

                @Override
                public void onResponse(DistributionSelf response) {
                    getView().onGetDistribution(response);
                }

                @Override
                public void onFinish() {
                    // Hides the loading dialog that onStart showed.
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            ApiUtil.apiService().distributionClientSelf(new Callback<DistributionSelf>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.debug().tag("Error").e(msg);
                }

                @Override
                public void onResponse(DistributionSelf response) {
                    getView().onGetDistribution(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }

    }
}
