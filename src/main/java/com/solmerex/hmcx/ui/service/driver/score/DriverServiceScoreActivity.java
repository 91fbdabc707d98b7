/*
 * Screen host for the driver's service score page; it sets a fixed title and layout and has no
 * logic of its own.
 */
package com.solmerex.hmcx.ui.service.driver.score;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(R.string.driver_service_score_title)
@MvpBinder
public class DriverServiceScoreActivity extends BackTitleActivity {

    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_service_score;
    }

    @Override
    public int initTitle() {
        return R.string.driver_service_score_title;
    }
}
