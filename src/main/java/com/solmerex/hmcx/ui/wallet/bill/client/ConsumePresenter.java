/*
 * Presenter contract that fetches bill records for the type carried by the request.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import com.solmerex.hmcx.model.DriverBillWithOutTime;

import galsazo.mvp.Presenter;

public interface ConsumePresenter extends Presenter<ConsumeModel, ConsumeView> {
    void getClientBill(DriverBillWithOutTime driverBill);
}
