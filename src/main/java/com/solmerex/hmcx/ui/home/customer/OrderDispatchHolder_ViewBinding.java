/*
 * Connects an OrderDispatchHolder to its layout. The constructor looks up each bound view in
 * source by id and stores it in the matching field. For the service phone, call-driver and pay
 * views it also installs a click listener that forwards to onViewClick, and keeps those views so
 * unbind can detach the listeners. unbind may run only once; it nulls every bound field of the
 * holder and removes the listeners.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class OrderDispatchHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null and uses it to detect a second call.
   */
  private OrderDispatchHolder target;

  /**
   * Service phone view, kept only so unbind can clear its listener.
   */
  private View view2131558784;

  /**
   * Call-driver icon view, kept for the same reason.
   */
  private View view2131558777;

  /**
   * Pay button view, kept for the same reason.
   */
  private View view2131558786;

  @UiThread
  public OrderDispatchHolder_ViewBinding(final OrderDispatchHolder target, View source) {
    this.target = target;

    View view;
    target.mDispatchDriverName = Utils.findRequiredViewAsType(source, R.id.dispatch_driver_name, "field 'mDispatchDriverName'", TextView.class);
    target.mDispatchCarInfo = Utils.findRequiredViewAsType(source, R.id.dispatch_car_info, "field 'mDispatchCarInfo'", TextView.class);
    target.mDispatchCarPlat = Utils.findRequiredViewAsType(source, R.id.dispatch_car_plat, "field 'mDispatchCarPlat'", TextView.class);
    target.mDispatchGoTime = Utils.findRequiredViewAsType(source, R.id.dispatch_go_time, "field 'mDispatchGoTime'", TextView.class);
    target.mDispatchAddressFrom = Utils.findRequiredViewAsType(source, R.id.dispatch_address_from, "field 'mDispatchAddressFrom'", TextView.class);
    target.mDispatchAddressTo = Utils.findRequiredViewAsType(source, R.id.dispatch_address_to, "field 'mDispatchAddressTo'", TextView.class);
    target.mDispatchRemark = Utils.findRequiredViewAsType(source, R.id.dispatch_remark, "field 'mDispatchRemark'", TextView.class);
    target.mDispatchTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_total_amount, "field 'mDispatchTotalAmount'", TextView.class);
    target.mDispatchOrderStatus = Utils.findRequiredViewAsType(source, R.id.dispatch_order_status, "field 'mDispatchOrderStatus'", TextView.class);
    // A single lookup serves both the field and the click method, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.dispatch_service_phone, "field 'mDispatchServicePhone' and method 'onViewClick'");
    target.mDispatchServicePhone = Utils.castView(view, R.id.dispatch_service_phone, "field 'mDispatchServicePhone'", TextView.class);
    view2131558784 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mDispatchDriverHead = Utils.findRequiredViewAsType(source, R.id.ic_dispatch_driver_head, "field 'mDispatchDriverHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ic_dispatch_call_driver, "field 'mDispatchCallDriver' and method 'onViewClick'");
    target.mDispatchCallDriver = Utils.castView(view, R.id.ic_dispatch_call_driver, "field 'mDispatchCallDriver'", ImageView.class);
    view2131558777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dispatch_pay, "field 'mDispatchPay' and method 'onViewClick'");
    target.mDispatchPay = Utils.castView(view, R.id.dispatch_pay, "field 'mDispatchPay'", Button.class);
    view2131558786 = view;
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
    OrderDispatchHolder target = this.target;
    // A second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // After this the holder's view fields are null, so the holder must not be updated or clicked
    // through again.
    target.mDispatchDriverName = null;
    target.mDispatchCarInfo = null;
    target.mDispatchCarPlat = null;
    target.mDispatchGoTime = null;
    target.mDispatchAddressFrom = null;
    target.mDispatchAddressTo = null;
    target.mDispatchRemark = null;
    target.mDispatchTotalAmount = null;
    target.mDispatchOrderStatus = null;
    target.mDispatchServicePhone = null;
    target.mDispatchDriverHead = null;
    target.mDispatchCallDriver = null;
    target.mDispatchPay = null;

    // Removing the listeners drops the views' references to the holder that the anonymous
    // listeners held.
    view2131558784.setOnClickListener(null);
    view2131558784 = null;
    view2131558777.setOnClickListener(null);
    view2131558777 = null;
    view2131558786.setOnClickListener(null);
    view2131558786 = null;
  }
}
