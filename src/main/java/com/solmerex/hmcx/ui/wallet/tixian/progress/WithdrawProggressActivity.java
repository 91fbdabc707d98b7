/*
 * Back-title activity that shows the withdraw_progress title and inflates
 * activity_withdraw_progress; it adds no behaviour beyond its base class.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

@MvpBinder
@BindTitle(R.string.withdraw_progress)
public class WithdrawProggressActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        // Returns the same string resource as the BindTitle annotation above, so the two should be
        // changed together.
        return R.string.withdraw_progress;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_withdraw_progress;
    }
}
