/*
 * Fetches bill history for the view, choosing the driver or the passenger endpoint by
 * AppConfig.isDriverClient() and passing the request object straight through. getDriverBill is the
 * foreground load: it shows a loading dialog at start and hides it at finish, toasts service
 * errors, and hands responses to bindData. refresh is the pull-to-refresh variant with no loading
 * dialog: responses go to onRefreshFinish, and service errors are toasted and then reported
 * through onRequestFailed.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.model.DriverBillWithOutTime;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

/**
 * Driver bill
 */
public class DriverBillPresenterImpl extends BasePresenter<DriverBillModel, DriverBillView> implements DriverBillPresenter {
    @Override
    public void getDriverBill(DriverBillWithOutTime driverBill) {
        // The two branches use identical callbacks, and only the endpoint differs.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().driverBillHistory(driverBill, new Callback<DriverBillRecordList>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                // The error is only toasted, and the view is not told, so bindData is not called
                // for that load.
                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().bindData(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        } else {
            // This passenger branch mirrors the driver callbacks above: loading dialog, error
            // toast and bindData.
            ApiUtil.apiService().passengerBillHistory(driverBill, new Callback<DriverBillRecordList>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().bindData(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }
    }

    @Override
    public void refresh(DriverBillWithOutTime driverBill) {
        // The same client check as in getDriverBill decides which history endpoint a refresh hits.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().driverBillHistory(driverBill, new Callback<DriverBillRecordList>() {
                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                    getView().onRequestFailed();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().onRefreshFinish(response);
                }
            });
        }else {
            // This passenger branch also reports errors through onRequestFailed, so both branches
            // end a refresh the same way.
            ApiUtil.apiService().passengerBillHistory(driverBill, new Callback<DriverBillRecordList>() {
                @Override
                protected void onServiceError(int code, String msg) {
                    $.toast().text(msg).show();
                    getView().onRequestFailed();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().onRefreshFinish(response);
                }
            });
        }
    }
}
