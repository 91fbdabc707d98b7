/*
 * Loads the bill history through the API service and forwards the outcome to the view. The request
 * body is a DriverBillWithOutTime whose type is 7 outside the driver client and 8 inside it. Apart
 * from that value, both branches make the same passengerBillHistory call with identical callbacks.
 * Each callback shows the loading dialog in onStart and hides it in onFinish. It routes a service
 * error to requestRechargeRecordFailed and a response, which may be null, to
 * requestRechargeRecordSucceed.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.model.DriverBillWithOutTime;

import galsazo.mvp.BasePresenter;

public class RechargeRecordPresenterImpl extends BasePresenter<RechargeRecordModel, RechargeRecordView> implements RechargeRecordPresenter {

    @Override
    public void getRechargeRecord() {
        // The branches differ only in the type value, so any change to the callbacks must be made
        // in both.
        if(!AppConfig.isDriverClient()){
            DriverBillWithOutTime billWithOutTime = new DriverBillWithOutTime();
            billWithOutTime.setType(7);

            ApiUtil.apiService().passengerBillHistory(billWithOutTime, new Callback<DriverBillRecordList>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    getView().requestRechargeRecordFailed();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().requestRechargeRecordSucceed(response);
                }

                @Override
                public void onFinish() {
                    // Hiding the dialog in onFinish, rather than in onResponse or onServiceError,
                    // keeps it paired with the show in onStart in one place.
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }else{
            DriverBillWithOutTime billWithOutTime = new DriverBillWithOutTime();
            billWithOutTime.setType(8);

            ApiUtil.apiService().passengerBillHistory(billWithOutTime, new Callback<DriverBillRecordList>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }

                @Override
                protected void onServiceError(int code, String msg) {
                    getView().requestRechargeRecordFailed();
                }

                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().requestRechargeRecordSucceed(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    getView().hideLoadingDialog();
                }
            });
        }

    }
}
