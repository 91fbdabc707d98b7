/*
 * Drives the image in the pull-to-refresh header. While the user drags, it swaps in a still frame
 * chosen from the pull ratio. When refreshing begins, it switches to a frame animation. The image
 * view is bound in onViewCreated, so that callback must come first, or mRefreshHeader is still
 * null. The prepare and complete callbacks are empty, so whatever frame or animation was last set
 * stays on screen until a later pull replaces the background.
 */
package com.solmerex.hmcx.ui.repeeat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmerex.hmcx.R;

/**
 * The interface has the same simple name as this class, so it is written fully qualified.
 */
public class RefreshHeaderHolder implements galsazo.view.ptrl.RefreshHeaderHolder {

  @BindView(R.id.refresh_header)
  ImageView mRefreshHeader;

  @Override public void onRefreshPrepare() {

  }

  @Override public void onRefreshBegin() {
    // This replaces any still pull frame. The drawable must be an animation list, because the next
    // line casts it to AnimationDrawable.
    mRefreshHeader.setBackgroundResource(R.drawable.anim_head_refresh);
    AnimationDrawable animationDrawable = (AnimationDrawable) mRefreshHeader.getBackground();
    animationDrawable.start();
  }

  @Override public void onRefreshComplete() {
  }

  @Override public void onViewCreated(View itemView) {
    // Fills mRefreshHeader from the header's view; every other callback depends on it.
    ButterKnife.bind(this, itemView);
  }

  @Override public void onPullOutChanged(float pullOutRatio, boolean pullStatusChanged, boolean underTouch) {
    int refreshResId;
    // pick the animation frame that matches the current pull distance
    float completePercent = pullOutRatio % 1.1f;
    // Frames change only while a finger is down. After release, the last frame stays until
    // onRefreshBegin or the next drag.
    if (underTouch) {
      // Each tenth of the remainder picks one of eleven frames: a ratio of 0.35 gives
      // head_refresh04, and a ratio of 1.25 wraps to 0.15 and gives head_refresh02. A negative
      // ratio leaves a negative remainder, which also lands on the first frame.
      if (completePercent < 0.1f) {
        refreshResId = R.drawable.head_refresh01;
      } else if (completePercent < 0.2f) {
        refreshResId = R.drawable.head_refresh02;
      } else if (completePercent < 0.3f) {
        refreshResId = R.drawable.head_refresh03;
      } else if (completePercent < 0.4f) {
        refreshResId = R.drawable.head_refresh04;
      } else if (completePercent < 0.5f) {
        refreshResId = R.drawable.head_refresh05;
      } else if (completePercent < 0.6f) {
        refreshResId = R.drawable.head_refresh06;
      } else if (completePercent < 0.7f) {
        refreshResId = R.drawable.head_refresh07;
      } else if (completePercent < 0.8f) {
        refreshResId = R.drawable.head_refresh08;
      } else if (completePercent < 0.9f) {
        refreshResId = R.drawable.head_refresh09;
      } else if (completePercent < 1.0f) {
        refreshResId = R.drawable.head_refresh10;
      } else if (completePercent < 1.1f) {
        refreshResId = R.drawable.head_refresh11;
      } else {
        // Reached only for a NaN remainder, as from an infinite or NaN ratio, since any finite
        // remainder is below 1.1.
        refreshResId = R.drawable.head_refresh01;
      }
      mRefreshHeader.setBackgroundResource(refreshResId);
    }
  }
}
