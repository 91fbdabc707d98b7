/*
 * Shows one score type's records as a paged list with pull-to-refresh and load-more. The score
 * type comes from the host activity's intent, and onViewCreated asks the presenter for the first
 * page. The refresh and load-more gestures call the presenter's refresh and loadMore. The
 * presenter answers through bindData, onRefreshFinish, onLoadMoreFinish or onRequestFailed, and
 * the last three stop the RepeatView's indicator. Paging is cursor based: the id of the last shown
 * row is sent as the start of the next page.
 */
package com.solmerex.hmcx.ui.service.driver.list;

import android.content.Intent;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.ServiceScore;
import com.solmerex.hmcx.model.ServiceScoreData;
import com.solmerex.hmcx.ui.base.LoadFragment;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnLoadMoreListener;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(
        model = DriverServiceListModelImpl.class,
        presenter = DriverServiceListPresenterImpl.class
)
public class DriverServiceListFragment extends LoadFragment<DriverServiceListPresenter> implements DriverServiceListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.repeater)
    RepeatView<ServiceScore, ServiceScoreViewHolder> mRepeatView;
    private int scoreType;


    @Override
    public void onViewCreated() {
        super.onViewCreated();

        Intent intent = getActivity().getIntent();
        int title = intent.getIntExtra(DriverServiceListActivity.TITLE, -1);
        // Falls back to SCORE_TYPE_1 when the extra is absent.
        scoreType = intent.getIntExtra(DriverServiceListActivity.SCORE_TYPE, DriverServiceListActivity.SCORE_TYPE_1);
        mRepeatView.onRefresh(this).onLoadMore(this);
        // A beginID of 0 asks for the first page; unlike refresh, this path shows the loading
        // dialog.
        getPresenter().getDriverCategoryList(0, scoreType);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_service_list;
    }

    @Override
    public void bindData(ServiceScoreData data) {
        List<ServiceScore> list = data.getList();
        // The list is made visible only when it has rows, but bind runs either way, even with an
        // empty or null list.
        if (list != null && list.size() > 0) mRepeatView.layoutAdapterManager().showRepeatView();
        mRepeatView.viewManager().bind(list);
        mRepeatView.setHasMore(data.isMore());
    }

    @Override
    public void onRefreshFinish(ServiceScoreData data) {
        mRepeatView.complete();
        List<ServiceScore> list = data.getList();
        // An empty refresh result leaves the current rows and the has-more flag untouched; only
        // the indicator stops.
        if (list != null && list.size() > 0) {
            mRepeatView.layoutAdapterManager().showRepeatView();
            mRepeatView.viewManager().bind(list);
            mRepeatView.setHasMore(data.isMore());
        }
    }

    @Override
    public void onLoadMoreFinish(ServiceScoreData data) {
        mRepeatView.complete();
        List<ServiceScore> list = data.getList();
        mRepeatView.viewManager().append(list);
        mRepeatView.setHasMore(data.isMore());
    }

    @Override
    public void onRequestFailed() {
        mRepeatView.complete();
    }


    @Override
    public void onRefresh() {
        getPresenter().refresh(scoreType);
    }

    @Override
    public void onLoadMore() {
        List<ServiceScore> list = mRepeatView.viewManager().getData();
        // With no rows there is no id to page from, so the indicator is stopped and no request is
        // sent.
        if (list == null || list.size() == 0) {
            mRepeatView.complete();
            return;
        }
        // The last row's id becomes beginID for the next page request.
        ServiceScore serviceScore = list.get(list.size() - 1);
        getPresenter().loadMore(serviceScore.getId(), scoreType);
    }
}
