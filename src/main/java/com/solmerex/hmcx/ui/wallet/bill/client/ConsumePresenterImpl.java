/*
 * Stores the request's type in the model, then, in the client build only, requests passenger bill
 * history. The loading dialog is shown from onStart and hidden in onFinish, and the result goes to
 * the view's success or failure callback.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.model.DriverBillWithOutTime;

import galsazo.mvp.BasePresenter;

public class ConsumePresenterImpl extends BasePresenter<ConsumeModel, ConsumeView> implements ConsumePresenter {

    @Override
    public void getClientBill(DriverBillWithOutTime driverBill) {
        // The type is stored before the build check, so the driver build records it too; there it
        // sends no request, and the view gets no callback.
        getModel().setType(driverBill.getType());
        if (!AppConfig.isDriverClient()){//获取乘客账单记录
            ApiUtil.apiService().passengerBillHistory(driverBill, new Callback<DriverBillRecordList>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingDialog();
                }
                @Override
                protected void onServiceError(int code, String msg) {
                    getView().requestClientBillFailed();
                }
                @Override
                public void onResponse(DriverBillRecordList response) {
                    getView().requestClientBillSucceed(response);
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
