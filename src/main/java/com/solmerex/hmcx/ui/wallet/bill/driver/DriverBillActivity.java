/*
 * Hosts the driver bill screen by returning activity_driver_bill as its layout; everything else
 * comes from AbsActivity.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class DriverBillActivity extends AbsActivity {
    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_bill;
    }
}
