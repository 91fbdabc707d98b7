/*
 * Submits the model's phone and password to the driver or the passenger login endpoint, chosen by
 * the app configuration, and checks input lengths for the login button. Both branches handle the
 * call the same way: loading is shown on start, server error text is toasted, success is reported
 * to the view, and loading is hidden on finish.
 */
package com.solmerex.hmcx.ui.login;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.model.DriverLoginInfo;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class LoginPresenterImpl extends BasePresenter<LoginModel, LoginView> implements LoginPresenter {
    @Override
    public void login() {
        //司机端登录
        if (AppConfig.isDriverClient()) {
            // Each callback calls super first, so the base callback's own handling runs before the
            // view is updated.
            ApiUtil.apiService().driverLogin(getModel().getPhone(), getModel().getPassword(), new DriverAccountInfoCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int errCode, String errMessage) {
                    super.onServiceError(errCode, errMessage);
                    $.toast().text(errMessage).show();
                }


                @Override
                public void onResponse(DriverLoginInfo response) {
                    super.onResponse(response);
                    getView().loginSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }//乘客端登录
        else {
            // Passenger login reuses the same callback type and the same view updates as the
            // driver branch.
            ApiUtil.apiService().passengerLogin(getModel().getPhone(), getModel().getPassword(), new DriverAccountInfoCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int errCode, String errMessage) {
                    super.onServiceError(errCode, errMessage);
                    $.toast().text(errMessage).show();
                }

                @Override
                public void onResponse(DriverLoginInfo response) {
                    super.onResponse(response);
                    getView().loginSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }
    }

    /**
     * The phone must be non-null and at least 11 characters long, and the password at least
     * AppConfig.PASSWORD_MIN_LENGTH. A 10-character phone returns false whatever the password; 11
     * characters plus a long enough password returns true. The null checks come first because the
     * model's fields start as null.
     */
    @Override
    public boolean checkCommitEnable() {
        final boolean CHECK_FAIL = false;
        if (getModel().getPhone() == null || getModel().getPhone().length() < 11) {
            return CHECK_FAIL;
        }
        if (getModel().getPassword() == null || getModel().getPassword().length() < AppConfig.PASSWORD_MIN_LENGTH) {
            return CHECK_FAIL;
        }
        return true;
    }
}
