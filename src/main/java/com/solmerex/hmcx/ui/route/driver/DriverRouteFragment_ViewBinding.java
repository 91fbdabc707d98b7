/*
 * Uses ButterKnife to look up the repeater view in the fragment's layout and store it in the
 * fragment's mRepeatView. unbind releases that reference. It can run only once per binding,
 * because a second call finds target already null and throws.
 */
package com.solmerex.hmcx.ui.route.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class DriverRouteFragment_ViewBinding implements Unbinder {
  private DriverRouteFragment target;

  @UiThread
  public DriverRouteFragment_ViewBinding(DriverRouteFragment target, View source) {
    this.target = target;

    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
