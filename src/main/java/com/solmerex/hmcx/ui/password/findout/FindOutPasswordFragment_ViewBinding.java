/*
 * Binds the four form views to the fragment's fields and routes clicks on the commit view to
 * onCommitClick through a DebouncingOnClickListener. Each lookup goes through
 * Utils.findRequiredView, which rejects a missing view. The commit view is also kept in its own
 * field so unbind can remove the click listener as well as null the fragment fields. A second
 * unbind throws IllegalStateException because the target is already cleared.
 */
package com.solmerex.hmcx.ui.password.findout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class FindOutPasswordFragment_ViewBinding implements Unbinder {
  private FindOutPasswordFragment target;

  /**
   * Keeps the commit view after the fragment's mCommit is nulled, so unbind can still detach its
   * listener.
   */
  private View view2131558579;

  @UiThread
  public FindOutPasswordFragment_ViewBinding(final FindOutPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneWidgetView = Utils.findRequiredView(source, R.id.widget_phone, "field 'mPhoneWidgetView'");
    target.mVaicodeWidgetView = Utils.findRequiredView(source, R.id.widget_vai_code, "field 'mVaicodeWidgetView'");
    target.mPasswordWidgetView = Utils.findRequiredView(source, R.id.widget_password, "field 'mPasswordWidgetView'");
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onCommitClick'");
    target.mCommit = view;
    view2131558579 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOutPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneWidgetView = null;
    target.mVaicodeWidgetView = null;
    target.mPasswordWidgetView = null;
    target.mCommit = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    view2131558579.setOnClickListener(null);
    view2131558579 = null;
  }
}
