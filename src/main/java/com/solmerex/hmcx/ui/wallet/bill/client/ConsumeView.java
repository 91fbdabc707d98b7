/*
 * View contract for the bill list: a loading indicator through LoadingView, plus success and
 * failure callbacks for a bill request.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.ui.base.LoadingView;

import galsazo.mvp.View;

public interface ConsumeView extends View<ConsumePresenter>,LoadingView {

    void requestClientBillSucceed(DriverBillRecordList driverBillRecordList);

    void requestClientBillFailed();
}
