/*
 * Presenter contract whose one operation, payOrder, submits the chosen channel, both fees, the pay
 * password and logistBillId.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import galsazo.mvp.Presenter;

public interface DingDanPayPresenter extends
    Presenter<DingDanPayModel, DingDanPayView> {

  void payOrder(int payChannel, float onlineFee, float fee, String payPassword, int logistBillId);

}
