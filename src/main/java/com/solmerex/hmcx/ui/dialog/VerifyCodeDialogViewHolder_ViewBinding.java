/*
 * Binds the verify-code dialog's views to its fields and wires the close icon's clicks to
 * onViewClicked through ButterKnife. The constructor looks up each required view in the source
 * view, checking its type, and keeps the close view so its listener can be removed later. unbind
 * reverses this once: it nulls the target's fields and the click listener. A second call throws
 * IllegalStateException.
 */
package com.solmerex.hmcx.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class VerifyCodeDialogViewHolder_ViewBinding implements Unbinder {
  private VerifyCodeDialogViewHolder target;

  private View closeView;

  @UiThread
  public VerifyCodeDialogViewHolder_ViewBinding(final VerifyCodeDialogViewHolder target, View
      source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.ic_close, "field 'mClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener forwards the click to the holder's onViewClicked and drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mCode1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'mCode1'", TextView.class);
    target.mCode2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'mCode2'", TextView.class);
    target.mCode3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'mCode3'", TextView.class);
    target.mCode4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'mCode4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mClose = null;
    target.mEtVerifyCode = null;
    target.mCode1 = null;
    target.mCode2 = null;
    target.mCode3 = null;
    target.mCode4 = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
