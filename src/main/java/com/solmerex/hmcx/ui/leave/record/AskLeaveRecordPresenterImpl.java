/*
 * Loads leave history from the API service and passes each outcome to the view. The callback shows
 * the loading dialog on start and hides it on finish, and between them either binds the response
 * or toasts the server's message and reports failure.
 */
package com.solmerex.hmcx.ui.leave.record;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.model.AskLeaveHistory;

import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class AskLeaveRecordPresenterImpl extends BasePresenter<AskLeaveRecordModel, AskLeaveRecordView>
        implements AskLeaveRecordPresenter {
    @Override
    public void getAskLeaveRecordList() {
        ApiUtil.apiService().driverAskLeaveList(new Callback<List<AskLeaveHistory>>() {

            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            protected void onServiceError(int status, String message) {
                // On a service error the view keeps its current rows and only completes the
                // refresh.
                $.toast().text(message).show();
                getView().onRequestFailed();
            }

            @Override
            public void onResponse(List<AskLeaveHistory> response) {
                // The response is passed on unchecked; the view picks the empty or list layout.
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
