/*
 * Plain host for the register screen; it only supplies activity_register as its layout.
 */
package com.solmerex.hmcx.ui.register;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseActivity;
import galsazo.mvp.MvpBinder;

@MvpBinder
public class RegisterActivity extends BaseActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_register;
    }
}
