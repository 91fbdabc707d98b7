/*
 * ButterKnife binding for DriverServiceListFragment. The constructor finds the view with id
 * repeater in the inflated layout and assigns it to mRepeatView, and it throws if that view is
 * missing or is not a RepeatView. unbind clears the field, and a second call throws.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class DriverServiceListFragment_ViewBinding implements Unbinder {
  private DriverServiceListFragment target;

  @UiThread
  public DriverServiceListFragment_ViewBinding(DriverServiceListFragment target, View source) {
    this.target = target;

    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
