/*
 * Looks up the view with id repeater in source and stores it in the fragment, then clears it on
 * unbind. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.solmerex.hmcx.ui.leave.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class AskLeaveRecordFragment_ViewBinding implements Unbinder {
  private AskLeaveRecordFragment target;

  @UiThread
  public AskLeaveRecordFragment_ViewBinding(AskLeaveRecordFragment target, View source) {
    this.target = target;

    // The lookup is required, so a layout without that id, or with another view type there, fails
    // here.
    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskLeaveRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
