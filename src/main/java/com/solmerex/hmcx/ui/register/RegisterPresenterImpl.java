/*
 * Sends the sign-up form to the server and checks whether it is complete. register and getSmsCode
 * read their inputs from the model and answer through RegisterView. checkCommitEnable only reads
 * the model, and the fragment calls it after every edit.
 */
package com.solmerex.hmcx.ui.register;

import android.text.TextUtils;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.model.DriverLoginInfo;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class RegisterPresenterImpl extends BasePresenter<RegisterModel, RegisterView> implements RegisterPresenter {
    @Override
    public void register() {
        // Outside the driver client, register() makes no request at all.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().driverRegister(getModel().getAccount(), getModel().getSmsCode(), new DriverAccountInfoCallback() {
                @Override
                public void onStart() {
                    // Each override calls super first, so DriverAccountInfoCallback's own handling
                    // runs before the view is touched.
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int errorCode, String errorMsg) {
                    super.onServiceError(errorCode, errorMsg);
                    $.toast().text(errorMsg).show();
                }

                @Override
                public void onResponse(DriverLoginInfo loginInfo) {
                    super.onResponse(loginInfo);
                    getView().onDriverRegisterSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Closes the loading dialog opened in onStart.
                    getView().hideLoadingDialog();
                }
            });
        }
    }

    @Override
    public void getSmsCode() {
        // Requests a code for the model's phone with 1 as the second argument, where the phone
        // update flow passes 2.
        ApiUtil.apiService().getSmsCode(getModel().getPhone(), 1, new Callback<String>() {
            @Override
            protected void onServiceError(int errorCode, String errorMsg) {
                $.toast().text(errorMsg).show();
            }

            @Override
            public void onResponse(String vaiCode) {
                // A null or empty response is ignored, so the code field keeps whatever the user
                // typed.
                if (!TextUtils.isEmpty(vaiCode)) {
                    getView().setSmsCode(vaiCode);
                }
            }
        });
    }

    @Override
    public boolean checkCommitEnable() {
        // All three checks must pass. Phone "12345678901" with code "123" fails, because the code
        // needs at least 4 characters. With "1234", the password must then reach
        // AppConfig.PASSWORD_MIN_LENGTH. The phone check is only a minimum, so longer phones also
        // pass.
        if (getModel().getPhone() == null || getModel().getPhone().length() < 11) {
            return false;
        }
        if (getModel().getSmsCode() == null || getModel().getSmsCode().length() < 4) {
            return false;
        }
        if (getModel().getPassword() == null || getModel().getPassword().length() < AppConfig.PASSWORD_MIN_LENGTH) {
            return false;
        }
        return true;
    }
}
