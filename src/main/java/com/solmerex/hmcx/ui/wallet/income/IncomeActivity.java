/*
 * Screen shell for the income listing: it supplies the title string and the layout to the base
 * activity, with no logic of its own.
 */
package com.solmerex.hmcx.ui.wallet.income;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;

import galsazo.mvp.MvpBinder;

/**
 * 收入流水
 */
@MvpBinder
@BindTitle(R.string.income_title)
public class IncomeActivity extends BackTitleActivity {

    @Override
    public int initTitle() {
        return R.string.income_title;
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_income;
    }
}
