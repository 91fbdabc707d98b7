/*
 * Connects an OrderCreateHolder to its order-creation views. Ten clickable views send their taps
 * to the single onViewClick, which must branch on the view's id: route_person, go_time, go_remark,
 * map_lokuang, tv_user_rule, btn_cancel_order, btn_submit_order, route_from, route_to and
 * map_location. The other options area, the total amount text, the bottom layout and the center
 * icon are only looked up. The constructor binds in a fixed order and throws IllegalStateException
 * at the first missing or mistyped view. unbind nulls all thirteen holder fields and then clears
 * all ten stored listener views.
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

import com.solmerex.hmcx.R;

public class OrderCreateHolder_ViewBinding implements Unbinder {
    /**
     * target is read by the ten listeners created in the constructor, and each of them holds it
     * until unbind sets it to null.
     */
    private OrderCreateHolder target;

    /**
     * The ten view fields below match the ten listener registrations one to one. Each exists so
     * that unbind can call setOnClickListener(null) on it after the holder's own field is cleared.
     */
    private View view2131624661;

    private View view2131624662;

    private View view2131624663;

    private View view2131624656;

    private View view2131624666;

    private View view2131624667;

    private View view2131624668;

    private View view2131624658;

    private View view2131624659;

    private View view2131624657;

    @UiThread
    public OrderCreateHolder_ViewBinding(final OrderCreateHolder target, View source) {
        this.target = target;

        View view;
        // mCreateOrderOtherOptions and the later mBottomOrderLayout are plain Views checked for
        // presence only, so any view type at those ids is accepted.
        target.mCreateOrderOtherOptions = Utils.findRequiredView(source, R.id.create_order_other_options, "field 'mCreateOrderOtherOptions'");
        target.mTvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'mTvOrderTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.route_person, "field 'mPerson' and method 'onViewClick'");
        target.mPerson = Utils.castView(view, R.id.route_person, "field 'mPerson'", TextView.class);
        view2131624661 = view;
        // Every listener forwards the tapped view itself. onViewClick therefore receives the same
        // instance that is stored in the matching holder field and can compare either the view or
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_time, "field 'mGoTime' and method 'onViewClick'");
        target.mGoTime = Utils.castView(view, R.id.go_time, "field 'mGoTime'", TextView.class);
        view2131624662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_remark, "field 'mGoRemark' and method 'onViewClick'");
        target.mGoRemark = Utils.castView(view, R.id.go_remark, "field 'mGoRemark'", TextView.class);
        view2131624663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // map_lokuang must be an ImageView, unlike the text views around it; castView throws
        // otherwise.
        view = Utils.findRequiredView(source, R.id.map_lokuang, "field 'mLuKuang' and method 'onViewClick'");
        target.mLuKuang = Utils.castView(view, R.id.map_lokuang, "field 'mLuKuang'", ImageView.class);
        view2131624656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mBottomOrderLayout = Utils.findRequiredView(source, R.id.bottom_order_layout, "field 'mBottomOrderLayout'");
        view = Utils.findRequiredView(source, R.id.tv_user_rule, "field 'mUserRule' and method 'onViewClick'");
        target.mUserRule = Utils.castView(view, R.id.tv_user_rule, "field 'mUserRule'", TextView.class);
        view2131624666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The cancel and submit controls are cast to Button, so changing their type in the layout
        // fails here at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder' and method 'onViewClick'");
        target.mBtnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
        view2131624667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'mBtnSubmitOrder' and method 'onViewClick'");
        target.mBtnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'mBtnSubmitOrder'", Button.class);
        view2131624668 = view;
        // Debounced like the others, so a double tap on submit runs onViewClick once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_from, "field 'mRouteFrom' and method 'onViewClick'");
        target.mRouteFrom = Utils.castView(view, R.id.route_from, "field 'mRouteFrom'", TextView.class);
        view2131624658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_to, "field 'mRouteTo' and method 'onViewClick'");
        target.mRouteTo = Utils.castView(view, R.id.route_to, "field 'mRouteTo'", TextView.class);
        view2131624659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // mCenterIcon gets no listener; it is only looked up and must be an ImageView.
        target.mCenterIcon = Utils.findRequiredViewAsType(source, R.id.ic_map_start_position, "field 'mCenterIcon'", ImageView.class);
        // map_location is bound only to the method, so the holder has no field for it and
        // view2131624657 is its sole reference.
        view = Utils.findRequiredView(source, R.id.map_location, "method 'onViewClick'");
        view2131624657 = view;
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
        OrderCreateHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw at the null check above, rather than
        // touching listener fields that are already null.
        this.target = null;

        target.mCreateOrderOtherOptions = null;
        target.mTvOrderTotalAmount = null;
        target.mPerson = null;
        target.mGoTime = null;
        target.mGoRemark = null;
        target.mLuKuang = null;
        target.mBottomOrderLayout = null;
        target.mUserRule = null;
        target.mBtnCancelOrder = null;
        target.mBtnSubmitOrder = null;
        target.mRouteFrom = null;
        target.mRouteTo = null;
        target.mCenterIcon = null;

        // Each stored view's listener is removed because the listener captures the holder. A
        // listener left in place would keep the holder reachable through that view for as long as
        // the view lives.
        view2131624661.setOnClickListener(null);
        view2131624661 = null;
        view2131624662.setOnClickListener(null);
        view2131624662 = null;
        view2131624663.setOnClickListener(null);
        view2131624663 = null;
        view2131624656.setOnClickListener(null);
        view2131624656 = null;
        view2131624666.setOnClickListener(null);
        view2131624666 = null;
        view2131624667.setOnClickListener(null);
        view2131624667 = null;
        view2131624668.setOnClickListener(null);
        view2131624668 = null;
        view2131624658.setOnClickListener(null);
        view2131624658 = null;
        view2131624659.setOnClickListener(null);
        view2131624659 = null;
        view2131624657.setOnClickListener(null);
        view2131624657 = null;
    }
}
