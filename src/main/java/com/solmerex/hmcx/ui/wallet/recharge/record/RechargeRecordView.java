/*
 * Callbacks the presenter uses to report the record request, plus the loading dialog methods
 * inherited from LoadingView.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface RechargeRecordView extends View<RechargeRecordPresenter>,LoadingView {

    void requestRechargeRecordSucceed(DriverBillRecordList recordList);

    void requestRechargeRecordFailed();
}
