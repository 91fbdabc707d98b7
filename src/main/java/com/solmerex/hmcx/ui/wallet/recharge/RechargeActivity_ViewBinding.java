/*
 * Extends the base back-title binding with one extra clickable TextView. The superclass binds its
 * own views first, then this class stores the extra view and sends its debounced clicks to the
 * activity's no-argument onViewClicked(). unbind() clears this class's field and listener before
 * delegating to the superclass, and throws on a second call.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BackTitleActivity_ViewBinding {
    private RechargeActivity target;

    private View view2131624489;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // With no source given, the activity's window decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.other, "field 'mOther' and method 'onViewClicked'");
        target.mOther = Utils.castView(view, R.id.other, "field 'mOther'", TextView.class);
        view2131624489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOther = null;

        view2131624489.setOnClickListener(null);
        view2131624489 = null;

        super.unbind();
    }
}
