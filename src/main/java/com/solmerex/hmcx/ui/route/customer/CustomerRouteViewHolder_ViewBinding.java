/*
 * Connects CustomerRouteViewHolder to its row layout. The constructor finds each required view by
 * id, casts it and stores it in the holder's field. It also gives the evaluate view a click
 * listener that forwards to onViewClick. unbind reverses all of this: it nulls every field,
 * detaches the listener and drops its own references, and it may run only once.
 */
package com.solmerex.hmcx.ui.route.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class CustomerRouteViewHolder_ViewBinding implements Unbinder {
  private CustomerRouteViewHolder target;

  /**
   * Holds the evaluate view apart from the holder's field, so unbind can still remove its click
   * listener.
   */
  private View view2131558913;

  @UiThread
  public CustomerRouteViewHolder_ViewBinding(final CustomerRouteViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mOrderSerialNumber = Utils.findRequiredViewAsType(source, R.id.order_serial_number, "field 'mOrderSerialNumber'", TextView.class);
    target.mOrderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'mOrderRemark'", TextView.class);
    target.mAddressFrom = Utils.findRequiredViewAsType(source, R.id.order_address_from, "field 'mAddressFrom'", TextView.class);
    target.mAddressTo = Utils.findRequiredViewAsType(source, R.id.order_address_to, "field 'mAddressTo'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'mOrderAmount'", TextView.class);
    target.mLayoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'mLayoutEvaluate'", RelativeLayout.class);
    // Found untyped first because the same view serves both the mGoEvaluate field and the click
    // method, as the error text says.
    view = Utils.findRequiredView(source, R.id.go_evaluate, "field 'mGoEvaluate' and method 'onViewClick'");
    // Checks that the view already found is a TextView before storing it.
    target.mGoEvaluate = Utils.castView(view, R.id.go_evaluate, "field 'mGoEvaluate'", TextView.class);
    view2131558913 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap starts
    // PingJiaActivity once.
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
    CustomerRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatus = null;
    target.mOrderSerialNumber = null;
    target.mOrderRemark = null;
    target.mAddressFrom = null;
    target.mAddressTo = null;
    target.mOrderAmount = null;
    target.mLayoutEvaluate = null;
    target.mGoEvaluate = null;

    // The listener captures target, so leaving it attached would keep the holder reachable and let
    // a click reach onViewClick after its fields are null.
    view2131558913.setOnClickListener(null);
    view2131558913 = null;
  }
}
