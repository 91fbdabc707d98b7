/*
 * Shows a submitted order and its assigned driver, reading everything from the OrderInfo stored in
 * AppDataUtil. update() must be called to fill the views. It copies the order's time, addresses,
 * remark and amount, and posts the list of all drivers on the default EventBus. It shows status
 * and driver for the first dispatch entry only and looks up the route's service phone.
 * showDriverInfo also records the driver whose phone the call button dials, and as an EventBus
 * subscriber it can receive a DriverOrder on the main thread.
 */
package com.solmerex.hmcx.ui.home.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DispatchOrder;
import com.solmerex.hmcx.model.DriverOrder;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.ui.dingdan.pay.DingDanPayActivity;
import com.solmerex.hmcx.util.AppDataUtil;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.util.ViewUtil;
import com.solmerex.hmcx.widget.BaseWidgetHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderDispatchHolder extends BaseWidgetHolder {

    // 司机信息布局
    @BindView(R.id.dispatch_driver_name)
    TextView mDispatchDriverName;
    @BindView(R.id.dispatch_car_info)
    TextView mDispatchCarInfo;
    @BindView(R.id.dispatch_car_plat)
    TextView mDispatchCarPlat;

    // 订单的出发时间、地点、乘客、总费用,订单状态,服务热线
    @BindView(R.id.dispatch_go_time)
    TextView mDispatchGoTime;
    @BindView(R.id.dispatch_address_from)
    TextView mDispatchAddressFrom;
    @BindView(R.id.dispatch_address_to)
    TextView mDispatchAddressTo;
    @BindView(R.id.dispatch_remark)
    TextView mDispatchRemark;
    @BindView(R.id.tv_dispatch_total_amount)
    TextView mDispatchTotalAmount;
    @BindView(R.id.dispatch_order_status)
    TextView mDispatchOrderStatus;
    @BindView(R.id.dispatch_service_phone)
    TextView mDispatchServicePhone;
    // 司机头像、打电话
    @BindView(R.id.ic_dispatch_driver_head)
    SimpleDraweeView mDispatchDriverHead;
    @BindView(R.id.ic_dispatch_call_driver)
    ImageView mDispatchCallDriver;
    // 支付
    @BindView(R.id.dispatch_pay)
    Button mDispatchPay;


    /**
     * Replaced from the order info on each update; both this and mOrderInfo keep their old values
     * when no order info is stored.
     */
    private List<DispatchOrder> mDispatchOrders;
    private OrderInfo mOrderInfo;
    // 当前司机
    private DriverOrder mCurrentDriver;
    // 线路服务热线
    private String mServicePhone;

    public OrderDispatchHolder(View convertView) {
        super(convertView);
    }

    public void update() {
        // With no stored order info the method does nothing and the views keep their earlier text.
        mOrderInfo = AppDataUtil.getmOrderInfo();
        if (mOrderInfo != null) {
            mDispatchOrders = mOrderInfo.logistBillForDrivers;
            // 只处理列表中的第一个派单
            DispatchOrder dispatchOrder1 = null;
            // 通过EventBus返回有司机的List
            if (mDispatchOrders != null && mDispatchOrders.size() > 0) {
                dispatchOrder1 = mDispatchOrders.get(0);

                // Collects the driver of every dispatch entry, not only the first, and posts the
                // list; an entry without a driver adds null.
                List<DriverOrder> drivers = new ArrayList<>();
                for (DispatchOrder driverOrder : mDispatchOrders) {
                    drivers.add(driverOrder.driver);
                }
                EventBus.getDefault().post(drivers);
            }
            // 更新界面
            mDispatchGoTime.setText(DateUtil.getDate(mOrderInfo.startTime, "MM-dd HH:mm"));
            mDispatchAddressFrom.setText(mOrderInfo.startAddress);
            mDispatchAddressTo.setText(mOrderInfo.targetAddress);
            mDispatchRemark.setText(mOrderInfo.remark);
            mDispatchTotalAmount.setText(String.valueOf(mOrderInfo.amount));
            if (dispatchOrder1 != null) {
                // The dispatched check wins over picked; when neither holds, the status text is
                // left unchanged.
                if (dispatchOrder1.hasDispatchedDriver()) {
                    mDispatchOrderStatus.setText(getContext().getString(R.string.dispatched_to_driver));
                } else if (dispatchOrder1.hasPicked()) {
                    mDispatchOrderStatus.setText(getContext().getString(R.string.driver_picked));
                }
                // 默认显示第一个司机
                showDriverInfo(dispatchOrder1.driver);
            }
            // 获取服务热线
            mServicePhone = AppDataUtil.getRouteServicePhone(mOrderInfo.routeId);
        }
    }

    /**
     * 显示司机信息
     *
     * @param driverOrder 司机订单信息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void showDriverInfo(DriverOrder driverOrder) {
        // A null driver is ignored, so the views and mCurrentDriver keep the previous driver.
        if (driverOrder != null) {
            mDispatchDriverName.setText(driverOrder.account.truename);
            // Brand, style and colour are joined with single spaces.
            mDispatchCarInfo.setText(driverOrder.carBrand + " " + driverOrder.carStyle + " " + driverOrder.carColor);
            mDispatchCarPlat.setText(driverOrder.carNo);
            ViewUtil.getInstance().showPicWithRelativePath(mDispatchDriverHead, driverOrder.driverCardImage);
            mCurrentDriver = driverOrder;
        }
    }

    @OnClick({R.id.ic_dispatch_call_driver, R.id.dispatch_service_phone, R.id.dispatch_pay})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ic_dispatch_call_driver) {// 打给司机电话
            // mCurrentDriver is set only after a driver has been shown; before that there is no
            // one to call.
            if (mCurrentDriver != null) {
                String driverPhone = mCurrentDriver.phone;
                Utils.call(getContext(), driverPhone);
            }
        } else if (viewId == R.id.dispatch_service_phone) {// 打服务电话
            // mServicePhone is set only by update, from the order's routeId.
            Utils.call(getContext(), mServicePhone);
        } else if (viewId == R.id.dispatch_pay) {// 支付
            // The pay screen is opened with no extras.
            Utils.startActivity(getContext(), DingDanPayActivity.class);
        }
    }
}
