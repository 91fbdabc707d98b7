/*
 * Shows a swipeable series of full-screen welcome images and moves on to the next screen when the
 * button on the last page is tapped. AppConfig.isDriverClient() chooses between three driver
 * pages, built with PagerHolder and a status image, and four customer pages, built with
 * PagerHolderCustomer. The inner adapter reads the outer fragment's image arrays and calls
 * startNext(), which picks the target activity, clears the first-start setting and finishes the
 * host activity.
 */
package com.solmerex.hmcx.ui.welcome;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.home.HomeActivity;
import com.solmerex.hmcx.ui.home.customer.HomeCustomerActivity;
import com.solmerex.hmcx.ui.start.StartActivity;
import com.solmerex.hmcx.util.FrescoUtils;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = WelcomeModelImpl.class, presenter = WelcomePresenterImpl.class)
public class WelcomeFragment extends BaseFragment<WelcomePresenter> implements WelcomeView {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Status images for driver pages 0 and 1; the array has one entry fewer than mImagesDriver
     * because the last page shows the button instead.
     */
    int[] mImagesStatus = new int[]{R.drawable.ic_status_01, R.drawable.ic_status_02};
    /**
     * Page backgrounds; their lengths give getCount() for each kind of client, 3 for driver and 4
     * for customer.
     */
    int[] mImagesDriver = new int[]{R.drawable.bg_welcome_01, R.drawable.bg_welcome_02, R.drawable.bg_welcome_03};
    int[] mImagesCustomer = new int[]{R.drawable.bg_welcome_customer_01, R.drawable.bg_welcome_customer_02,
            R.drawable.bg_welcome_customer_03, R.drawable.bg_welcome_customer_04};

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mViewPager.setAdapter(new WelcomePagerAdapter());
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_welcome;
    }

    /**
     * Called only from a page button: a driver goes to HomeActivity when SettingUtil reports a
     * login and to StartActivity otherwise, and a customer always goes to HomeCustomerActivity.
     */
    private void startNext() {
        if (isDriverClient()) {
            if (SettingUtil.isLogin()) {
                Utils.startActivity(getContext(), HomeActivity.class);
            } else {
                Utils.startActivity(getContext(), StartActivity.class);
            }
        } else {
            Utils.startActivity(getContext(), HomeCustomerActivity.class);
        }
        // Set only after the next activity has been started; finishing the host activity
        // afterwards removes the welcome screen, so Back does not return to it.
        SettingUtil.setFirstStart(false);
        getActivity().finish();
    }

    /**
     * Read again on every call, and getCount() and instantiateItem() both depend on it, so it must
     * not change while the pager exists; otherwise a position counted from one array could index
     * the other, for example position 3 against the three driver images.
     */
    private boolean isDriverClient() {
        return AppConfig.isDriverClient();
    }

    private class WelcomePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isDriverClient() ? mImagesDriver.length : mImagesCustomer.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so comparing identities is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int res = 0;
            if (isDriverClient()) {
                res = mImagesDriver[position];
            } else {
                res = mImagesCustomer[position];
            }
            // Driver branch: at position 0 of 3, isLast is false, so status image ic_status_01
            // shows and the button is hidden; at position 2 the status is hidden and the button is
            // shown.
            if (isDriverClient()) {
                PagerHolder holder = new PagerHolder(container.getContext());
                FrescoUtils.setDrawableRes(holder.mImage, res);
                boolean isLast = position == mImagesDriver.length - 1;
                holder.mStatus.setVisibility(isLast ? View.GONE : View.VISIBLE);
                holder.mButton.setVisibility(isLast ? View.VISIBLE : View.GONE);
                if (!isLast) {
                    // Only indices 0 and 1 are read here, matching mImagesStatus, because the last
                    // position skips this line.
                    holder.mStatus.setImageResource(mImagesStatus[position]);
                }
                // The listener is attached to every page, but only the last page's button is
                // visible to tap.
                holder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNext();
                    }
                });

                // The page has to be added to the container before it is returned, as PagerAdapter
                // requires.
                container.addView(holder.mView);
                return holder.mView;
            } else {
                PagerHolderCustomer holder = new PagerHolderCustomer(container.getContext());
                FrescoUtils.setDrawableRes(holder.mImage, res);
                // Customer pages have no status image; only position 3 of 4 shows the button.
                boolean isLast = position == mImagesCustomer.length - 1;
                holder.mButton.setVisibility(isLast ? View.VISIBLE : View.GONE);
                holder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNext();
                    }
                });
                container.addView(holder.mView);
                return holder.mView;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((android.view.View) object);
        }
    }
}
