/*
 * Loads the referral list through the driver or the client endpoint, chosen by the client kind,
 * and reports the result to the view. Both callbacks do the same work. They show a loading dialog
 * on start and log and report failure on a service error. They hand the list to bindData on a
 * response and hide the dialog on finish.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DriverDistribution;
import com.solmerex.hmcx.model.TuiJianRenList;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DriverTuiJianPresenterImpl extends BasePresenter<DriverTuiJianModel, DriverTuiJianView> implements
        DriverTuiJianPresenter {

    @Override
    public void getDriverTuiJian(DriverDistribution driverDistribution) {
        // The same request body serves both kinds; only the endpoint differs.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().getDriverDistribution(
                    driverDistribution,
                    new Callback<TuiJianRenList>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().showLoadingDialog();
                        }

                        @Override
                        protected void onServiceError(int code, String msg) {
                            // The error code is not used; only the message is logged under the tag
                            // Error.
                            $.debug().tag("Error").e(msg);
                            getView().onRequestFailed();
                        }

                        @Override
                        public void onResponse(TuiJianRenList response) {
                            // Passed on as-is; the view handles an empty or missing list.
                            getView().bindData(response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Closes the dialog opened in onStart once the call is over.
                            getView().hideLoadingDialog();
                        }
                    });
        } else {
            // Client branch: mirrors the driver callback step for step.
            ApiUtil.apiService().getClientDistribution(
                    driverDistribution,
                    new Callback<TuiJianRenList>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().showLoadingDialog();
                        }

                        @Override
                        protected void onServiceError(int code, String msg) {
                            $.debug().tag("Error").e(msg);
                            getView().onRequestFailed();
                        }

                        @Override
                        public void onResponse(TuiJianRenList response) {
                            getView().bindData(response);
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
