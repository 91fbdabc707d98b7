/*
 * Empty model named in the fragment's binder annotation; it holds no state.
 */
package com.solmerex.hmcx.ui.leave.record;

public class AskLeaveRecordModelImpl implements AskLeaveRecordModel {
}
