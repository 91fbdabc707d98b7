/*
 * Model for one leave request, filled one field at a time from the form and read back whole for
 * sending.
 */
package com.solmerex.hmcx.ui.leave;

import com.solmerex.hmcx.model.AskLeave;

import galsazo.mvp.Model;

public interface AskLeaveModel extends Model {
    AskLeave getAskLeave();

    void setBeginTime(long time);

    void setEndTime(long time);

    void setReason(String reason);
}
