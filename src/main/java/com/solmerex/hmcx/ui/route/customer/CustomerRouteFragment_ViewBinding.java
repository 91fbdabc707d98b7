/*
 * Binds the fragment's RepeatView from R.id.repeater on construction, and clears that field on
 * unbind, which may run only once.
 */
package com.solmerex.hmcx.ui.route.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class CustomerRouteFragment_ViewBinding implements Unbinder {
  private CustomerRouteFragment target;

  @UiThread
  public CustomerRouteFragment_ViewBinding(CustomerRouteFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not a RepeatView. The generic type arguments
    // are not checked at runtime.
    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
