/*
 * Presenter contract for the leave-record screen: one call that loads the list.
 */
package com.solmerex.hmcx.ui.leave.record;

import galsazo.mvp.Presenter;

public interface AskLeaveRecordPresenter extends Presenter<AskLeaveRecordModel, AskLeaveRecordView> {
    void getAskLeaveRecordList();
}
