/*
 * Screen shell for the wallet: it gives the base activity a title string and a layout resource,
 * and adds no logic of its own.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

/**
 * 司机端钱包
 */
@MvpBinder
@BindTitle(R.string.driver_wallet_title)
public class DriverWalletActivity extends BackTitleActivity {
    /**
     * Returns the same string as the BindTitle annotation above.
     */
    @Override
    public int initTitle() {
        return R.string.driver_wallet_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_driver_wallet;
    }
}
