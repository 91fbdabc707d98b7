/*
 * Connects PhoneUpdateFragment to its inflated layout. The constructor looks up the three widget
 * containers in source and stores them in the fragment's fields, then wires the commit button to
 * onViewClick. unbind reverses each of these steps. findRequiredView fails when an id is absent,
 * so the layout must contain all four ids.
 */
package com.solmerex.hmcx.ui.phone.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class PhoneUpdateFragment_ViewBinding implements Unbinder {
  private PhoneUpdateFragment target;

  private View commitView;

  @UiThread
  public PhoneUpdateFragment_ViewBinding(final PhoneUpdateFragment target, View source) {
    this.target = target;

    target.mWidgetPhoneView = Utils.findRequiredView(source, R.id.widget_phone, "field 'mWidgetPhoneView'");
    target.mWidgetVaiCodeView = Utils.findRequiredView(source, R.id.widget_vai_code, "field 'mWidgetVaiCodeView'");
    target.mWidgetPhoneNewView = Utils.findRequiredView(source, R.id.widget_phone_new, "field 'mWidgetPhoneNewView'");
    View view;
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClick'");
    commitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneUpdateFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWidgetPhoneView = null;
    target.mWidgetVaiCodeView = null;
    target.mWidgetPhoneNewView = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
