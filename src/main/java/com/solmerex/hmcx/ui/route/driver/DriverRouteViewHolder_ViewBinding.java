/*
 * Uses ButterKnife to look up the nine child views of one order row by id and assign them to the
 * row holder's fields. The constructor binds all of them from the source view, and unbind sets
 * every one back to null. A binding can be cleared once: unbind nulls its own target first, so a
 * second call throws instead of touching the holder again.
 */
package com.solmerex.hmcx.ui.route.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverRouteViewHolder_ViewBinding implements Unbinder {
  private DriverRouteViewHolder target;

  @UiThread
  public DriverRouteViewHolder_ViewBinding(DriverRouteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // requested type. The quoted field name is used in that error message.
    target.mDingdanDetailCustomerHead = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_head, "field 'mDingdanDetailCustomerHead'", CircleImageView.class);
    target.mDingdanDetailCustomerName = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_name, "field 'mDingdanDetailCustomerName'", TextView.class);
    target.mDingdanDetailStatus = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_status, "field 'mDingdanDetailStatus'", TextView.class);
    target.mDingdanDetailNum = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_num, "field 'mDingdanDetailNum'", TextView.class);
    target.mDingdanDetailDatePeopleCount = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_date_people_count, "field 'mDingdanDetailDatePeopleCount'", TextView.class);
    target.mDingdanDetailRouteFrom = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route_from, "field 'mDingdanDetailRouteFrom'", TextView.class);
    target.mDingdanDetailRouteTarget = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route_target, "field 'mDingdanDetailRouteTarget'", TextView.class);
    target.mDingdanDetailMoney = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_money, "field 'mDingdanDetailMoney'", TextView.class);
    target.mDingdanDetailRoute = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route, "field 'mDingdanDetailRoute'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverRouteViewHolder target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding keeps no reference to the holder.
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.mDingdanDetailCustomerHead = null;
    target.mDingdanDetailCustomerName = null;
    target.mDingdanDetailStatus = null;
    target.mDingdanDetailNum = null;
    target.mDingdanDetailDatePeopleCount = null;
    target.mDingdanDetailRouteFrom = null;
    target.mDingdanDetailRouteTarget = null;
    target.mDingdanDetailMoney = null;
    target.mDingdanDetailRoute = null;
  }
}
