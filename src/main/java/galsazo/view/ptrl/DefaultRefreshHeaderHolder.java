/*
 * Drives a pull-to-refresh header view through the pull, refreshing and done stages. onViewCreated
 * must run first: it looks up the arrow, title and progress views and hides the arrow and spinner.
 * onPullOutChanged turns the arrow and swaps the title while the finger is down. The prepare,
 * begin and complete calls move between arrow, spinner and final text. The pull, release and done
 * texts are fixed literals, while the refreshing text comes from a string resource.
 */
package galsazo.view.ptrl;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

public class DefaultRefreshHeaderHolder implements RefreshHeaderHolder {

    private TextView mTitleTextView;
    private View mRotateView;
    private View mProgressBar;

    /**
     * Built in buildAnimation as a pair: one turns the view from 0 to -180 degrees, the other from
     * -180 back to 0.
     */
    private RotateAnimation mFlipAnimation;
    private RotateAnimation mReverseFlipAnimation;
    /**
     * Duration in milliseconds that buildAnimation gives to both rotations.
     */
    private int mRotateAniTime = 150;

    @Override
    public void onViewCreated(View view) {
        // The animations need only mRotateAniTime, so they are built before the view lookups.
        buildAnimation();
        mRotateView = view.findViewById(R.id.ptr_classic_header_rotate_view);
        mTitleTextView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mProgressBar = view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // Starts with the arrow and spinner hidden; the title keeps the text set in the layout.
        resetView();
    }

    @Override
    public void onPullOutChanged(float percent, boolean overOffset, boolean underTouch) {
        // Changes apply only while touching; after release the last angle and text remain.
        if (underTouch) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // setRotation needs Honeycomb or later; percent is capped at 1, so 0.25 gives 45
                // degrees and anything past 1 gives 180.
                mRotateView.setRotation(Math.min(percent, 1f) * 180);
            }
            // overOffset selects the release text once the pull passes the trigger distance, and
            // the pull text below it.
            mTitleTextView.setText(overOffset ? "释放刷新" : "下拉刷新");
        }
    }

    @Override
    public void onRefreshPrepare() {
        Log.e("DefaultRefreshHeaderHolder", "onRefreshPrepare");
        // Preparing brings the arrow back and hides the spinner, because the previous stage left
        // the arrow hidden.
        mProgressBar.setVisibility(View.INVISIBLE);
        mRotateView.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText("下拉刷新");
    }

    @Override
    public void onRefreshBegin() {
        Log.e("DefaultRefreshHeaderHolder", "onRefreshBegin");
        // Refreshing swaps the arrow for the spinner; hideRotateView also stops any animation
        // running on the arrow.
        hideRotateView();
        mProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(R.string.cube_ptr_refreshing);
    }

    @Override
    public void onRefreshComplete() {
        Log.e("DefaultRefreshHeaderHolder", "onRefreshComplete");
        hideRotateView();
        mProgressBar.setVisibility(View.INVISIBLE);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText("刷新完成");
        // resetView hides the arrow and spinner again, so the title with its done text is the only
        // visible view, ready for the next prepare.
        resetView();
    }

    protected void buildAnimation() {
        // The pivot is the view's own centre, and fillAfter keeps the end angle after the
        // animation finishes.
        mFlipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(mRotateAniTime);
        mFlipAnimation.setFillAfter(true);

        mReverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mReverseFlipAnimation.setInterpolator(new LinearInterpolator());
        mReverseFlipAnimation.setDuration(mRotateAniTime);
        mReverseFlipAnimation.setFillAfter(true);
    }

    /**
     * Shared by onViewCreated and onRefreshComplete to return to the idle state with no arrow and
     * no spinner.
     */
    private void resetView() {
        hideRotateView();
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void hideRotateView() {
        // Clearing first stops a fillAfter rotation from still transforming the view after it is
        // hidden.
        mRotateView.clearAnimation();
        mRotateView.setVisibility(View.INVISIBLE);
    }

}
