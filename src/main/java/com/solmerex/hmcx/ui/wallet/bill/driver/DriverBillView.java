package com.solmerex.hmcx.ui.wallet.bill.driver;

import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

/**
 * 司机 账单
 * Driver bill
 */
public interface DriverBillView extends View<DriverBillPresenter>, LoadingView {
    /**
     * Result of the initial or filtered load. The list inside may be null or empty.
     */
    public void bindData(DriverBillRecordList response);

    /**
     * Pull-to-refresh result. An empty list keeps the rows already shown.
     */
    void onRefreshFinish(DriverBillRecordList response);

    /**
     * A pull-to-refresh failed: the indicator stops and the rows shown stay.
     */
    void onRequestFailed();
}
