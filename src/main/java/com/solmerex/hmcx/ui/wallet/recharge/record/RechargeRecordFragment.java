/*
 * Shows a pull-to-refresh list of recharge bill records. On view creation it registers itself as
 * the RepeatView's refresh listener and asks the presenter for records, and a pull issues the same
 * request through onRefresh. The presenter answers through requestRechargeRecordSucceed or
 * requestRechargeRecordFailed. These switch between the empty view and the list, and end any
 * running refresh.
 */
package com.solmerex.hmcx.ui.wallet.recharge.record;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverBillRecord;
import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.ui.base.BackTitleLoadFragment;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.wallet.bill.client.BillRecordViewHolder;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(model = RechargeRecordModelImpl.class, presenter = RechargeRecordPresenterImpl.class)
@BindTitle(R.string.rechargerecord_title)
public class RechargeRecordFragment extends BackTitleLoadFragment<RechargeRecordPresenter> implements RechargeRecordView, OnRefreshListener {

    @BindView(R.id.repeater)
    RepeatView<DriverBillRecord, BillRecordViewHolder> mRepeatView;

    @Override
    public int initTitle() {
        return R.string.rechargerecord_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mRepeatView.onRefresh(this);
        getPresenter().getRechargeRecord();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_recharge_record;
    }


    @Override
    public void requestRechargeRecordSucceed(DriverBillRecordList recordList) {
        // A null response and a null or empty list both show the empty view. Only a list with at
        // least one record shows the repeat view.
        if (recordList == null) {
            mRepeatView.layoutAdapterManager().showEmptyView();
        } else {

            List<DriverBillRecord> list = recordList.getList();
            if (list == null || list.size() == 0) {
                mRepeatView.layoutAdapterManager().showEmptyView();
            } else {
                mRepeatView.layoutAdapterManager().showRepeatView();
            }
            // Binding runs for both the empty and the non-empty list, but not when the whole
            // response is null.
            mRepeatView.viewManager().bind(list);
        }
        // complete() is called only while a refresh is in progress.
        if (mRepeatView.isRefreshing()) {
            mRepeatView.complete();
        }
    }

    @Override
    public void requestRechargeRecordFailed() {

        mRepeatView.layoutAdapterManager().showEmptyView();
        // Unlike the success path, complete() is called here without checking isRefreshing.
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        getPresenter().getRechargeRecord();
    }
}
