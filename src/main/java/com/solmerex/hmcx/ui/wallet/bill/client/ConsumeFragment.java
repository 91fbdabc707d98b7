/*
 * Lists the passenger's bill records in a RepeatView with refresh, load-more and item-click
 * listeners. The first load is requested as soon as the view is created. The presenter stores each
 * request's type in its model, so a pull-to-refresh repeats whichever filter was last applied. The
 * filter dialog, built on first use, sends a type code that hides the list and starts a new
 * request. The presenter answers through requestClientBillSucceed or requestClientBillFailed.
 * Either way the list becomes visible again, showing rows or an empty view, and any refresh
 * spinner ends. Load-more ends at once, so only one page is ever shown.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DriverBillRecord;
import com.solmerex.hmcx.model.DriverBillRecordList;
import com.solmerex.hmcx.model.DriverBillWithOutTime;
import com.solmerex.hmcx.ui.base.BackTitleLoadFragment;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.dialog.MessageDialogWithCloseHolder;

import java.util.List;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnLoadMoreListener;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.Holder;
import galsazo.view.repeat.OnHolderClickListener;
import galsazo.view.repeat.RepeatView;

@BindTitle(2131099707)
@MvpBinder(model = ConsumeModelImpl.class, presenter = ConsumePresenterImpl.class)
public class ConsumeFragment extends BackTitleLoadFragment<ConsumePresenter> implements ConsumeView,
        FilterDialogViewHolder.OnFilterChangedListener, OnRefreshListener, OnHolderClickListener, OnLoadMoreListener {

    /**
     * The title bar's spare text button, used here as the filter button.
     */
    @BindView(R.id.title_bar_other)
    TextView mOther;

    @BindView(R.id.consume_bill_record_list)
    RepeatView<DriverBillRecord, BillRecordViewHolder> mRepeatView;

    /**
     * Null until the first filter click; it doubles as the flag that the filter dialog has been
     * built.
     */
    private FilterDialogViewHolder filterDialogViewHolder;

    private Dialogger mBillDialogger;

    @Override
    public int initTitle() {
        return R.string.consume_bill_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // The driver build has no filter dialog (see onViewClicked), so it shows no filter button.
        mOther.setVisibility(AppConfig.isDriverClient() ? View.GONE : View.VISIBLE);
        mOther.setText(R.string.bill_filter);
        mRepeatView.onRefresh(this);
        mRepeatView.onLoadMore(this);
        mRepeatView.onClick(this);
        // The presenter copies this request's type into its model before fetching, and later
        // refreshes read it back from there.
        getPresenter().getClientBill(new DriverBillWithOutTime(0));
    }

    @OnClick(R.id.title_bar_other)
    public void onViewClicked() {
        // The holder and dialog are built once, with this fragment as the listener, and every
        // later click just shows the same dialog.
        if (!AppConfig.isDriverClient() && filterDialogViewHolder == null) {
            filterDialogViewHolder = new FilterDialogViewHolder();
            filterDialogViewHolder.setFilterChangedListener(this);
            mBillDialogger = Dialogger.newDialog(getContext())
                    .holder(filterDialogViewHolder)
                    .gravity(Gravity.TOP);
        }
        mBillDialogger.show();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_consume;
    }

    @Override
    public void requestClientBillSucceed(DriverBillRecordList driverBillRecordList) {
        // onFilterChanged hides the list while loading, so each response makes it visible again.
        if (!mRepeatView.isShown()) {
            mRepeatView.setVisibility(View.VISIBLE);
        }

        // A null response shows the empty view and binds nothing; a null or empty list shows the
        // empty view but is still bound, which replaces any old rows.
        if (driverBillRecordList == null) {
            mRepeatView.layoutAdapterManager().showEmptyView();
        } else {
            List<DriverBillRecord> orderHistorys = driverBillRecordList.getList();
            if (orderHistorys == null || orderHistorys.size() == 0) {
                mRepeatView.layoutAdapterManager().showEmptyView();
            } else {
                mRepeatView.layoutAdapterManager().showRepeatView();
            }
            mRepeatView.viewManager().bind(orderHistorys);
        }

        // Only a pull-to-refresh needs ending here; the failure path below calls complete
        // unconditionally.
        if (mRepeatView.isRefreshing()) {
            mRepeatView.complete();
        }
    }

    @Override
    public void requestClientBillFailed() {
        if (!mRepeatView.isShown()) {
            mRepeatView.setVisibility(View.VISIBLE);
        }
        mRepeatView.layoutAdapterManager().showEmptyView();
        mRepeatView.complete();
    }

    @Override
    public void onFilterChanged(int code) {
        // INVISIBLE keeps the layout space but hides stale rows until the new response arrives.
        mRepeatView.setVisibility(View.INVISIBLE);
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        // For example, code 2 is stored in the presenter's model, and a later pull-to-refresh
        // requests type 2 again.
        driverBillWithOutTime.setType(code);
        getPresenter().getClientBill(driverBillWithOutTime);
    }

    @Override
    public void onRefresh() {
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        // Reading the type back from the model keeps the active filter across refreshes.
        driverBillWithOutTime.setType(getPresenter().getModel().getType());
        getPresenter().getClientBill(driverBillWithOutTime);
    }

    @Override
    public void onHolderClick(Holder holder) {
        // The cast relies on the list being bound only with DriverBillRecord data. Only type 3
        // records open a dialog, which shows the title and content and cannot be dismissed by
        // canceling; other rows do nothing.
        DriverBillRecord billRecord = (DriverBillRecord) holder.getData();
        if (billRecord.getType() == 3){
            MessageDialogWithCloseHolder dialogHolder = new MessageDialogWithCloseHolder.Builder()
                    .title(billRecord.getTitle())
                    .message(billRecord.getContent())
                    .build();

            Dialogger.newDialog(getActivity())
                    .holder(dialogHolder)
                    .gravity(Gravity.CENTER)
                    .cancelable(false)
                    .show();
        }
    }

    @Override
    public void onLoadMore() {
        // No further page is ever requested; the load-more indicator is simply ended.
        mRepeatView.complete();//没有更多
    }
}
