/*
 * Checks the model's leave request, then sends it to the server and tells the view the outcome.
 */
package com.solmerex.hmcx.ui.leave;

import android.text.TextUtils;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;

import galsazo.dollar.$;
import galsazo.mvp.BasePresenter;

public class AskLeavePresenterImpl extends BasePresenter<AskLeaveModel, AskLeaveView> implements AskLeavePresenter {
    @Override
    public void driverAskLeave() {
        String title = getModel().getAskLeave().getTitle();
        long beginTime = getModel().getAskLeave().getBeginTime();
        long endTime = getModel().getAskLeave().getEndTime();
        String reason = getModel().getAskLeave().getReason();
        // Checks run in the order title, begin, end, reason, and only the first failure is
        // toasted; a time of 0 means it was never picked. The title has no setter on
        // AskLeaveModel, so it must already be on the AskLeave when this runs.
        if (TextUtils.isEmpty(title)) {
            $.toast().text("请选择请假类型").show();
        } else if (0 == beginTime) {
            $.toast().text("请选择开始时间").show();
        } else if (0 == endTime) {
            $.toast().text("请选择结束时间").show();
        } else if (TextUtils.isEmpty(reason)) {
            $.toast().text("请输入请假事由").show();
        } else {
            // The whole AskLeave from the model is sent, not the local copies read above; on
            // success only the view is told, and the response string is not read.
            ApiUtil.apiService().driverAskLeave(getModel().getAskLeave(), new Callback<String>() {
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
                public void onResponse(String response) {
                    getView().onAskLeaveSuccess();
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
