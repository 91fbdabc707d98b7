/*
 * Wires a NeedCloseDialogHolder to its inflated view. The constructor looks up the icon, the
 * prompt text and the close button by id and stores them in the holder's fields. It also routes
 * close-button clicks through a debouncing listener to onViewClick. unbind reverses all of this
 * and may run only once per binding.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class NeedCloseDialogHolder_ViewBinding implements Unbinder {
  private NeedCloseDialogHolder target;

  /**
   * Holds the close button so that unbind can detach its click listener after the holder's own
   * field has been cleared.
   */
  private View view2131558591;

  @UiThread
  public NeedCloseDialogHolder_ViewBinding(final NeedCloseDialogHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mPromptMsg = Utils.findRequiredViewAsType(source, R.id.prompt_msg, "field 'mPromptMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mClose' and method 'onViewClick'");
    target.mClose = Utils.castView(view, R.id.btn_close, "field 'mClose'", Button.class);
    view2131558591 = view;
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
    NeedCloseDialogHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mPromptMsg = null;
    target.mClose = null;

    view2131558591.setOnClickListener(null);
    view2131558591 = null;
  }
}
