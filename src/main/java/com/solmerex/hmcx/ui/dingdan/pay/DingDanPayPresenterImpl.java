/*
 * Sends the pay request through the API service and relays the answer to the view: the loading
 * dialog shows on start and is hidden on error, service error and response. On response,
 * payChannel picks which prepared payment the view starts, with 1 for Alipay, 2 for WeChat and 3
 * for UnionPay; any other value only hides the dialog.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.Recharge;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class DingDanPayPresenterImpl extends BasePresenter<DingDanPayModel, DingDanPayView> implements DingDanPayPresenter {
  @Override public void payOrder(final int payChannel, float onlineFee, float fee, String payPassword, int logistBillId) {
    ApiUtil.apiService()
        .payOrder(payChannel, onlineFee, fee, payPassword, logistBillId, new Callback<Recharge>() {
          // Network errors hide the loading dialog shown in onStart too.
          @Override public void onError(Throwable e) {
            super.onError(e);
            getView().hideLoadingDialog();
          }

          @Override public void onStart() {
            super.onStart();
            getView().showLoadingDialog();
          }

          // Service errors show the server's message as a toast before hiding the dialog.
          @Override protected void onServiceError(int code, String message) {
            $.toast().text(message).show();
            getView().hideLoadingDialog();
          }

          @Override public void onResponse(Recharge recharge) {
            getView().hideLoadingDialog();
            // payChannel is final so this callback can read the channel the user chose.
            switch (payChannel) {
              case 1:
                getView().onAliPay(recharge.getAlipay());
                break;
              case 2:
                getView().onWechatPay(recharge.getWeixinpay());
                break;
              case 3:
                getView().onUnionPay(recharge.getUnionpay());
                break;
              default:
                break;
            }
          }
        });
  }
}
