package com.solmerex.hmcx.ui.splash;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import butterknife.BindView;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.home.HomeActivity;
import com.solmerex.hmcx.ui.home.customer.HomeCustomerActivity;
import com.solmerex.hmcx.ui.start.StartActivity;
import com.solmerex.hmcx.ui.welcome.WelcomeActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

/**
 * Shows the animated splash and starts the presenter, which decides when stopSplash runs.
 */
@MvpBinder(model = SplashModelImpl.class, presenter = SplashPresenterImpl.class)
public class SplashFragment extends BaseFragment<SplashPresenter>
        implements SplashView {
    @BindView(R.id.splash)
    ImageView mSplashView;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mSplashView.setBackgroundResource(R.drawable.splash);
        // The cast holds only while R.drawable.splash is an animation list; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) mSplashView.getBackground();
        anim.start();
        getPresenter().start();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_splash;
    }

    /**
     * First start goes to welcome. A driver client goes to home when logged in, else to start. A
     * customer client always goes to customer home. The host activity is then finished. Once the
     * splash has been left (back) or replaced (recreated), the end of its wait does nothing.
     */
    @Override
    public void stopSplash() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (SettingUtil.isFirstStart()) {
            Utils.startActivity(getContext(), WelcomeActivity.class);
        } else {
            if (AppConfig.isDriverClient()) {
                if (SettingUtil.isLogin()) {
                    Utils.startActivity(getContext(), HomeActivity.class);
                } else {
                    Utils.startActivity(getContext(), StartActivity.class);
                }
            } else {
                Utils.startActivity(getContext(), HomeCustomerActivity.class);
            }
        }
        getActivity().finish();
    }
}
