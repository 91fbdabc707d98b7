/*
 * Binds the driver's service-score screen: a rules link, a score text, a RatingBar, customer and
 * platform score texts, and five item texts. The rules link and all five items send clicks to the
 * fragment's single onViewClicked(View), which must switch on the clicked view's id. The score,
 * rating bar and the two score texts have no listeners. Each clickable view is also kept by the
 * binding, so unbind can detach its listener after the ten fields are nulled.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class DriverServiceScoreFragment_ViewBinding implements Unbinder {
    private DriverServiceScoreFragment target;

    /**
     * The six stored views are, in order, the rules link, mItemKehePj, mItemKeheTs, mItemPtJl,
     * mItemPtCf and mItemPdJl; they exist only for unbind.
     */
    private View view2131624622;

    private View view2131624627;

    private View view2131624628;

    private View view2131624629;

    private View view2131624630;

    private View view2131624631;

    @UiThread
    public DriverServiceScoreFragment_ViewBinding(final DriverServiceScoreFragment target,
            View source) {
        this.target = target;

        View view;
        // Every clickable lookup follows one pattern: find the view, cast it to TextView, store it
        // for unbind, then attach a debouncing listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rules, "field 'mRules' and method 'onViewClicked'");
        target.mRules = Utils.castView(view, R.id.rules, "field 'mRules'", TextView.class);
        view2131624622 = view;
        // A click that lands before the main thread runs the re-enable posted by an earlier
        // debounced click is dropped, so a double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are display-only; findRequiredViewAsType both looks up and casts, and
        // throws IllegalStateException when an id is missing or the view has the wrong type.
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
        // Cast to RatingBar, so the view at score_rateBar must be a RatingBar or a subclass.
        target.mScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.score_rateBar, "field 'mScoreRatingBar'", RatingBar.class);
        target.mCustomerScore = Utils.findRequiredViewAsType(source, R.id.customer_score, "field 'mCustomerScore'", TextView.class);
        target.mPlatformScore = Utils.findRequiredViewAsType(source, R.id.platform_score, "field 'mPlatformScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_kehe_pj, "field 'mItemKehePj' and method 'onViewClicked'");
        target.mItemKehePj = Utils.castView(view, R.id.item_kehe_pj, "field 'mItemKehePj'", TextView.class);
        view2131624627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_kehe_ts, "field 'mItemKeheTs' and method 'onViewClicked'");
        target.mItemKeheTs = Utils.castView(view, R.id.item_kehe_ts, "field 'mItemKeheTs'", TextView.class);
        view2131624628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pt_jl, "field 'mItemPtJl' and method 'onViewClicked'");
        target.mItemPtJl = Utils.castView(view, R.id.item_pt_jl, "field 'mItemPtJl'", TextView.class);
        view2131624629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pt_cf, "field 'mItemPtCf' and method 'onViewClicked'");
        target.mItemPtCf = Utils.castView(view, R.id.item_pt_cf, "field 'mItemPtCf'", TextView.class);
        view2131624630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pd_jl, "field 'mItemPdJl' and method 'onViewClicked'");
        target.mItemPdJl = Utils.castView(view, R.id.item_pd_jl, "field 'mItemPdJl'", TextView.class);
        view2131624631 = view;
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
        DriverServiceScoreFragment target = this.target;
        // Fails on a second call, because target is nulled just below, before any field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRules = null;
        target.mScore = null;
        target.mScoreRatingBar = null;
        target.mCustomerScore = null;
        target.mPlatformScore = null;
        target.mItemKehePj = null;
        target.mItemKeheTs = null;
        target.mItemPtJl = null;
        target.mItemPtCf = null;
        target.mItemPdJl = null;

        // Listeners are detached in the order they were attached. Each one captured the fragment,
        // so leaving one would keep the fragment reachable from that view.
        view2131624622.setOnClickListener(null);
        view2131624622 = null;
        view2131624627.setOnClickListener(null);
        view2131624627 = null;
        view2131624628.setOnClickListener(null);
        view2131624628 = null;
        view2131624629.setOnClickListener(null);
        view2131624629 = null;
        view2131624630.setOnClickListener(null);
        view2131624630 = null;
        view2131624631.setOnClickListener(null);
        view2131624631 = null;
    }
}
