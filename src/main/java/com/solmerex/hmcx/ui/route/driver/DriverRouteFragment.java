/*
 * Shows a driver's orders as a paged list in a RepeatView that supports pull-to-refresh, load-more
 * and retry. onViewCreated registers this fragment for all three gestures and asks the presenter
 * for the first page. Refresh and retry ask for the first page again. Load-more sends the last
 * item now shown, so the presenter can ask for the page after it. The presenter calls bind with a
 * first page, append with a later page, and complete when a request ends without one, and each of
 * these ends the RepeatView's indicator.
 */
package com.solmerex.hmcx.ui.route.driver;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverRoute;
import com.solmerex.hmcx.ui.base.LoadFragment;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnLoadMoreListener;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(
        model = DriverRouteModelImpl.class,
        presenter = DriverRoutePresenterImpl.class
)
public class DriverRouteFragment extends LoadFragment<DriverRoutePresenter> implements DriverRouteView, OnRefreshListener,
        OnLoadMoreListener, RepeatView.OnRetryListener {

    @BindView(R.id.repeater)
    RepeatView<DingDan, DriverRouteViewHolder> mRepeatView;

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_route;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Listeners are registered before the first request, so any gesture made while it loads
        // reaches this fragment.
        mRepeatView.onRefresh(this).onLoadMore(this).onRetry(this);
        getPresenter().getDriverDingDanList();
    }

    @Override
    public void bind(DriverRoute response) {
        List<DingDan> list = response.getList();
        // A null or empty first page shows the empty view instead of binding. hasMore and complete
        // still run in both branches.
        if (list != null && list.size() > 0) {
            mRepeatView.viewManager().bind(list);
            mRepeatView.layoutAdapterManager().showRepeatView();
        } else {
            mRepeatView.layoutAdapterManager().showEmptyView();
        }
        mRepeatView.setHasMore(response.isMore());
        mRepeatView.complete();
    }

    @Override
    public void append(DriverRoute response) {
        // Later pages are added after the items already shown, with no empty check, and the
        // RepeatView's hasMore flag comes from the response.
        mRepeatView.viewManager().append(response.getList());
        mRepeatView.setHasMore(response.isMore());
        mRepeatView.complete();
    }

    @Override
    public void complete() {
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        getPresenter().getDriverDingDanList();
    }

    @Override
    public void onLoadMore() {
        // The last bound item is the cursor for the next page; the presenter sends its id.
        List<DingDan> list = mRepeatView.viewManager().getData();
        getPresenter().loadMoreDriverDingDan(list.get(list.size() - 1));
    }

    @Override
    public void onRetry() {
        getPresenter().getDriverDingDanList();
    }
}
