/*
 * Connects DingDanViewHolder's bound fields to the views under a given root, and later releases
 * them. The constructor looks up each id under source and stores the result in the target's field.
 * unbind drops the target and then nulls those fields.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class DingDanViewHolder_ViewBinding implements Unbinder {
  private DingDanViewHolder target;

  @UiThread
  public DingDanViewHolder_ViewBinding(DingDanViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing under source or the view has the
    // wrong type, rather than leaving a null field.
    target.mHeadAnimBg = Utils.findRequiredViewAsType(source, R.id.head_bg_anim, "field 'mHeadAnimBg'", ImageView.class);
    target.mHeadBgImage = Utils.findRequiredViewAsType(source, R.id.head_bg_image, "field 'mHeadBgImage'", ImageView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // mLine is declared as a plain View, so no type check is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanViewHolder target = this.target;
    // A binding can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadAnimBg = null;
    target.mHeadBgImage = null;
    target.mHead = null;
    target.mName = null;
    target.mLine = null;
  }
}
