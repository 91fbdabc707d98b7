package com.solmerex.hmcx.ui.leave.record;

import com.solmerex.hmcx.model.AskLeaveHistory;
import com.solmerex.hmcx.ui.base.LoadingView;

import java.util.List;

import galsazo.mvp.View;

public interface AskLeaveRecordView extends View<AskLeaveRecordPresenter>, LoadingView {
    /**
     * Called with the full list. Null is allowed and means no records.
     */
    void bindData(List<AskLeaveHistory> data);

    /**
     * The request failed: the refresh indicator stops and the rows shown stay.
     */
    void onRequestFailed();
}
