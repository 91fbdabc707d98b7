/*
 * ButterKnife binder that fills the fragment's header and repeater fields from the inflated layout
 * and sets both back to null on unbind.
 */
package com.solmerex.hmcx.ui.wallet.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the field name is given for the error
    // message.
    target.mMingXiHeader = Utils.findRequiredView(source, R.id.widget_mingxi_header, "field 'mMingXiHeader'");
    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMingXiHeader = null;
    target.mRepeatView = null;
  }
}
