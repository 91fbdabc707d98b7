/*
 * Looks up the three row views of a search-result holder by id in source and stores them in the
 * holder; unbind clears them. The lookups are required, so a layout missing any of the ids, or
 * holding another view type there, fails in the constructor. unbind nulls target first, so a
 * second call throws IllegalStateException instead of clearing again.
 */
package com.solmerex.hmcx.ui.location.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
  private LocationViewHolder target;

  @UiThread
  public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'mType'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.location_info, "field 'mInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mTitle = null;
    target.mInfo = null;
  }
}
