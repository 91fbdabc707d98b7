/*
 * View contract for the recharge fragment: loading dialog control plus one launcher per pay SDK,
 * each given the matching part of the server's Recharge response.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import com.solmerex.hmcx.model.Recharge;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface RechargeView extends View<RechargePresenter>, LoadingView {
    /**
     * 阿里支付
     */
    void onAliPay(Recharge.AliPay alipay);

    /**
     * 微信支付
     */
    void onWechatPay(Recharge.WeChatPay weixinpay);

    /**
     * 银联支付
     */
    void onUnionPay(Recharge.UnionPay unionpay);
}
