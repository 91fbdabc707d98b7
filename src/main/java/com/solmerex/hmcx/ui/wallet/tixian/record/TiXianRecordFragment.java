/*
 * MVP fragment whose MvpBinder annotation names TiXianRecordModelImpl and
 * TiXianRecordPresenterImpl; it only supplies the fragment_ti_xian_record layout.
 */
package com.solmerex.hmcx.ui.wallet.tixian.record;

import com.solmerex.hmcx.R;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = TiXianRecordModelImpl.class, presenter = TiXianRecordPresenterImpl.class)
public class TiXianRecordFragment extends BaseFragment<TiXianRecordPresenter> implements TiXianRecordView {

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_ti_xian_record;
    }
}
