/*
 * Connects the fragment's fields and click handling to the inflated layout in the ButterKnife
 * binding style. The constructor looks up each required view and stores it in the matching
 * fragment field. It also attaches debounced click listeners to three views, each forwarding to
 * onViewClick. unbind reverses all of this and may be called only once.
 */
package com.solmerex.hmcx.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmerex.hmcx.R;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ShareFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View protocolView;

  private View shareView;

  private View rewardDetailView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type,
    // and the quoted name appears in that error.
    target.mShareHintPrimary = Utils.findRequiredViewAsType(source, R.id.share_hint_primary, "field 'mShareHintPrimary'", TextView.class);
    target.mTotalRewardAmount = Utils.findRequiredViewAsType(source, R.id.reward_amount, "field 'mTotalRewardAmount'", TextView.class);
    target.mLevelOneNum = Utils.findRequiredViewAsType(source, R.id.level_one_num, "field 'mLevelOneNum'", TextView.class);
    target.mLevelOneAmount = Utils.findRequiredViewAsType(source, R.id.level_one_amount, "field 'mLevelOneAmount'", TextView.class);
    target.mLevelTwoNum = Utils.findRequiredViewAsType(source, R.id.level_two_num, "field 'mLevelTwoNum'", TextView.class);
    target.mLevelTwoAmount = Utils.findRequiredViewAsType(source, R.id.level_two_amount, "field 'mLevelTwoAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onViewClick'");
    protocolView = view;
    // Debouncing drops rapid repeated clicks before they reach the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_detail, "method 'onViewClick'");
    rewardDetailView = view;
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
    ShareFragment target = this.target;
    // A second unbind call fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareHintPrimary = null;
    target.mTotalRewardAmount = null;
    target.mLevelOneNum = null;
    target.mLevelOneAmount = null;
    target.mLevelTwoNum = null;
    target.mLevelTwoAmount = null;

    // Detaching listeners stops the views from holding references back to the fragment.
    protocolView.setOnClickListener(null);
    protocolView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rewardDetailView.setOnClickListener(null);
    rewardDetailView = null;
  }
}
