/*
 * Uses ButterKnife to look up the repeater view in the search fragment's layout and store it in
 * mRepeatView. unbind releases that reference and throws if called a second time, because the
 * first call leaves target null.
 */
package com.solmerex.hmcx.ui.searchpoi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import galsazo.view.repeat.RepeatView;

public class SearchPoiFragment_ViewBinding implements Unbinder {
  private SearchPoiFragment target;

  @UiThread
  public SearchPoiFragment_ViewBinding(SearchPoiFragment target, View source) {
    this.target = target;

    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeater, "field 'mRepeatView'", RepeatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPoiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatView = null;
  }
}
