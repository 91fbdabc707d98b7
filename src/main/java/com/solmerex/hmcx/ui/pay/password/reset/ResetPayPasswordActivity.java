/*
 * Hosts the pay-password reset screen by giving its back-titled base activity a title string and a
 * layout resource.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.resetpaypassword_title)
@MvpBinder
public class ResetPayPasswordActivity extends BackTitleActivity {
    @Override
    public int initTitle() {
        // Same resource as the BindTitle annotation above.
        return R.string.resetpaypassword_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_reset_pay_password;
    }
}
