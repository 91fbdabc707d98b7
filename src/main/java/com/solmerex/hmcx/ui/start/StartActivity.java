/*
 * Activity shell for the start screen, built from the activity_start layout.
 */
package com.solmerex.hmcx.ui.start;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseActivity;
import galsazo.mvp.MvpBinder;

@MvpBinder
public class StartActivity extends BaseActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_start;
    }
}
