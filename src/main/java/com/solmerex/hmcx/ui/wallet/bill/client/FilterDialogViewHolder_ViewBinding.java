/*
 * Binds a FilterDialogViewHolder's eight filter options. Each required view is found under source,
 * cast to TextView for its matching mFilterCode field, and given a debounced listener that calls
 * the holder's onViewClicked(View). Because all eight options share that handler, the holder tells
 * them apart by the view it receives. unbind() may be called once and undoes both the field
 * assignments and the listeners.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class FilterDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). A null here means the bindings are already
     * cleared.
     */
    private FilterDialogViewHolder target;

    /**
     * Each view field keeps one option so unbind() can reach it and remove its listener. The
     * fields follow the same order as the options in the constructor.
     */
    private View view2131624517;

    private View view2131624518;

    private View view2131624519;

    private View view2131624520;

    private View view2131624521;

    private View view2131624522;

    private View view2131624523;

    private View view2131624524;

    /**
     * Main thread only. The first missing or mistyped view throws IllegalStateException, and the
     * options before it stay wired.
     */
    @UiThread
    public FilterDialogViewHolder_ViewBinding(final FilterDialogViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup feeds both the typed field and the listener: findRequiredView locates the
        // view, then castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.filter_code_0, "field 'mFilterCode0' and method 'onViewClicked'");
        target.mFilterCode0 = Utils.castView(view, R.id.filter_code_0, "field 'mFilterCode0'", TextView.class);
        view2131624517 = view;
        // A second tap arriving before the main thread re-enables clicks is dropped by the
        // debouncing base class, so it never reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_3, "field 'mFilterCode3' and method 'onViewClicked'");
        target.mFilterCode3 = Utils.castView(view, R.id.filter_code_3, "field 'mFilterCode3'", TextView.class);
        view2131624518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_4, "field 'mFilterCode4' and method 'onViewClicked'");
        target.mFilterCode4 = Utils.castView(view, R.id.filter_code_4, "field 'mFilterCode4'", TextView.class);
        view2131624519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_5, "field 'mFilterCode5' and method 'onViewClicked'");
        target.mFilterCode5 = Utils.castView(view, R.id.filter_code_5, "field 'mFilterCode5'", TextView.class);
        view2131624520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_7, "field 'mFilterCode7' and method 'onViewClicked'");
        target.mFilterCode7 = Utils.castView(view, R.id.filter_code_7, "field 'mFilterCode7'", TextView.class);
        view2131624521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_9, "field 'mFilterCode9' and method 'onViewClicked'");
        target.mFilterCode9 = Utils.castView(view, R.id.filter_code_9, "field 'mFilterCode9'", TextView.class);
        view2131624522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_code_11, "field 'mFilterCode11' and method 'onViewClicked'");
        target.mFilterCode11 = Utils.castView(view, R.id.filter_code_11, "field 'mFilterCode11'", TextView.class);
        view2131624523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last option is wired like the rest. A new option needs its own view field, lookup,
        // cast, listener and matching clears in unbind().
        view = Utils.findRequiredView(source, R.id.filter_code_15, "field 'mFilterCode15' and method 'onViewClicked'");
        target.mFilterCode15 = Utils.castView(view, R.id.filter_code_15, "field 'mFilterCode15'", TextView.class);
        view2131624524 = view;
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
        FilterDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eight option fields so the holder no longer references the dialog's views.
        target.mFilterCode0 = null;
        target.mFilterCode3 = null;
        target.mFilterCode4 = null;
        target.mFilterCode5 = null;
        target.mFilterCode7 = null;
        target.mFilterCode9 = null;
        target.mFilterCode11 = null;
        target.mFilterCode15 = null;

        // Each listener captures target, so it is removed before the field is nulled. Otherwise
        // the views would keep the holder alive.
        view2131624517.setOnClickListener(null);
        view2131624517 = null;
        view2131624518.setOnClickListener(null);
        view2131624518 = null;
        view2131624519.setOnClickListener(null);
        view2131624519 = null;
        view2131624520.setOnClickListener(null);
        view2131624520 = null;
        view2131624521.setOnClickListener(null);
        view2131624521 = null;
        view2131624522.setOnClickListener(null);
        view2131624522 = null;
        view2131624523.setOnClickListener(null);
        view2131624523 = null;
        view2131624524.setOnClickListener(null);
        view2131624524 = null;
    }
}
