/*
 * Activity built on AbsActivity that only supplies the activity_welcome layout; it adds no
 * behaviour of its own.
 */
package com.solmerex.hmcx.ui.welcome;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class WelcomeActivity extends AbsActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_welcome;
    }
}
