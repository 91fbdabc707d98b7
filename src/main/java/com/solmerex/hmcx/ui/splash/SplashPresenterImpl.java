/*
 * Keeps the splash on screen for at least two seconds while, for a logged-in user, the account
 * info for the current client kind is fetched. start stamps the begin time. When the request
 * finishes, the callback measures the time spent against that stamp. It then either tells the view
 * to stop at once or has a background thread sleep out the rest. A logged-out user simply waits
 * the full time.
 */
package com.solmerex.hmcx.ui.splash;

import android.os.SystemClock;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.callback.CustomerAccountInfoCallback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.util.SettingUtil;

import galsazo.mvp.BasePresenter;

public class SplashPresenterImpl extends BasePresenter<SplashModel, SplashView> implements SplashPresenter {

    /**
     * Minimum time the splash stays up, in milliseconds.
     */
    private static final long WAIT_TIME = 2000L;
    /**
     * Set by start and read by the callbacks to measure how long the request took.
     */
    private long mBeginTime;

    @Override
    public void start() {
        mBeginTime = System.currentTimeMillis();
        onDriverStart();
    }

    private void onDriverStart() {
        if (SettingUtil.isLogin()) {
            if (AppConfig.isDriverClient()) {
                ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Example: a request done after 1500 ms leaves 500 ms to wait; one done
                        // after 2300 ms stops the splash at once.
                        long time = System.currentTimeMillis() - mBeginTime;
                        if (time > WAIT_TIME) {
                            getView().stopSplash();
                        } else {
                            onWait(WAIT_TIME - time);
                        }
                    }
                });
            } else {
                ApiUtil.apiService().getCustomerAccountInfo(new CustomerAccountInfoCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        long time = System.currentTimeMillis() - mBeginTime;
                        if (time > WAIT_TIME) {
                            getView().stopSplash();
                        } else {
                            onWait(WAIT_TIME - time);
                        }
                    }
                });
            }
        } else {
            onWait(WAIT_TIME);
        }
    }

    private void onWait(final long time) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                SystemClock.sleep(time);
                getView().stopSplash();
            }
        }.start();
    }
}
