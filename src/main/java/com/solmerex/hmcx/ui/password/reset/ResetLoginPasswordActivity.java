/*
 * Hosts the screen for resetting the login password, giving BackTitleActivity the title string and
 * layout resource it asks for; @BindTitle declares the same title.
 */
package com.solmerex.hmcx.ui.password.reset;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(R.string.resetloginpassword_title)
public class ResetLoginPasswordActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.resetloginpassword_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_reset_login_password;
    }

}
