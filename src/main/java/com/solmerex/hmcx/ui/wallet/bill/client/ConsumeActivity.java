/*
 * Hosts the consumption-bill screen under a back-button title bar, giving the base activity its
 * title string and layout resource.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class ConsumeActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.consume_bill_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_consume;
    }
}
