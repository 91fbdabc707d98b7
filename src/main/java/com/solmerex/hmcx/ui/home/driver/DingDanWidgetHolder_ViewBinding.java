/*
 * Wires DingDanWidgetHolder's fields and click handling under a given root. The constructor finds
 * each required view and assigns it to the target. For the four clickable ids it also installs a
 * debouncing listener that forwards to target.onViewClick. unbind, allowed once, nulls the
 * target's fields and detaches those four listeners.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class DingDanWidgetHolder_ViewBinding implements Unbinder {
  private DingDanWidgetHolder target;

  /**
   * These four references are kept here because the target's fields are nulled first and nav has
   * no field at all. They let unbind still reach the clickable views.
   */
  private View callView;
  private View jieDaoChengKeView;
  private View commitView;
  private View navView;

  @UiThread
  public DingDanWidgetHolder_ViewBinding(final DingDanWidgetHolder target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view while its listener is installed.
    View view;
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route_switch, "field 'mSwitch'", CheckBox.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_head, "field 'mHead'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_time, "field 'mTime'", TextView.class);
    target.mBeiZhu = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_customer_beizu, "field 'mBeiZhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingdan_detail_call, "field 'mCall' and method 'onViewClick'");
    target.mCall = view;
    callView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCallBg = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_call_bg, "field 'mCallBg'", ProgressBar.class);
    target.mRoute = Utils.findRequiredView(source, R.id.dingdan_detail_route, "field 'mRoute'");
    target.mRouteFrom = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route_from, "field 'mRouteFrom'", TextView.class);
    target.mRouteTarget = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_route_target, "field 'mRouteTarget'", TextView.class);
    target.mRouteMoney = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_money, "field 'mRouteMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingdan_detail_jiedaochengke, "field 'mJieDaoChengKe' and method 'onViewClick'");
    target.mJieDaoChengKe = view;
    jieDaoChengKeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.dingdan_detail_pay_status, "field 'mPayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingdan_detail_commit, "field 'mCommit' and method 'onViewClick'");
    target.mCommit = view;
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // nav is bound only for its click method, so it gets a listener and a local reference but no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.dingdan_detail_nav, "method 'onViewClick'");
    navView = view;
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
    DingDanWidgetHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;
    target.mHead = null;
    target.mName = null;
    target.mTime = null;
    target.mBeiZhu = null;
    target.mCall = null;
    target.mCallBg = null;
    target.mRoute = null;
    target.mRouteFrom = null;
    target.mRouteTarget = null;
    target.mRouteMoney = null;
    target.mJieDaoChengKe = null;
    target.mPayStatus = null;
    target.mCommit = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the holder after unbinding.
    callView.setOnClickListener(null);
    callView = null;
    jieDaoChengKeView.setOnClickListener(null);
    jieDaoChengKeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    navView.setOnClickListener(null);
    navView = null;
  }
}
