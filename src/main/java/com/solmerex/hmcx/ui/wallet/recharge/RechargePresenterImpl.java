/*
 * Requests a recharge order from the server, choosing the driver or the client endpoint through
 * AppConfig.isDriverClient(), and turns the response into one SDK launch on the view. Both
 * branches share the same callback body: a loading dialog from onStart to onFinish, a toast on a
 * service or transport error, and on success a switch on payChannel that passes the matching part
 * of the Recharge response to the view.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.Recharge;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class RechargePresenterImpl extends BasePresenter<RechargeModel, RechargeView> implements RechargePresenter {
    @Override
    public void recharge(final float money, int type, final int payChannel) {
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().driverRecharge(payChannel, type, money, new Callback<Recharge>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog is shown here and hidden in onFinish, so any change to these
                    // callbacks must keep the pair balanced.
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    // A service error shows the server's message, and no pay SDK is launched.
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(Recharge response) {
                    // Codes 1, 2 and 3 map to Alipay, WeChat and UnionPay, and any other code
                    // launches nothing.
                    switch (payChannel) {
                        case 1:
                            getView().onAliPay(response.getAlipay());
                            break;
                        case 2:
                            getView().onWechatPay(response.getWeixinpay());
                            break;
                        case 3:
                            getView().onUnionPay(response.getUnionpay());
                            break;
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    $.toast().text(throwable.getMessage()).show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            // Mirrors the driver callback line for line, with only the endpoint differing, so an
            // edit to one must also be made to the other.
            ApiUtil.apiService().clientRecharge(payChannel, type, money, new Callback<Recharge>() {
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
                public void onResponse(Recharge response) {
                    // Uses the same channel codes as the driver branch: 1 for Alipay, 2 for
                    // WeChat, 3 for UnionPay.
                    switch (payChannel) {
                        case 1:
                            getView().onAliPay(response.getAlipay());
                            break;
                        case 2:
                            getView().onWechatPay(response.getWeixinpay());
                            break;
                        case 3:
                            getView().onUnionPay(response.getUnionpay());
                            break;
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    $.toast().text(throwable.getMessage()).show();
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
