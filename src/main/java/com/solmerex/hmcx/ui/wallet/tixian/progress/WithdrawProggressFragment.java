/*
 * MVP fragment whose MvpBinder annotation names WithdrawProggressModelImpl and
 * WithdrawProggressPresenterImpl; it only supplies its layout, fragment_ti_xian_record, which
 * TiXianRecordFragment also inflates.
 */
package com.solmerex.hmcx.ui.wallet.tixian.progress;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = WithdrawProggressModelImpl.class, presenter = WithdrawProggressPresenterImpl.class)
public class WithdrawProggressFragment extends BaseFragment<WithdrawProggressPresenter> implements WithdrawProggressView {

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_ti_xian_record;
    }
}
