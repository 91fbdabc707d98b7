/*
 * Connects the fragment's annotated fields to views found under the given root and sends clicks on
 * the next view to onViewClicked. unbind undoes all of it.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ResetPayPasswordFragment_ViewBinding implements Unbinder {
  private ResetPayPasswordFragment target;

  private View view2131558715;

  @UiThread
  public ResetPayPasswordFragment_ViewBinding(final ResetPayPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the message names the field.
    target.mPayPasswordView = Utils.findRequiredView(source, R.id.widget_pay_password, "field 'mPayPasswordView'");
    target.mWidgetVaiCode = Utils.findRequiredViewAsType(source, R.id.widget_vai_code, "field 'mWidgetVaiCode'", LinearLayout.class);
    // The next view is kept in view2131558715 so that unbind can remove its click listener; the
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    view2131558715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mFirst = Utils.findRequiredViewAsType(source, R.id.first, "field 'mFirst'", LinearLayout.class);
    target.mPayHint = Utils.findRequiredViewAsType(source, R.id.pay_hint, "field 'mPayHint'", TextView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPayPasswordFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment.
    this.target = null;

    target.mPayPasswordView = null;
    target.mWidgetVaiCode = null;
    target.mNext = null;
    target.mFirst = null;
    target.mPayHint = null;
    target.mSecond = null;

    view2131558715.setOnClickListener(null);
    view2131558715 = null;
  }
}
