/*
 * Fills one customer order row with the serial number, start time with passenger count, addresses,
 * amount and status. For an order awaiting evaluation it reveals an evaluate button, which opens
 * PingJiaActivity with the "goEvaluate" flag set. onBindData keeps the bound order in mOrderInfo
 * so the click handler can send that same order later.
 */
package com.solmerex.hmcx.ui.route.customer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.ui.base.BaseViewHolder;
import com.solmerex.hmcx.ui.dingdan.pingjia.PingJiaActivity;
import com.solmerex.hmcx.util.DateUtil;

public class CustomerRouteViewHolder extends BaseViewHolder<OrderInfo> {
  @BindView(R.id.order_status) TextView mOrderStatus;
  @BindView(R.id.order_serial_number) TextView mOrderSerialNumber;
  @BindView(R.id.order_remark) TextView mOrderRemark;
  @BindView(R.id.order_address_from) TextView mAddressFrom;
  @BindView(R.id.order_address_to) TextView mAddressTo;
  @BindView(R.id.order_amount) TextView mOrderAmount;
  @BindView(R.id.layout_evaluate) RelativeLayout mLayoutEvaluate;
  @BindView(R.id.go_evaluate) TextView mGoEvaluate;
  /**
   * Set on each onBindData call; null until the first bind.
   */
  private OrderInfo mOrderInfo;

  @Override protected void onBindData(OrderInfo data) {
    super.onBindData(data);
    mOrderInfo = data;
    mOrderSerialNumber.setText(data.billNo);
    // Builds the formatted start time, a space, the person_num_is string and then peopleNum with
    // no separator.
    mOrderRemark.setText(DateUtil.getDate(data.startTime, "MM-dd HH:mm")
        + " " + getContext().getString(R.string.person_num_is) + data.peopleNum);
    mAddressFrom.setText(data.startAddress);
    mAddressTo.setText(data.targetAddress);
    // The float cast always gives a decimal part: an amount of 25 shows as "25.0".
    mOrderAmount.setText("" + (float) data.amount);
    int state = data.getState();
    // Reset on every bind so a button shown for an earlier order does not linger; only the
    // not-evaluated branch shows it again.
    mLayoutEvaluate.setVisibility(View.GONE);
    // Any state other than 1, 2 or 3 shows no status text.
    if (state == OrderInfo.STATE_CANCEL) {
      mOrderStatus.setText(R.string.order_status_canceled);
    } else if (state == OrderInfo.STATE_NOT_EVALUATE) {
      mOrderStatus.setText(R.string.order_status_not_evaluate);
      mLayoutEvaluate.setVisibility(View.VISIBLE);
    } else if (state == OrderInfo.STATE_DONE) {
      mOrderStatus.setText(R.string.ding_dan_status_4);
    } else {
      // Clearing the text keeps an earlier order's status from staying on the row.
      mOrderStatus.setText("");
    }
  }

  @OnClick(R.id.go_evaluate) public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.go_evaluate:
        Intent intent = new Intent(getContext(), PingJiaActivity.class);
        intent.putExtra("orderInfo", mOrderInfo);
        // This flag sets the button's entry apart from a plain row tap in CustomerRouteFragment,
        // which sends only the order.
        intent.putExtra("goEvaluate", true);
        getContext().startActivity(intent);
        break;
    }
  }

  @Override protected int getViewHolderLayout() {
    return R.layout.viewholder_client_route_item;
  }
}
