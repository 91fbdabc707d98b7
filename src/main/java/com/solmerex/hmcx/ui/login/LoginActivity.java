/*
 * Activity shell for the login screen; it only supplies the activity_login layout to the base
 * activity.
 */
package com.solmerex.hmcx.ui.login;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseActivity;
import galsazo.mvp.MvpBinder;

@MvpBinder
public class LoginActivity extends BaseActivity {
    @Override
    public int initLayoutResId() {
        return R.layout.activity_login;
    }
}
