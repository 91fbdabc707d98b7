/*
 * Connects DriverBillFragment's annotated fields and click handler to views found under a given
 * root, and undoes this on unbind. The constructor looks up the other button and the repeater and
 * fails if either is missing. Clicks on the button pass through a debouncing listener to
 * onViewClicked. The button is kept so unbind can remove its listener, and unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class DriverBillFragment_ViewBinding implements Unbinder {
  private DriverBillFragment target;

  private View view2131558407;

  @UiThread
  public DriverBillFragment_ViewBinding(final DriverBillFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.other, "field 'mOther' and method 'onViewClicked'");
    target.mOther = Utils.castView(view, R.id.other, "field 'mOther'", TextView.class);
    view2131558407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBillFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOther = null;
    target.mRepeatView = null;

    // Removing the listener stops the button from holding a click handler that still refers to the
    // fragment.
    view2131558407.setOnClickListener(null);
    view2131558407 = null;
  }
}
