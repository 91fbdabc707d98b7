/*
 * Binds a form fragment. Four EditTexts and one TextView are stored on the target, and four views
 * get debounced listeners that all call the target's onViewClick(View). One of the clicked views
 * is also an EditText field, while the other three are only wired for clicks and never stored on
 * the target. unbind() nulls the five fields, detaches the four listeners held here, and throws if
 * it is run twice.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class TiXianFragment_ViewBinding implements Unbinder {
    private TiXianFragment target;

    /**
     * Clickable views kept only for unbind(). Their declaration order differs from the order in
     * which the constructor binds them, which has no effect.
     */
    private View view2131624759;

    private View view2131624764;

    private View view2131624760;

    private View view2131624763;

    @UiThread
    public TiXianFragment_ViewBinding(final TiXianFragment target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBankNum'", EditText.class);
        // This view is both an EditText field and a click target, so it is found untyped first,
        // then cast, and the same reference is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.bank_name, "field 'mEtBankName' and method 'onViewClick'");
        target.mEtBankName = Utils.castView(view, R.id.bank_name, "field 'mEtBankName'", EditText.class);
        view2131624759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
        // No field for this view: the description names only the method, and the view is held
        // solely for unbind().
        view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClick'");
        view2131624764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_bank, "method 'onViewClick'");
        view2131624760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view2131624763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Only the five stored fields are nulled on target; the three click-only views exist just in
     * this class and are released by clearing their listeners below.
     */
    @Override
    @CallSuper
    public void unbind() {
        TiXianFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtBankNum = null;
        target.mEtBankName = null;
        target.mTvRemark = null;
        target.mEtAmount = null;

        view2131624759.setOnClickListener(null);
        view2131624759 = null;
        view2131624764.setOnClickListener(null);
        view2131624764 = null;
        view2131624760.setOnClickListener(null);
        view2131624760 = null;
        view2131624763.setOnClickListener(null);
        view2131624763 = null;
    }
}
