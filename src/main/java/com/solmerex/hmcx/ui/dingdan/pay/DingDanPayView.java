/*
 * Callbacks the pay presenter uses to hand channel-specific payment data to the screen, plus
 * LoadingView's loading dialog and a success hook.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import com.solmerex.hmcx.model.Recharge;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface DingDanPayView extends
    View<DingDanPayPresenter>, LoadingView {

  void onAliPay(Recharge.AliPay aliPay);

  void onWechatPay(Recharge.WeChatPay weChatPay);

  void onUnionPay(Recharge.UnionPay unionPay);

  void onPaySuccess();

}
