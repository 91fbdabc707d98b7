/*
 * Screen shell for the driving license form: it returns the title string and layout resources its
 * base class asks for, and carries the annotations the base and binding libraries read.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@BindTitle(2131099772)
@MvpBinder
public class DriverDrivingLicenseActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.driverdrivinglicense_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_driving_license;
    }
}
