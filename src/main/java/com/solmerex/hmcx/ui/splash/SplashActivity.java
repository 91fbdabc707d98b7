/*
 * Hosts the splash screen: it drops the window title, then lets the base class build the activity
 * from the activity_splash layout.
 */
package com.solmerex.hmcx.ui.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseActivity;
import galsazo.mvp.MvpBinder;

@MvpBinder
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate, because window features must be set before any content
        // is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_splash;
    }
}
