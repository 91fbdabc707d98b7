/*
 * Butter Knife binding for CounsumeBillViewHolder. The constructor finds three views in the source
 * view by id, checks their types and assigns them to the holder's fields. unbind clears those
 * fields and drops the target.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class CounsumeBillViewHolder_ViewBinding implements Unbinder {
  private CounsumeBillViewHolder target;

  @UiThread
  public CounsumeBillViewHolder_ViewBinding(CounsumeBillViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field given here.
    target.mType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'mType'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.location_info, "field 'mInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounsumeBillViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mTitle = null;
    target.mInfo = null;
  }
}
