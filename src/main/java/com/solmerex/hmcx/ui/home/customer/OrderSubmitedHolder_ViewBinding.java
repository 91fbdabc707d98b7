/*
 * Connects an OrderSubmitedHolder to its layout. The constructor finds each required view by id,
 * stores it in the holder's field, and gives the five clickable views a listener that forwards to
 * onViewClick(). Each clickable view is also kept here, so unbind() can clear the holder's fields
 * and then detach every listener. unbind() may run only once per binding; a second call throws.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class OrderSubmitedHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its already-unbound marker.
   */
  private OrderSubmitedHolder target;

  /**
   * Kept only so unbind() can remove the click listener from this view; the next four view fields
   * serve the same purpose for their own views.
   */
  private View view2131558792;

  private View view2131558798;

  private View view2131558783;

  private View view2131558788;

  private View view2131558790;

  @UiThread
  public OrderSubmitedHolder_ViewBinding(final OrderSubmitedHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type; the quoted text names the
    // field in that error.
    target.mTvAddressFrom = Utils.findRequiredViewAsType(source, R.id.address_from, "field 'mTvAddressFrom'", TextView.class);
    target.mTvAddressTo = Utils.findRequiredViewAsType(source, R.id.address_to, "field 'mTvAddressTo'", TextView.class);
    target.mGoPerson = Utils.findRequiredViewAsType(source, R.id.go_person_num, "field 'mGoPerson'", TextView.class);
    target.mGoTime = Utils.findRequiredViewAsType(source, R.id.go_date_time, "field 'mGoTime'", TextView.class);
    target.mGoRemark = Utils.findRequiredViewAsType(source, R.id.go_remark_msg, "field 'mGoRemark'", TextView.class);
    target.mLayoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'mLayoutOrderInfo'", LinearLayout.class);
    // Views that have both a field and a click handler are looked up once as plain Views and then
    // cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tc_expand_hint, "field 'mTvExpandHint' and method 'onViewClick'");
    target.mTvExpandHint = Utils.castView(view, R.id.tc_expand_hint, "field 'mTvExpandHint'", TextView.class);
    view2131558792 = view;
    // The debouncing listener ignores further clicks that come in quick succession, so one tap
    // reaches onViewClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icExpand, "field 'mIcExpand' and method 'onViewClick'");
    target.mIcExpand = Utils.castView(view, R.id.icExpand, "field 'mIcExpand'", ImageView.class);
    view2131558798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_service, "field 'mContactService' and method 'onViewClick'");
    target.mContactService = Utils.castView(view, R.id.rl_contact_service, "field 'mContactService'", RelativeLayout.class);
    view2131558783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_rule, "field 'mUserRule' and method 'onViewClick'");
    target.mUserRule = Utils.castView(view, R.id.rl_user_rule, "field 'mUserRule'", RelativeLayout.class);
    view2131558788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_option, "field 'mMoreOption' and method 'onViewClick'");
    target.mMoreOption = Utils.castView(view, R.id.rl_more_option, "field 'mMoreOption'", RelativeLayout.class);
    view2131558790 = view;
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
    OrderSubmitedHolder target = this.target;
    // The target is cleared before anything else, so a repeated call fails here instead of running
    // on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields inside the holder throws NullPointerException.
    target.mTvAddressFrom = null;
    target.mTvAddressTo = null;
    target.mGoPerson = null;
    target.mGoTime = null;
    target.mGoRemark = null;
    target.mLayoutOrderInfo = null;
    target.mTvExpandHint = null;
    target.mIcExpand = null;
    target.mContactService = null;
    target.mUserRule = null;
    target.mMoreOption = null;

    // Removing each listener drops the anonymous class that still refers back to the holder
    // through target.
    view2131558792.setOnClickListener(null);
    view2131558792 = null;
    view2131558798.setOnClickListener(null);
    view2131558798 = null;
    view2131558783.setOnClickListener(null);
    view2131558783 = null;
    view2131558788.setOnClickListener(null);
    view2131558788 = null;
    view2131558790.setOnClickListener(null);
    view2131558790 = null;
  }
}
