/*
 * Binds BackViewControl's back button: the constructor looks up the required back view in source
 * and forwards its clicks, debounced, to onBackClick. unbind clears both the target and the
 * listener, and a second unbind throws.
 */
package com.solmerex.hmcx.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class BackViewControl_ViewBinding implements Unbinder {
  private BackViewControl target;

  private View view2131558404;

  @UiThread
  public BackViewControl_ViewBinding(final BackViewControl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131558404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks a finished unbind, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131558404.setOnClickListener(null);
    view2131558404 = null;
  }
}
