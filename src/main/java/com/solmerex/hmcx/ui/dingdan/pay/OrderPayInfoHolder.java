/*
 * Fills the order-info layout from the order that AppDataUtil holds at construction: the first
 * dispatch entry's driver, bill number, start time formatted as yyyy/MM/dd HH:mm, amount and both
 * addresses. showDriverInfo can later replace just the driver section. The call-service icon dials
 * the phone number AppDataUtil gives for the order's route.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DispatchOrder;
import com.solmerex.hmcx.model.DriverOrder;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.util.AppDataUtil;
import com.solmerex.hmcx.util.DateUtil;
import com.solmerex.hmcx.util.Utils;
import com.solmerex.hmcx.util.ViewUtil;
import com.solmerex.hmcx.widget.BaseWidgetHolder;

public class OrderPayInfoHolder extends BaseWidgetHolder {

  @BindView(R.id.ic_call_service) ImageView mCallService;
  @BindView(R.id.car_info) TextView mCarInfo;
  @BindView(R.id.car_plat) TextView mCarPlat;
  @BindView(R.id.driver_name) TextView mDriverName;
  @BindView(R.id.driver_head) SimpleDraweeView mDriverHead;
  @BindView(R.id.order_no) TextView mOrderNo;
  @BindView(R.id.go_time) TextView mGoTime;
  @BindView(R.id.total_amount) TextView mTotalAmount;
  @BindView(R.id.addressFrom) TextView mAddressFrom;
  @BindView(R.id.addressTo) TextView mAddressTo;

  /**
   * Read once at construction and kept for the call button; it is not read again later.
   */
  private OrderInfo mOrderInfo;

  public OrderPayInfoHolder(View view) {
    super(view);
    initViews();
  }

  private void initViews() {

    // With no order, every field keeps its layout default.
    mOrderInfo = AppDataUtil.getmOrderInfo();

    if (mOrderInfo != null) {
      // The first dispatch entry supplies the driver shown until onDriverSelect picks another.
      DispatchOrder dispatchOrder = mOrderInfo.logistBillForDrivers.get(0);

      showDriverInfo(dispatchOrder.driver);

      mOrderNo.setText(mOrderInfo.billNo);
      mGoTime.setText(DateUtil.getDate(mOrderInfo.startTime, "yyyy/MM/dd HH:mm"));
      mTotalAmount.setText(String.valueOf(mOrderInfo.amount));
      mAddressFrom.setText(mOrderInfo.startAddress);
      mAddressTo.setText(mOrderInfo.targetAddress);
    }
  }

  @OnClick(R.id.ic_call_service) void onViewClick(View view) {
    String servicePhone;
    switch (view.getId()) {
      case R.id.ic_call_service:
        // Uses the order read at construction; with no order there is no route to call.
        if (mOrderInfo == null) break;
        servicePhone = AppDataUtil.getRouteServicePhone(mOrderInfo.routeId);
        Utils.call(getContext(), servicePhone);
        break;
      default:
        break;
    }
  }

  public void showDriverInfo(DriverOrder driverOrder) {
    // A null driver leaves the previous driver details on screen.
    if (driverOrder != null) {
      mDriverName.setText(driverOrder.account.truename);

      // Brand, style and color are joined with single spaces, so brand X, style Y and color Z show
      // as "X Y Z".
      mCarInfo.setText(driverOrder.carBrand + " " + driverOrder.carStyle + " " + driverOrder.carColor);

      mCarPlat.setText(driverOrder.carNo);
      // driverCardImage is a relative path that ViewUtil resolves before loading it into the head
      // view.
      ViewUtil.getInstance().showPicWithRelativePath(mDriverHead, driverOrder.driverCardImage);
    }
  }
}
