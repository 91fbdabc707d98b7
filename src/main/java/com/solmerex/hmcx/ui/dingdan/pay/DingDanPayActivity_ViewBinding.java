/*
 * Looks up the activity's three annotated views by id, routes clicks on the back icon to
 * onViewClick through a debouncing listener, and keeps that icon so unbind can detach the
 * listener. Building it with only the activity searches from the window's decor view. unbind nulls
 * every bound field and can run only once.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.widget.TopDriverHeadLayout;

public class DingDanPayActivity_ViewBinding implements Unbinder {
  private DingDanPayActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener after the target is cleared.
   */
  private View view2131558540;

  @UiThread public DingDanPayActivity_ViewBinding(DingDanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public DingDanPayActivity_ViewBinding(final DingDanPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'mBack' and method 'onViewClick'");
    target.mBack = Utils.castView(view, R.id.ic_back, "field 'mBack'", ImageView.class);
    view2131558540 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTopDriverLayout =
        Utils.findRequiredViewAsType(source, R.id.top_drivers, "field 'mTopDriverLayout'",
            TopDriverHeadLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.app_bar_logo, "field 'mLogo'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    DingDanPayActivity target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTopDriverLayout = null;
    target.mLogo = null;

    view2131558540.setOnClickListener(null);
    view2131558540 = null;
  }
}
