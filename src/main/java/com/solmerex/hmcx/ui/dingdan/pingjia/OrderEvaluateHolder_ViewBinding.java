/*
 * Connects an OrderEvaluateHolder to its rating bar, content input, evaluate button and tag flow
 * layout, and routes evaluate taps to onViewClick. The constructor throws IllegalStateException,
 * naming the field, at the first view that is missing or of the wrong type. unbind clears the four
 * holder fields and the button's listener.
 */
package com.solmerex.hmcx.ui.dingdan.pingjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderEvaluateHolder_ViewBinding implements Unbinder {
    private OrderEvaluateHolder target;

    private View view2131624706;

    @UiThread
    public OrderEvaluateHolder_ViewBinding(final OrderEvaluateHolder target, View source) {
        this.target = target;

        View view;
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'mBtnEvaluate' and method 'onViewClick'");
        target.mBtnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'mBtnEvaluate'", TextView.class);
        view2131624706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Unlike the other lookups, this one passes a raw numeric id rather than an R.id constant.
        // The view found there must still be a TagFlowLayout, or castView throws.
        target.mTagLayout = Utils.findRequiredViewAsType(source, 2131558572, "field 'mTagLayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderEvaluateHolder target = this.target;
        // Only one unbind is allowed; the second finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingBar = null;
        target.mEtContent = null;
        target.mBtnEvaluate = null;
        target.mTagLayout = null;

        view2131624706.setOnClickListener(null);
        view2131624706 = null;
    }
}
