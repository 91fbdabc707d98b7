/*
 * Presenter contract exposing one call that loads the recharge records.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import galsazo.mvp.Presenter;

public interface RechargeRecordPresenter extends Presenter<RechargeRecordModel, RechargeRecordView> {
    void getRechargeRecord();
}
