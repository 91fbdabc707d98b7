/*
 * Shows the customer's trips as a paged pull-to-refresh list in a RepeatView, and opens
 * PingJiaActivity for a tapped order. The fragment asks CustomerRoutePresenter for the first page
 * on creation, refresh and retry. On load-more it asks for the next page, passing the last loaded
 * order. The presenter answers through bind, append or complete. bind and append also update the
 * has-more flag, and all three end the list's refresh or load-more indicator.
 */
package com.solmerex.hmcx.ui.route.customer;

import android.content.Intent;

import butterknife.BindView;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.ClientRoute;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dingdan.pingjia.PingJiaActivity;

import java.util.List;

import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnLoadMoreListener;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.Holder;
import galsazo.view.repeat.OnHolderClickListener;
import galsazo.view.repeat.RepeatView;

@MvpBinder(presenter = CustomerRoutePresenterImpl.class, model = CustomerRouteModelImpl.class)
public class CustomerRouteFragment extends LoadFragment<CustomerRoutePresenter>
    implements CustomerRouteView, OnRefreshListener, OnLoadMoreListener,
    RepeatView.OnRetryListener, OnHolderClickListener {

  @BindView(R.id.repeater) RepeatView<OrderInfo, CustomerRouteViewHolder> mRepeatView;

  @Override public int initLayoutResId() {
    return R.layout.fragment_route;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    mRepeatView.onRefresh(this)
        .onLoadMore(this)
        .onRetry(this);
    getPresenter().getClientOrderList();
    mRepeatView.onClick(this);
  }

  @Override public void onRefresh() {
    getPresenter().getClientOrderList();
  }

  @Override public void onRetry() {
    getPresenter().getClientOrderList();
  }

  @Override public void onLoadMore() {
    List<OrderInfo> existDataList = mRepeatView.viewManager().getData();
    // Paging is keyed on the last row shown, whose id the presenter sends with the request. At
    // least one row must be present, since get(size - 1) on an empty list throws.
    getPresenter().loadMoreClientOrderList(existDataList.get(existDataList.size() - 1));
  }

  @Override public void bind(ClientRoute clientRoute) {
    List<OrderInfo> dataList = clientRoute.getList();
    // A null or empty list shows the empty view, and no rows are bound in that case.
    if (dataList == null || dataList.isEmpty()) {
      mRepeatView.layoutAdapterManager().showEmptyView();
    } else {
      mRepeatView.viewManager().bind(dataList);
      mRepeatView.layoutAdapterManager().showRepeatView();
    }
    // Runs for both branches, so the indicator stops even when there is nothing to show.
    mRepeatView.setHasMore(clientRoute.isMore());
    mRepeatView.complete();
  }

  @Override public void append(ClientRoute clientRoute) {
    // Adds the new page's orders after the rows already shown.
    mRepeatView.viewManager().append(clientRoute.getList());
    mRepeatView.setHasMore(clientRoute.isMore());
    mRepeatView.complete();
  }

  @Override public void complete() {
    mRepeatView.complete();
  }

  @Override public void onHolderClick(Holder holder) {
    // The cast holds because the RepeatView holds OrderInfo items.
    OrderInfo orderInfo = (OrderInfo) holder.getData();
    Intent intent = new Intent(getActivity(), PingJiaActivity.class);
    // Same "orderInfo" key as the row's evaluate button, but without the "goEvaluate" flag that
    // the button adds.
    intent.putExtra("orderInfo", orderInfo);
    startActivity(intent);
  }
}
