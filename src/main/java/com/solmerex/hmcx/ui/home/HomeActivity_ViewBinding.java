/*
 * Connects a HomeActivity to its nav menu repeater, head image, name text and message view. Taps
 * on the head image and the message view both go to onViewClick, which receives the tapped view.
 * The message view is bound only to that method and has no field on the activity. unbind clears
 * the three activity fields and both listeners.
 */
package com.solmerex.hmcx.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import de.hdodenhof.circleimageview.CircleImageView;
import galsazo.view.repeat.RepeatView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View view2131624497;

    private View view2131624496;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        target.mNavRepeater = Utils.findRequiredViewAsType(source, R.id.nav_menu_repeater, "field 'mNavRepeater'", RepeatView.class);
        view = Utils.findRequiredView(source, R.id.home_head, "field 'mHomeHead' and method 'onViewClick'");
        // mHomeHead must be a CircleImageView; any other view type at home_head makes castView
        // throw.
        target.mHomeHead = Utils.castView(view, R.id.home_head, "field 'mHomeHead'", CircleImageView.class);
        view2131624497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
        // view2131624496 is the only reference to the message view, kept so that unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.message, "method 'onViewClick'");
        view2131624496 = view;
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
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavRepeater = null;
        target.mHomeHead = null;
        target.mHomeName = null;

        view2131624497.setOnClickListener(null);
        view2131624497 = null;
        view2131624496.setOnClickListener(null);
        view2131624496 = null;
    }
}
