/*
 * Connects RefreshHeaderHolder to its layout. The constructor finds R.id.refresh_header in the
 * given view and stores it in the holder's field. unbind clears that field along with its own
 * target reference.
 */
package com.solmerex.hmcx.ui.repeeat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class RefreshHeaderHolder_ViewBinding implements Unbinder {
  private RefreshHeaderHolder target;

  @UiThread
  public RefreshHeaderHolder_ViewBinding(RefreshHeaderHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView.
    target.mRefreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'mRefreshHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshHeaderHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshHeader = null;
  }
}
