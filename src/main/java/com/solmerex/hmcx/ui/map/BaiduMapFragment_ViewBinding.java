/*
 * Binds the fragment's map view. The constructor looks up R.id.mapview in the source view, stores
 * it in the fragment and fails if it is missing. unbind clears that field and the target
 * reference.
 */
package com.solmerex.hmcx.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solmerex.hmcx.R;

public class BaiduMapFragment_ViewBinding implements Unbinder {
  private BaiduMapFragment target;

  @UiThread
  public BaiduMapFragment_ViewBinding(BaiduMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMapFragment target = this.target;
    // Because the first unbind nulls target, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
