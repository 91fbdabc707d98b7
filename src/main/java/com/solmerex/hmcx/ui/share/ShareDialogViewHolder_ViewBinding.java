/*
 * Connects a ShareDialogViewHolder to its layout. The constructor finds eight share targets and a
 * cancel view under source and casts the eight targets to TextView for the holder's fields. It
 * gives all nine views a debounced click listener that calls the holder's onViewClicked(View). The
 * holder therefore receives every tap through one method and tells them apart by the view it is
 * passed. unbind() reverses both steps once, clearing the holder's fields and detaching each
 * listener.
 */
package com.solmerex.hmcx.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ShareDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() tests it to reject a repeated call.
     */
    private ShareDialogViewHolder target;

    /**
     * Kept only so unbind() can remove this view's listener. The same holds for each view field
     * below, including view2131624516 for the cancel view.
     */
    private View view2131624567;

    private View view2131624568;

    private View view2131624569;

    private View view2131624570;

    private View view2131624571;

    private View view2131624572;

    private View view2131624573;

    private View view2131624574;

    private View view2131624516;

    /**
     * Main thread only. Any absent id makes the required lookups throw IllegalStateException with
     * the quoted description, and views handled before that point stay bound.
     */
    @UiThread
    public ShareDialogViewHolder_ViewBinding(final ShareDialogViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate steps, so the untyped View can receive the listener
        // while the typed copy goes to the field. castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.share_wechat_pyq, "field 'mShareWechatPyq' and method 'onViewClicked'");
        target.mShareWechatPyq = Utils.castView(view, R.id.share_wechat_pyq, "field 'mShareWechatPyq'", TextView.class);
        view2131624567 = view;
        // A second tap landing before the main thread re-enables clicks is ignored. The anonymous
        // listener holds target until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_friend, "field 'mShareWechatFriend' and method 'onViewClicked'");
        target.mShareWechatFriend = Utils.castView(view, R.id.share_wechat_friend, "field 'mShareWechatFriend'", TextView.class);
        view2131624568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_sina, "field 'mShareSina' and method 'onViewClicked'");
        target.mShareSina = Utils.castView(view, R.id.share_sina, "field 'mShareSina'", TextView.class);
        view2131624569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'onViewClicked'");
        target.mShareQq = Utils.castView(view, R.id.share_qq, "field 'mShareQq'", TextView.class);
        view2131624570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qzone, "field 'mShareQzone' and method 'onViewClicked'");
        target.mShareQzone = Utils.castView(view, R.id.share_qzone, "field 'mShareQzone'", TextView.class);
        view2131624571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id R.id.share_meaage backs mShareMessage. The id must match the layout
        // exactly, whatever the field is called.
        view = Utils.findRequiredView(source, R.id.share_meaage, "field 'mShareMessage' and method 'onViewClicked'");
        target.mShareMessage = Utils.castView(view, R.id.share_meaage, "field 'mShareMessage'", TextView.class);
        view2131624572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_email, "field 'mShareEmail' and method 'onViewClicked'");
        target.mShareEmail = Utils.castView(view, R.id.share_email, "field 'mShareEmail'", TextView.class);
        view2131624573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_face, "field 'mShareFace' and method 'onViewClicked'");
        target.mShareFace = Utils.castView(view, R.id.share_face, "field 'mShareFace'", TextView.class);
        view2131624574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel is click-only, so the holder has no field for it, and onViewClicked must
        // recognise it by the view alone.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view2131624516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's eight view references.
        target.mShareWechatPyq = null;
        target.mShareWechatFriend = null;
        target.mShareSina = null;
        target.mShareQq = null;
        target.mShareQzone = null;
        target.mShareMessage = null;
        target.mShareEmail = null;
        target.mShareFace = null;

        // Each listener is removed before its field is nulled. Otherwise the views would keep the
        // holder reachable through the captured target.
        view2131624567.setOnClickListener(null);
        view2131624567 = null;
        view2131624568.setOnClickListener(null);
        view2131624568 = null;
        view2131624569.setOnClickListener(null);
        view2131624569 = null;
        view2131624570.setOnClickListener(null);
        view2131624570 = null;
        view2131624571.setOnClickListener(null);
        view2131624571 = null;
        view2131624572.setOnClickListener(null);
        view2131624572 = null;
        view2131624573.setOnClickListener(null);
        view2131624573 = null;
        view2131624574.setOnClickListener(null);
        view2131624574 = null;
        view2131624516.setOnClickListener(null);
        view2131624516 = null;
    }
}
