/*
 * Model contract for the leave-record screen; it adds nothing to Model.
 */
package com.solmerex.hmcx.ui.leave.record;

import galsazo.mvp.Model;

public interface AskLeaveRecordModel extends Model {
}
