/*
 * Hosts the user-info screen under a back-button title bar, returning the activity layout and
 * title string resources that the base activity reads.
 */
package com.solmerex.hmcx.ui.userinfo;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(2131100118)
@MvpBinder
public class UserInfoActivity extends BackTitleActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public int initTitle() {
        return R.string.user_info_title;
    }
}
