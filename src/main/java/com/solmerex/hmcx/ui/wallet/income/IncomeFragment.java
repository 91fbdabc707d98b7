/*
 * Income list fragment: it starts the repeater on its empty view and wraps the month header view
 * in a holder whose date changes call back into onDateChanged. The header label is set once when
 * the view is created.
 */
package com.solmerex.hmcx.ui.wallet.income;

import android.view.View;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.widget.MingXiHeaderWidgetHolder;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;
import galsazo.view.repeat.RepeatView;

/**
 * 收入列表
 */
@MvpBinder(model = IncomeModelImpl.class, presenter = IncomePresenterImpl.class)
public class IncomeFragment extends BaseFragment<IncomePresenter> implements IncomeView, MingXiHeaderWidgetHolder.OnDateChangedListener {
    @BindView(R.id.repeater)
    RepeatView mRepeatView;
    @BindView(R.id.widget_mingxi_header)
    View mMingXiHeader;
    private MingXiHeaderWidgetHolder mMingXiHeaderWidgetHolder;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The list shows its empty view as soon as the view exists, before any rows are set.
        mRepeatView.layoutAdapterManager().showEmptyView();
        // initView must run before initEvent, because initEvent registers the listener on the
        // holder that initView creates.
        initView();
        initEvent();
    }

    private void initView() {
        mMingXiHeaderWidgetHolder = new MingXiHeaderWidgetHolder(mMingXiHeader);
        mMingXiHeaderWidgetHolder.setLabel(R.string.income_title_label);
    }

    private void initEvent() {
        mMingXiHeaderWidgetHolder.setOnDateChangedListener(this);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_income;
    }

    @Override
    public void onDateChanged(int year, int month) {

    }
}
