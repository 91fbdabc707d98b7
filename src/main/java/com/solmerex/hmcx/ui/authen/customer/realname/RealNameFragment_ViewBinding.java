/*
 * Wires a RealNameFragment to its layout. It assigns six view fields, each required to exist with
 * the stated type, and sends clicks from three views to onViewClick. unbind clears all of these
 * and may run only once.
 */
package com.solmerex.hmcx.ui.authen.customer.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;

public class RealNameFragment_ViewBinding implements Unbinder {
    private RealNameFragment target;

    private View view2131558835;
    private View view2131558706;
    private View view2131558654;

    @UiThread
    public RealNameFragment_ViewBinding(final RealNameFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the view is missing or has
        // the wrong type, so a layout mismatch fails at bind time rather than on first use.
        target.mReviewState = Utils.findRequiredViewAsType(source, R.id.review_state, "field 'mReviewState'", TextView.class);
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", EditText.class);
        target.mIdCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_no, "field 'mIdCardNum'", EditText.class);
        target.mIdCardView = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'mIdCardView'", SimpleDraweeView.class);
        // This view is both a field and a click source. It is looked up once, cast for the field,
        // and kept so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.upload_id_card, "field 'mSelectIdCard' and method 'onViewClick'");
        target.mSelectIdCard = Utils.castView(view, R.id.upload_id_card, "field 'mSelectIdCard'", LinearLayout.class);
        view2131558835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mCommit' and method 'onViewClick'");
        target.mCommit = Utils.castView(view, R.id.btn_commit, "field 'mCommit'", TextView.class);
        view2131558706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // ic_card_shili has no field, only a click handler, so all it needs is the view reference
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.ic_card_shili, "method 'onViewClick'");
        view2131558654 = view;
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
        // Copies target to a local before nulling the member, so the fields can still be cleared
        // after the guard against a second call is set.
        RealNameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReviewState = null;
        target.mRealName = null;
        target.mIdCardNum = null;
        target.mIdCardView = null;
        target.mSelectIdCard = null;
        target.mCommit = null;

        // Removing the listeners stops the anonymous classes, which hold the target, from keeping
        // the fragment reachable through its views.
        view2131558835.setOnClickListener(null);
        view2131558835 = null;
        view2131558706.setOnClickListener(null);
        view2131558706 = null;
        view2131558654.setOnClickListener(null);
        view2131558654 = null;
    }
}
