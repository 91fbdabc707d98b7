/*
 * Binds a wallet fragment's views. Two TextViews are only looked up and stored, while four more
 * are stored and given debouncing click listeners that forward the tapped view to the fragment's
 * onViewClicked(View). The four clickable views are also kept here so unbind() can remove their
 * listeners after clearing all six fields on the fragment. unbind() works once; calling it again
 * throws.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class DriverWalletFragment_ViewBinding implements Unbinder {
    private DriverWalletFragment target;

    /**
     * The four clickable views, in the order they are bound; only these need their listeners
     * removed in unbind().
     */
    private View view2131624635;

    private View view2131624636;

    private View view2131624637;

    private View view2131624638;

    @UiThread
    public DriverWalletFragment_ViewBinding(final DriverWalletFragment target, View source) {
        this.target = target;

        View view;
        // These two views get no listener, so they are stored directly on the target and not kept
        // here.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mWalletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'mWalletMoney'", TextView.class);
        // From here on, each view goes through findRequiredView and then castView, because the
        // untyped view is needed both for the listener and for the field kept here.
        view = Utils.findRequiredView(source, R.id.wallet_consume, "field 'mWalletConsume' and method 'onViewClicked'");
        target.mWalletConsume = Utils.castView(view, R.id.wallet_consume, "field 'mWalletConsume'", TextView.class);
        view2131624635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views route here with the tapped view, which the fragment
                // tells apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_income, "field 'mWalletIncome' and method 'onViewClicked'");
        target.mWalletIncome = Utils.castView(view, R.id.wallet_income, "field 'mWalletIncome'", TextView.class);
        view2131624636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_recharge, "field 'mWalletRecharge' and method 'onViewClicked'");
        target.mWalletRecharge = Utils.castView(view, R.id.wallet_recharge, "field 'mWalletRecharge'", TextView.class);
        view2131624637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_withdrawals, "field 'mWalletWithdrawals' and method 'onViewClicked'");
        target.mWalletWithdrawals = Utils.castView(view, R.id.wallet_withdrawals, "field 'mWalletWithdrawals'", TextView.class);
        view2131624638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the six target fields, then detaches the four listeners through the views kept here.
     * The null check makes a repeated call throw instead of dereferencing fields that are already
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DriverWalletFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mWalletMoney = null;
        target.mWalletConsume = null;
        target.mWalletIncome = null;
        target.mWalletRecharge = null;
        target.mWalletWithdrawals = null;

        view2131624635.setOnClickListener(null);
        view2131624635 = null;
        view2131624636.setOnClickListener(null);
        view2131624636 = null;
        view2131624637.setOnClickListener(null);
        view2131624637 = null;
        view2131624638.setOnClickListener(null);
        view2131624638 = null;
    }
}
