/*
 * Lists bill records and lets the user filter them by type or pull to refresh, acting as the MVP
 * view for DriverBillPresenterImpl. On creation it requests a list with no type set. The header's
 * extra button opens the driver or the passenger type dialog depending on
 * AppConfig.isDriverClient(). Either dialog's callback stores the code in mType and reloads with
 * it, and pull-to-refresh reuses mType so refreshed data keeps the current filter. Initial and
 * filtered loads return through bindData, while refreshes return through onRefreshFinish or
 * onRequestFailed.
 */
package com.solmerex.hmcx.ui.wallet.bill.driver;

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
import com.solmerex.hmcx.ui.wallet.bill.client.PassengerBillDialogViewHolder;

import java.util.List;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;
import galsazo.view.ptrl.OnRefreshListener;
import galsazo.view.repeat.RepeatView;

@BindTitle(R.string.driverbill_title)
@MvpBinder(model = DriverBillModelImpl.class, presenter = DriverBillPresenterImpl.class)
public class DriverBillFragment extends BackTitleLoadFragment<DriverBillPresenter> implements DriverBillView,
        DriverBillDialogViewHolder.OnDriverBillChangedListener, OnRefreshListener, PassengerBillDialogViewHolder.OnPassengerBillChangedListener {

    @BindView(R.id.other) TextView mOther;
    @BindView(R.id.repeater) RepeatView<DriverBillRecord, DriverBillRecordViewHolder> mRepeatView;
    /**
     * The dialog is built on the first click and reused afterwards. It wraps whichever holder was
     * created for the client type.
     */
    private Dialogger mBillDialogger;
    private DriverBillDialogViewHolder mDriverBillDialogViewHolder;
    private PassengerBillDialogViewHolder passengerBillDialogViewHolder;
    /**
     * This is the last chosen type code, starting at code 0, and it is sent with every refresh.
     */
    private int mType = DriverBillDialogViewHolder.CODE_0;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mOther.setVisibility(View.VISIBLE);
        mOther.setText("筛选");
        // The empty state shows until the first response arrives.
        mRepeatView.layoutAdapterManager().showEmptyView();
        // Pull gestures on the list call back into onRefresh below.
        mRepeatView.onRefresh(this);
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        getPresenter().getDriverBill(driverBillWithOutTime);
    }


    @Override
    public void bindData(DriverBillRecordList response) {
        List<DriverBillRecord> list = response.getList();
        // A null or empty list switches to the empty view, and the list is bound in both cases, so
        // rows from an earlier load are replaced.
        if (list == null || list.size() == 0) {
            mRepeatView.layoutAdapterManager().showEmptyView();
        } else {
            mRepeatView.layoutAdapterManager().showRepeatView();
        }
        mRepeatView.viewManager().bind(list);
        mRepeatView.complete();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_bill;
    }

    @Override
    public int initTitle() {
        return R.string.driverbill_title;
    }

    @OnClick(R.id.other)
    public void onViewClicked() {
        // Each client type creates and wires its own holder on first use, and later clicks just
        // show the stored dialog again.
        if (AppConfig.isDriverClient()) {
            if (mDriverBillDialogViewHolder == null) {
                mDriverBillDialogViewHolder = new DriverBillDialogViewHolder();
                mDriverBillDialogViewHolder.setOnDriverBillChangedListener(this);
                mBillDialogger = Dialogger.newDialog(getContext()).holder(mDriverBillDialogViewHolder).gravity(Gravity.TOP);
            }
        } else {
            if (passengerBillDialogViewHolder == null) {
                passengerBillDialogViewHolder = new PassengerBillDialogViewHolder();
                passengerBillDialogViewHolder.setOnPassengerBillChangedListener(this);
                mBillDialogger = Dialogger.newDialog(getContext()).holder(passengerBillDialogViewHolder).gravity(Gravity.TOP);
            }
        }
        mBillDialogger.show();
    }

    @Override
    public void onDriverBillChanged(int code) {
        // The code is stored first so that a later pull-to-refresh asks for the same type.
        mType = code;
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        driverBillWithOutTime.setType(code);
        getPresenter().getDriverBill(driverBillWithOutTime);
    }

    @Override
    public void onRefreshFinish(DriverBillRecordList response) {
        List<DriverBillRecord> list = response.getList();
        mRepeatView.complete();
        // Unlike bindData, an empty refresh result leaves the rows and the empty or list state as
        // they were.
        if (list != null && list.size() != 0) {
            mRepeatView.layoutAdapterManager().showRepeatView();
            mRepeatView.viewManager().bind(list);
        }
    }

    @Override
    public void onRequestFailed() {
        mRepeatView.complete();
    }

    @Override
    public void onRefresh() {
        // This goes through refresh rather than getDriverBill, so no loading dialog appears and
        // service errors reach onRequestFailed.
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        driverBillWithOutTime.setType(mType);
        getPresenter().refresh(driverBillWithOutTime);
    }

    @Override
    public void onPassengerBillChanged(int code) {
        // This follows the same path as onDriverBillChanged, so either dialog updates mType and
        // reloads.
        mType = code;
        DriverBillWithOutTime driverBillWithOutTime = new DriverBillWithOutTime();
        driverBillWithOutTime.setType(code);
        getPresenter().getDriverBill(driverBillWithOutTime);
    }
}
