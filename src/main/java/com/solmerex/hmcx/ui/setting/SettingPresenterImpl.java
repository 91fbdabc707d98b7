/*
 * Sends phone and spare-phone changes to the server, choosing the driver or client endpoint from
 * AppConfig.isDriverClient. Each request shows the view's loading dialog on start and toasts the
 * server message on a service error. It hides the dialog in onFinish and again in onError. On
 * success it first tells the view with the number that was sent, then requests the account info
 * again and saves the reply through SettingUtil. SettingFragment reads its phone values from that
 * saved info when its view is created.
 */
package com.solmerex.hmcx.ui.setting;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.CustomerAccountInfoCallback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.util.SettingUtil;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class SettingPresenterImpl extends BasePresenter<SettingModel, SettingView> implements SettingPresenter {

    /**
     * The two branches differ only in the update endpoint, the account-info request and the
     * SettingUtil setter used to store the reply.
     */
    @Override
    public void updatePhone(final String phone) {
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().updateDriverPhone(phone, new Callback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Shows the loading dialog on the view as the request starts, with no check
                    // that a view is still attached.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    // A service error shows the server's message as a toast; updatePhoneSucceed is
                    // not called, so the dialog and the shown number stay as they were.
                    $.toast().text(msg).show();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    getView().hideLoadingDialog();
                }

                @Override
                public void onResponse(String response) {
                    // The view shows the number the user entered, not a value read back from the
                    // server. The refresh below runs after the view is updated, and its outcome
                    // does not change the view.
                    getView().updatePhoneSucceed(phone);
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {

                        }

                        @Override
                        public void onResponse(DriverLoginInfo response) {
                            // Replaces the locally stored driver info with the server's copy. This
                            // is what SettingFragment reads on its next onViewCreated.
                            SettingUtil.setDriverLoginInfo(response);
                        }
                    });
                }

                // Hides the loading dialog when the update request completes; onError hides it as
                // well.
                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            ApiUtil.apiService().updateClientPhone(phone, new Callback<String>() {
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
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    getView().hideLoadingDialog();
                }

                @Override
                public void onResponse(String response) {
                    getView().updatePhoneSucceed(phone);
                    ApiUtil.apiService().getCustomerAccountInfo(new CustomerAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {

                        }

                        @Override
                        public void onResponse(CustomerLoginInfo response) {
                            // Replaces the locally stored customer info with the server's copy,
                            // the same one SettingFragment reads on its next onViewCreated.
                            SettingUtil.setCustomerLoginInfo(response);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }
    }

    @Override
    public void updateSparePhone(final String sparePhone) {
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().updateDriverSparePhone(sparePhone, new Callback<String>() {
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
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    getView().hideLoadingDialog();
                }

                @Override
                public void onResponse(String response) {
                    // Reports the entered spare phone to the view, which closes the spare phone
                    // dialog and updates its field.
                    getView().updateUrgentPhoneSucceed(sparePhone);
                    ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {

                        }

                        @Override
                        public void onResponse(DriverLoginInfo response) {
                            SettingUtil.setDriverLoginInfo(response);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            ApiUtil.apiService().updateClientSparePhone(sparePhone, new Callback<String>() {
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
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    getView().hideLoadingDialog();
                }

                @Override
                public void onResponse(String response) {
                    getView().updateUrgentPhoneSucceed(sparePhone);
                    ApiUtil.apiService().getCustomerAccountInfo(new CustomerAccountInfoCallback() {
                        @Override
                        protected void onServiceError(int code, String msg) {

                        }

                        @Override
                        public void onResponse(CustomerLoginInfo response) {
                            SettingUtil.setCustomerLoginInfo(response);
                        }
                    });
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
