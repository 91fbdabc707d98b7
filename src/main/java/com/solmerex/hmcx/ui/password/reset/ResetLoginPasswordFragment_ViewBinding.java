/*
 * Connects the fragment's annotated view fields to views found in the layout, and routes clicks on
 * next and commit to onCommitClick through debouncing listeners; unbind reverses all of it.
 * findRequiredView fails when an id is absent, so every listed id must exist in the layout.
 * Binding happens once in the constructor, and unbind may run only once after that.
 */
package com.solmerex.hmcx.ui.password.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ResetLoginPasswordFragment_ViewBinding implements Unbinder {
  private ResetLoginPasswordFragment target;

  /**
   * These hold the next and commit buttons so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131558715;

  private View view2131558579;

  @UiThread
  public ResetLoginPasswordFragment_ViewBinding(final ResetLoginPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.mFirstView = Utils.findRequiredView(source, R.id.first, "field 'mFirstView'");
    target.mSecondView = Utils.findRequiredView(source, R.id.second, "field 'mSecondView'");
    target.mWidgetPhone = Utils.findRequiredView(source, R.id.widget_phone, "field 'mWidgetPhone'");
    target.mWidgetVaiCode = Utils.findRequiredView(source, R.id.widget_vai_code, "field 'mWidgetVaiCode'");
    // The next view fills mNext and also gets a click listener; commit has no field, only the
    // listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onCommitClick'");
    target.mNext = view;
    view2131558715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
    target.mWidgetPassword = Utils.findRequiredView(source, R.id.widget_password, "field 'mWidgetPassword'");
    target.mWidgetPassword2 = Utils.findRequiredView(source, R.id.widget_password_2, "field 'mWidgetPassword2'");
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommitClick'");
    view2131558579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetLoginPasswordFragment target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstView = null;
    target.mSecondView = null;
    target.mWidgetPhone = null;
    target.mWidgetVaiCode = null;
    target.mNext = null;
    target.mWidgetPassword = null;
    target.mWidgetPassword2 = null;

    view2131558715.setOnClickListener(null);
    view2131558715 = null;
    view2131558579.setOnClickListener(null);
    view2131558579 = null;
  }
}
