/*
 * Declares a BackTitleActivity for password recovery: initTitle returns the find-out-password
 * title string and initLayoutResId returns the activity_find_out_password layout resource.
 */
package com.solmerex.hmcx.ui.password.findout;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(2131099806)
public class FindOutPasswordActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.findoutpassword_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_find_out_password;
    }
}
