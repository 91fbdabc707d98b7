/*
 * Attaches DriverResultActivity's mOther field and its click handler to the activity's views, on
 * top of the bindings done by BackTitleActivity_ViewBinding. The constructor finds the view, keeps
 * it, and sets a debounced listener that calls onViewClick. unbind undoes this and then delegates
 * to the parent.
 */
package com.solmerex.hmcx.ui.authen.driver.result;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity_ViewBinding;

public class DriverResultActivity_ViewBinding extends BackTitleActivity_ViewBinding {
    private DriverResultActivity target;

    private View view2131558407;

    @UiThread
    public DriverResultActivity_ViewBinding(DriverResultActivity target) {
        // Searches for bound views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverResultActivity_ViewBinding(final DriverResultActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mOther = Utils.castView(view = Utils.findRequiredView(source, R.id.other, "field 'mOther' and method 'onViewClick'"), R.id.other, "field 'mOther'", TextView.class);
        view2131558407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        DriverResultActivity target = this.target;
        // A second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOther = null;

        // Detaching the listener removes the view's reference to the activity.
        view2131558407.setOnClickListener(null);
        view2131558407 = null;

        super.unbind();
    }
}
