/*
 * Hosts the recharge record screen: a back-titled activity that supplies its layout resource and
 * otherwise defers to BackTitleActivity.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class RechargeRecordActivity extends BackTitleActivity {

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_recharge_record;
    }
}
