/*
 * Activity shell for the referral screen, built from the activity_driver_tui_jian layout through
 * AbsActivity.
 */
package com.solmerex.hmcx.ui.tuijian.driver;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

/**
 * 推荐好友
 */
@MvpBinder
public class DriverTuiJianActivity extends AbsActivity {
    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_tui_jian;
    }
}
