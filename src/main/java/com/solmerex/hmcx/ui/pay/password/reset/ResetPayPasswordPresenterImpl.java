/*
 * Turns model values into API calls for the reset flow. getSmsCode sends the stored phone and
 * passes the returned code to the view. resetPayPassword first checks that both entries match. It
 * then sends the first entry and the SMS code to the driver or the customer endpoint, chosen by
 * the client build, and shows a loading dialog while the request runs. Service errors appear as a
 * toast with the server's message.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class ResetPayPasswordPresenterImpl extends BasePresenter<ResetPayPasswordModel, ResetPayPasswordView> implements ResetPayPasswordPresenter {
    @Override
    public void getSmsCode() {
        String phone = getModel().getPhone();
        // On a service error only the server message is shown, and the view is not called.
        ApiUtil.apiService().getSmsCode(phone, 3, new Callback<String>() {
            @Override
            protected void onServiceError(int code, String msg) {
                $.toast().text(msg).show();
            }

            @Override
            public void onResponse(String response) {
                getView().getVerifyCodeSuccess(response);
            }
        });
    }

    @Override
    public void resetPayPassword() {
        String phone = getModel().getPhone();
        String vaiCode = getModel().getVaiCode();
        String pay1 = getModel().getPayPassword();
        String pay2 = getModel().getPayPassword2();
        // A mismatch, e.g. '123456' then '123465', shows a toast and sends nothing, and the step
        // and entries stay as they are.
        if (!pay1.equals(pay2)) {
            $.toast().text("两次密码不一样").show();
            return;
        }
        // The two branches share the same callback handling and differ only in the endpoint they
        // call.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().updateDriverPayPassword(pay1, vaiCode, new Callback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Paired with onFinish, which hides the dialog again.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(String response) {
                    getView().onUpdatePayPasswordSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            ApiUtil.apiService().updateClientPayPassword(pay1, vaiCode, new Callback<String>() {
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
                    getView().onUpdatePayPasswordSuccess();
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
