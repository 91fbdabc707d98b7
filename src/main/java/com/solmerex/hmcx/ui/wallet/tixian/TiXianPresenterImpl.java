/*
 * Issues the two withdrawal requests through the API service. queryWithdrawParams wraps its call
 * in the loading dialog, stores a non-null result in the model and passes it to the view. Its
 * errors go only to $.debug(). withdraw sends the amount, pay password, bank number and bank name
 * as read from the model at call time. It passes any service error message to $.debug() and
 * $.toast(), and does nothing with a response.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.WithDrawParam;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class TiXianPresenterImpl extends BasePresenter<TiXianModel, TiXianView> implements TiXianPresenter {

    @Override
    public void queryWithdrawParams() {
        ApiUtil.apiService().queryWithdrawParams(new Callback<WithDrawParam>() {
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
            public void onResponse(WithDrawParam withDrawParam) {
                // Storing the parameters in the model is what enables the bank picker and lets
                // checkValid pass.
                if (withDrawParam != null) {
                    getModel().setWithDrawParam(withDrawParam);
                    getView().onQueryWithDrawParamSuccess(withDrawParam);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().hideLoadingDialog();
            }
        });
    }

    @Override
    public void withdraw() {
        // The arguments are read from the model when withdraw is called, so they reflect the form
        // as it stood at submission.
        ApiUtil.apiService().withdraw(
                getModel().getAmount(),
                getModel().getPayPassword(),
                getModel().getBankNum(),
                getModel().getBankName(),
                new Callback<String>() {
                    @Override
                    protected void onServiceError(int code, String msg) {
                        $.debug().tag("Error").e(msg);
                        $.toast().text(msg).show();
                    }

                    @Override
                    public void onResponse(String response) {

                    }
                });
    }
}
