/*
 * Drives a load-more footer view through the pull, loading and done stages. onViewCreated must run
 * first, because it finds the arrow, title and progress views and starts with the arrow and
 * spinner hidden. Every other method relies on those fields. While the finger is down,
 * onPullOutChanged turns the arrow in step with the pull and swaps the title text. The prepare,
 * begin and complete calls then switch between showing the arrow and showing the spinner, each
 * setting a title from string resources.
 */
package galsazo.view.ptrl;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

public class DefaultLoadMoreFooterHolder implements LoadMoreFooterHolder {

    protected TextView mTitleTextView;
    /**
     * Built in buildAnimation as a pair: one turns the view from 0 to -180 degrees, the other
     * turns it back.
     */
    protected RotateAnimation mFlipAnimation;
    protected RotateAnimation mReverseFlipAnimation;

    private View mRotateView;
    private View mProgressBar;
    /**
     * Duration in milliseconds that buildAnimation gives to both rotations.
     */
    private int mRotateAniTime = 150;

    @Override
    public void onViewCreated(View view) {
        // The animations depend only on mRotateAniTime, so they can be built before any view is
        // looked up.
        buildAnimation();
        mRotateView = view.findViewById(R.id.ptr_classic_header_rotate_view);
        mTitleTextView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mProgressBar = view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // Starts with the arrow and spinner hidden; the title keeps whatever text the layout gives
        // it.
        resetView();
    }

    @Override
    public void onPullOutChanged(float percent, boolean overOffset, boolean underTouch) {
        // Updates happen only while the finger is down; after release, the last angle and title
        // stay until another stage method changes them.
        if (underTouch) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // setRotation exists only from Honeycomb on, so older devices still get the title
                // change but no turn; percent is capped at 1, so 0.5 gives 90 degrees and 1.7
                // gives 180.
                mRotateView.setRotation(Math.min(percent, 1f) * 180);
            }
            // overOffset picks the release prompt over the pull prompt once the pull passes the
            // trigger distance.
            mTitleTextView.setText(overOffset ? R.string.ptrl_release_to_load : R.string.ptrl_pull_up_to_load);
        }
    }

    @Override
    public void onLoadMorePrepare() {
        Log.e("DefaultLoadMoreFooterHolder", "onLoadMorePrepare");
        // Preparing shows the arrow and hides the spinner, undoing the hidden state left by
        // resetView or an earlier load.
        mProgressBar.setVisibility(View.INVISIBLE);
        mRotateView.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(R.string.ptrl_pull_up_to_load);
    }

    @Override
    public void onLoadMoreBegin() {
        Log.e("DefaultLoadMoreFooterHolder", "onLoadMoreBegin");
        // Loading swaps the arrow for the spinner; hideRotateView also stops any animation on the
        // arrow.
        hideRotateView();
        mProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(R.string.cube_ptr_loading);
    }

    @Override
    public void onLoadMoreComplete() {
        Log.e("DefaultLoadMoreFooterHolder", "onLoadMoreComplete");
        // On completion both arrow and spinner are hidden, leaving only the title with the
        // complete text.
        hideRotateView();
        mProgressBar.setVisibility(View.INVISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(R.string.cube_ptr_load_complete);
    }

    protected void buildAnimation() {
        // The pivot is the view's own centre (0.5 of its width and height), and fillAfter keeps
        // the final angle once the animation ends.
        mFlipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(mRotateAniTime);
        mFlipAnimation.setFillAfter(true);

        mReverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mReverseFlipAnimation.setInterpolator(new LinearInterpolator());
        mReverseFlipAnimation.setDuration(mRotateAniTime);
        mReverseFlipAnimation.setFillAfter(true);
    }

    private void resetView() {
        hideRotateView();
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void hideRotateView() {
        // The animation is cleared first because a fillAfter rotation would otherwise keep
        // transforming the view.
        mRotateView.clearAnimation();
        mRotateView.setVisibility(View.INVISIBLE);
    }

}
