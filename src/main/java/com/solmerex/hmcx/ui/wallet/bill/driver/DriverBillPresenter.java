/*
 * Operations the bill screen asks of its presenter: a load that shows progress, and a
 * pull-to-refresh reload that shows none.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import com.solmerex.hmcx.model.DriverBillWithOutTime;

import galsazo.mvp.Presenter;

/**
 * Driver bill
 */
public interface DriverBillPresenter extends Presenter<DriverBillModel, DriverBillView> {
    void getDriverBill(DriverBillWithOutTime driverBill);

    void refresh(DriverBillWithOutTime driverBill);
}
