/*
 * Runs the driver's home screen: a RepeatView strip of undone orders, a detail panel for one
 * order, and other drivers' markers on the shared Baidu map. mShown is the state that the strip
 * and the panel agree on. Strip selection reaches showDingDan through onSelected, and state
 * callbacks either change orders in place through refresh or remove them in onLogistBillDone.
 * Panel buttons hand the panel's order to the presenter. Orders pushed over EventBus reach
 * onNewDingDan on the main thread between onViewCreated and onDestroy.
 */
package com.solmerex.hmcx.ui.home.driver;

import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.baidu.Baidu;
import com.solmerex.hmcx.baidu.DriverCustomerLocation;
import com.solmerex.hmcx.baidu.OtherDriverOverlay;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverMapRoute;
import com.solmerex.hmcx.model.OtherDriver;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.util.Utils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;
import galsazo.view.repeat.OnSelectedListener;
import galsazo.view.repeat.RepeatView;

/**
 * Driver home: the map (the BaiduMapFragment in the layout), the strip of undone orders and the
 * panel of the selected order.
 */
@MvpBinder(
    model = DriverHomeModelImpl.class,
    presenter = DriverHomePresenterImpl.class
)
public class DriverHomeFragment extends LoadFragment<DriverHomePresenter> implements DriverHomeView,
        OnSelectedListener<DingDan>, DingDanWidgetHolder.EventListener,
        OtherDriverOverlay.OnOtherDriverClickListener {

    @BindView(R.id.repeater)
    RepeatView<DingDan, DingDanViewHolder> mRepeater;
    @BindView(R.id.dingdan_detail)
    View mDingDanDetail;

    private DingDanWidgetHolder mDingDanHolder;
    private DriverCustomerLocation mCustomerLocation;
    // The order shown in the panel, null when none is.
    private DingDan mShown;
    /**
     * Receives marker taps on the Baidu map and reports taps on other drivers back to
     * onOtherDriverClick.
     */
    private OtherDriverOverlay mOtherDrivers;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mDingDanHolder = new DingDanWidgetHolder(mDingDanDetail);
        mDingDanHolder.setListener(this);
        mRepeater.onSelected(this);
        mCustomerLocation = new DriverCustomerLocation(getContext());

        // The map fragment in the layout has already handed its map to Baidu.
        mOtherDrivers = new OtherDriverOverlay(getContext());
        mOtherDrivers.setOnOtherDriverClickListener(this);
        Baidu.getInstance().getBaiDuMap().setOnMarkerClickListener(mOtherDrivers);

        getPresenter().getDriverUndoneDingDan();
        getPresenter().getDriverSelfRoute();
        // Registering last means a pushed order never arrives before mRepeater and the holders
        // exist. A push that beats the list load is handled by the null check in onNewDingDan.
        EventBus.getDefault().register(this);
    }

    /**
     * A new order pushed to this driver (AppHandler.newDriverLogistBill). DingDan equality is by
     * id, so a known order is replaced in place.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNewDingDan(DingDan dingDan) {
        if (getPresenter().getModel().getDingDanList() == null) {
            // The list has not arrived yet; loading it again brings the new order too.
            getPresenter().getDriverUndoneDingDan();
            return;
        }
        // Only states up to STATUS_CODE_3 stay in the strip. A higher state removes a known order
        // and is ignored for an unknown one.
        if (dingDan.getState() > DingDan.STATUS_CODE_3) {
            // Cancelled (the same push): no longer undone.
            if (mRepeater.viewManager().getData().contains(dingDan)) {
                onLogistBillDone(dingDan);
            }
            return;
        }
        // The repeater holds the model's list, so both see the change.
        mRepeater.viewManager().insertOrReplace(dingDan);
        // If no order is shown, or this same order is shown, the pushed copy is selected so the
        // panel shows its fresh data. Otherwise the current selection stays and only the strip
        // changes.
        if (mShown == null || mShown.equals(dingDan)) {
            mRepeater.viewManager().selected(dingDan);
        }
    }

    @Override
    public void bindDingDanList(List<DingDan> dingDanList) {
        mRepeater.viewManager().bind(dingDanList);
        // An empty list goes through showDingDan(null), which stops location tracking, clears
        // mShown and hides the panel.
        if (dingDanList.isEmpty()) {
            showDingDan(null);
        } else {
            mRepeater.viewManager().selected(0);
        }
    }

    @Override
    public void onSelected(int holderPosition, DingDan dingDan) {
        showDingDan(dingDan);
    }

    private void showDingDan(DingDan dingDan) {
        // Stopped before mShown changes, so the previous order's location work ends even when the
        // new order is null.
        mCustomerLocation.stop();
        mShown = dingDan;
        if (dingDan == null) {
            mDingDanDetail.setVisibility(View.GONE);
            return;
        }
        mDingDanDetail.setVisibility(View.VISIBLE);
        mDingDanHolder.bindData(dingDan);
        mCustomerLocation.setDingDan(dingDan);
    }

    /**
     * Updates the strip item, but rebinds the panel only when this order equals the shown one. A
     * different instance of the shown order still rebinds the panel, while a null mShown never
     * matches.
     */
    private void refresh(DingDan dingDan) {
        mRepeater.viewManager().update(dingDan);
        if (dingDan.equals(mShown)) {
            mDingDanHolder.bindData(dingDan);
        }
    }

    @Override
    public void onDingDanLinked(DingDan dingDan) {
        // The state is set locally before refresh, so the strip and the panel show the linked
        // state at once without reloading the list.
        dingDan.setState(DingDan.STATUS_CODE_2);
        refresh(dingDan);
    }

    @Override
    public void onDingDanGetIn(DingDan data) {
        data.setState(DingDan.STATUS_CODE_3);
        refresh(data);
    }

    @Override
    public void onLogistBillDone(DingDan dingDan) {
        mRepeater.viewManager().remove(dingDan);
        // Example: with orders A, B and C and B shown, finishing B leaves A and C and selects A.
        // Finishing C instead leaves B on the panel.
        if (dingDan.equals(mShown)) {
            if (mRepeater.viewManager().getData().isEmpty()) {
                showDingDan(null);
            } else {
                mRepeater.viewManager().selected(0);
            }
        }
    }

    @Override
    public void bindDriverMapRoute(DriverMapRoute mapRoute) {
        new DriverMapRouteOverly().setDriverMapRoute(mapRoute);
    }

    /**
     * Calling the passenger links a dispatched order (state 1), which enables "接到乘客".
     */
    @Override
    public void onCallClick() {
        DingDan dingDan = mDingDanHolder.getData();
        Utils.call(getContext(), dingDan.getRealPhone());
        // In any other state the call only dials, so calling again after linking does not link a
        // second time.
        if (dingDan.getState() == DingDan.STATUS_CODE_1) {
            getPresenter().driverLinked(dingDan);
        }
    }

    @Override
    public void onGetInClick() {
        getPresenter().driverGetIn(mDingDanHolder.getData());
    }

    @Override
    public void onFinishClick() {
        getPresenter().doneLogistBill(mDingDanHolder.getData());
    }

    /**
     * The nav button moves the map to the passenger's pick-up point.
     */
    @Override
    public void onNavClick() {
        DingDan dingDan = mDingDanHolder.getData();
        Baidu.getInstance().moveTo(new LatLng(dingDan.getLogistBill().getStartLat(),
                dingDan.getLogistBill().getStartLng()), getContext());
    }

    @Override
    public void onOtherDriverClick(OtherDriver otherDriver) {
        OtherDriverDialogHolder holder = new OtherDriverDialogHolder();
        holder.setOtherDriver(otherDriver);
        Dialogger.newDialog(getActivity()).holder(holder).gravity(Gravity.CENTER).show();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops pushes from reaching a destroyed fragment, and stopping both map
        // helpers ends their work along with the fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCustomerLocation.stop();
        mOtherDrivers.stop();
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_home;
    }
}
