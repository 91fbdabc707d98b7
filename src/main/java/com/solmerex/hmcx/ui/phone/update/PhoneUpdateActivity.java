/*
 * Hosts the phone number update screen: it gives phone_update_title both through @BindTitle and
 * through initTitle, and uses activity_phone_update as its layout.
 */
package com.solmerex.hmcx.ui.phone.update;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.phone_update_title)
@MvpBinder
public class PhoneUpdateActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.phone_update_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_phone_update;
    }
}
