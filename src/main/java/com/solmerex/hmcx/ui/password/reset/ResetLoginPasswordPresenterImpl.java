/*
 * Handles the server calls for the reset flow, reading every input from the model that the
 * fragment keeps filled. getSmsCode sends the phone and passes the returned code to the view.
 * resetLoginPassword checks the two passwords locally, then calls the driver or the client
 * endpoint depending on AppConfig.isDriverClient(). Server errors appear as toasts carrying the
 * server's message.
 */
package com.solmerex.hmcx.ui.password.reset;

import android.text.TextUtils;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class ResetLoginPasswordPresenterImpl extends BasePresenter<ResetLoginPasswordModel, ResetLoginPasswordView> implements ResetLoginPasswordPresenter {


    @Override
    public void getSmsCode() {
        // The phone is read from the model at click time, and the returned code string goes to the
        // view, which puts it into the code field.
        ApiUtil.apiService().getSmsCode(getModel().getPhone(), 2, new Callback<String>() {
            @Override
            protected void onServiceError(int code, String message) {
                $.toast().text(message).show();
            }

            @Override
            public void onResponse(String vaiCode) {
                getView().setSmsCode(vaiCode);
            }
        });
    }

    @Override
    public void resetLoginPassword() {
        final String phone = getModel().getPhone();
        String password = getModel().getPassword();
        String password2 = getModel().getPassword2();
        final String vaiCode = getModel().getVaiCode();
        // Both entries must be non-empty and at least AppConfig.PASSWORD_MIN_LENGTH long; isEmpty
        // also covers null, so the length calls run only on non-null strings.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2) || password.length() < AppConfig.PASSWORD_MIN_LENGTH || password2.length() < AppConfig.PASSWORD_MIN_LENGTH) {
            $.toast().text("请输入6~20位密码").show();
            return;
        }
        // Equality is checked only after the length rule, so two different passwords of valid
        // length get the mismatch toast.
        if (!password.equals(password2)) {
            $.toast().text("两次密码不相同").show();
            return;
        }
        //修改密码
        if(AppConfig.isDriverClient()){
            // Phone, new password and code go in one request, so the server is the only place the
            // typed code is checked.
            ApiUtil.apiService().driverUpdatePassword(phone, password, vaiCode,new Callback<String>() {

                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog is shown in onStart and hidden in onFinish on both
                    // branches.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String message) {
                    $.toast().text(message).show();
                }

                @Override
                public void onResponse(String result) {
                    // The driver branch leaves the follow-up (opening StartActivity) to the view,
                    // while the client branch below first shows a success toast.
                    getView().onDriverUpdatePasswordSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }else{
            ApiUtil.apiService().clientUpdatePassword(phone, password, vaiCode,new Callback<String>() {

                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String message) {
                    $.toast().text(message).show();
                }

                @Override
                public void onResponse(String result) {
                    $.toast().text(R.string.password_update_ok).show();
                    getView().onClientUpdatePasswordSuccess();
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
