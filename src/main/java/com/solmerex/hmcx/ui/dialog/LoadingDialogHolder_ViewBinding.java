/*
 * Connects LoadingDialogHolder's mLoading field to the loading ImageView in a given view tree, and
 * clears that field again on unbind.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class LoadingDialogHolder_ViewBinding implements Unbinder {
  private LoadingDialogHolder target;

  @UiThread
  public LoadingDialogHolder_ViewBinding(LoadingDialogHolder target, View source) {
    this.target = target;

    // Throws if the view tree has no loading view of type ImageView, so the field is not left
    // unset silently.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialogHolder target = this.target;
    // Clearing target first makes a second unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
  }
}
