/*
 * Binds and releases the fragment's RepeatView. The constructor finds R.id.repeater under the
 * source view and stores it in mRepeatView, and Utils.findRequiredViewAsType rejects a missing or
 * wrongly typed view. unbind clears that field and the stored target.
 */
package com.solmerex.hmcx.ui.message.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class MessageHomeFragment_ViewBinding implements Unbinder {
  private MessageHomeFragment target;

  @UiThread
  public MessageHomeFragment_ViewBinding(MessageHomeFragment target, View source) {
    this.target = target;

    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHomeFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
