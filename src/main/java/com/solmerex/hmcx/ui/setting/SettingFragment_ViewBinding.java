/*
 * Wires the settings screen's layout to a SettingFragment through ButterKnife. The constructor
 * looks up each required view under source and stores four of them in the fragment's fields. It
 * attaches debounced click listeners to nine views, all of which call the fragment's single
 * onViewClick(View). Each clickable view is also kept in a field here so that unbind() can detach
 * its listener. unbind() may run once after construction; it nulls the fragment's fields and
 * removes every listener this class set.
 */
package com.solmerex.hmcx.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private SettingFragment target;

    /**
     * Holds the real-name row so unbind() can clear the click listener installed on it. The other
     * view fields below play the same role for their own rows.
     */
    private View view2131624733;

    private View view2131624735;

    private View view2131624737;

    private View view2131624739;

    private View view2131624740;

    private View view2131624741;

    private View view2131624742;

    private View view2131624743;

    private View view2131624744;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // The real-name row is both a field and a click target, so one lookup serves both. It is
        // stored as a plain View with no type cast.
        view = Utils.findRequiredView(source, R.id.setting_real_name, "field 'mItemRealName' and method 'onViewClick'");
        target.mItemRealName = view;
        view2131624733 = view;
        // The DebouncingOnClickListener ignores a click that arrives before the main thread
        // re-enables clicks after an earlier one, then forwards to onViewClick. The anonymous
        // class captures target, which is why unbind() must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three views are fields only, looked up and cast in one step. A view of another
        // type makes findRequiredViewAsType throw here instead of failing later.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'mPhone'", TextView.class);
        target.mUrgentPhone = Utils.findRequiredViewAsType(source, R.id.setting_urgent_phone, "field 'mUrgentPhone'", TextView.class);
        target.mIconReviewState = Utils.findRequiredViewAsType(source, R.id.title_right_icon_state, "field 'mIconReviewState'", ImageView.class);
        // From here on, views get listeners but no fragment field, so onViewClick must tell them
        // apart by the View passed in.
        view = Utils.findRequiredView(source, R.id.setting_phone_update, "method 'onViewClick'");
        view2131624735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_urgent_phone_update, "method 'onViewClick'");
        view2131624737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_password_login, "method 'onViewClick'");
        view2131624739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_password_pay, "method 'onViewClick'");
        view2131624740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_version_update, "method 'onViewClick'");
        view2131624741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_user_protocol, "method 'onViewClick'");
        view2131624742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClick'");
        view2131624743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The exit row is wired like the others. Adding a clickable row needs a view field, a
        // lookup, a listener and a matching clear in unbind().
        view = Utils.findRequiredView(source, R.id.setting_exit, "method 'onViewClick'");
        view2131624744 = view;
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
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view references so it holds no views after its layout is gone.
        target.mItemRealName = null;
        target.mPhone = null;
        target.mUrgentPhone = null;
        target.mIconReviewState = null;

        // Detaching each listener removes the view's reference to the captured fragment. The field
        // is then nulled so this binding holds no views either.
        view2131624733.setOnClickListener(null);
        view2131624733 = null;
        view2131624735.setOnClickListener(null);
        view2131624735 = null;
        view2131624737.setOnClickListener(null);
        view2131624737 = null;
        view2131624739.setOnClickListener(null);
        view2131624739 = null;
        view2131624740.setOnClickListener(null);
        view2131624740 = null;
        view2131624741.setOnClickListener(null);
        view2131624741 = null;
        view2131624742.setOnClickListener(null);
        view2131624742 = null;
        view2131624743.setOnClickListener(null);
        view2131624743 = null;
        view2131624744.setOnClickListener(null);
        view2131624744 = null;
    }
}
