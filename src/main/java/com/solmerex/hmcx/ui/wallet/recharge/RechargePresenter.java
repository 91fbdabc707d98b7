package com.solmerex.hmcx.ui.wallet.recharge;

import galsazo.mvp.Presenter;

public interface RechargePresenter extends Presenter<RechargeModel, RechargeView> {

    /**
     * payChannel selects the SDK: 1 Alipay, 2 WeChat, 3 UnionPay.
     */
    void recharge(float money, int type, int payChannel);
}
