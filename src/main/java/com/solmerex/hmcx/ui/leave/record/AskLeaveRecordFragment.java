/*
 * Lists leave history: once the view exists it registers itself for pull-to-refresh and asks the
 * presenter to load, and every refresh repeats that load. The presenter answers through bindData
 * or onRequestFailed, and both end with complete.
 */
package com.solmerex.hmcx.ui.leave.record;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.AskLeaveHistory;
import com.solmerex.hmcx.ui.base.LoadFragment;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(model = AskLeaveRecordModelImpl.class, presenter = AskLeaveRecordPresenterImpl.class)
public class AskLeaveRecordFragment extends LoadFragment<AskLeaveRecordPresenter>
        implements AskLeaveRecordView, OnRefreshListener {

    @BindView(R.id.repeater)
    RepeatView<AskLeaveHistory, AskLeaveRecordViewHolder> mRepeatView;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mRepeatView.onRefresh(this);
        getPresenter().getAskLeaveRecordList();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_askleaverecord;
    }

    @Override
    public void bindData(List<AskLeaveHistory> data) {
        // The data is bound before the check, so a null or empty list is passed to bind too; only
        // the visible layout depends on the check.
        mRepeatView.viewManager().bind(data);
        if (data == null || data.size() == 0) {
            mRepeatView.layoutAdapterManager().showEmptyView();
        } else {
            mRepeatView.layoutAdapterManager().showRepeatView();
        }
        mRepeatView.complete();
    }

    @Override
    public void onRequestFailed() {
        // Rows already bound stay as they are; only complete is called.
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        getPresenter().getAskLeaveRecordList();
    }
}
