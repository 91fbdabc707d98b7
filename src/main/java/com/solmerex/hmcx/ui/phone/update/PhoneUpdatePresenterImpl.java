/*
 * Turns the model's values into two network calls and routes each outcome back. Only errorMsg is
 * used on failure, and errorCode is ignored. Successes go to the view.
 */
package com.solmerex.hmcx.ui.phone.update;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class PhoneUpdatePresenterImpl extends BasePresenter<PhoneUpdateModel, PhoneUpdateView> implements PhoneUpdatePresenter{
    @Override
    public void getSmsCode() {
        // Requests a code for the old phone with 2 as the second argument, where the register flow
        // passes 1. The response goes to the view with no emptiness check.
        ApiUtil.apiService().getSmsCode(getModel().getOldPhone(), 2, new Callback<String>() {
            @Override
            protected void onServiceError(int errorCode, String errorMsg) {
                $.toast().text(errorMsg).show();
            }

            @Override
            public void onResponse(String vaiCode) {
                getView().setVaiCodeText(vaiCode);
            }
        });
    }

    @Override
    public void updateDriverPhone() {
        // Sends only the new phone and the code.
        ApiUtil.apiService().updateDriverPhone(getModel().getNewPhone(), getModel().getVaiCode(), new Callback<String>() {
            @Override
            protected void onServiceError(int errorCode, String errorMsg) {
                $.toast().text(errorMsg).show();
            }

            @Override
            public void onResponse(String response) {
                getView().onUpdateDriverPhoneSuccess();
            }
        });
    }
}
