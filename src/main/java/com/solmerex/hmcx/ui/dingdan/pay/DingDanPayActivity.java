/*
 * Hosts the order payment screen: a top bar shows either the app logo or, when the current order
 * has more than one dispatch entry, a row of driver heads, and a fragment in R.id.fragment does
 * the paying. Tapping a driver head is forwarded to that fragment if it is a DingDanPayFragment.
 * The activity also reads any returned pay_result extra as a UnionPay outcome, posts it as a
 * PayResult on the default EventBus and toasts a message.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.DispatchOrder;
import com.solmerex.hmcx.model.DriverOrder;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.pay.PayResult;
import com.solmerex.hmcx.ui.base.AbsActivity;
import com.solmerex.hmcx.ui.widget.TopDriverHeadLayout;
import com.solmerex.hmcx.util.AppDataUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder public class DingDanPayActivity extends AbsActivity {

  @BindView(R.id.top_drivers) TopDriverHeadLayout mTopDriverLayout;
  @BindView(R.id.app_bar_logo) ImageView mLogo;
  @BindView(R.id.ic_back) ImageView mBack;

  /**
   * Reads the current order from AppDataUtil and collects one driver per dispatch entry; with no
   * order nothing is changed, and with no dispatch entries drivers stays null. Example: two
   * entries give a two-item list and show the driver row, while one entry gives a one-item list
   * and falls to the logo branch.
   */
  public void initTopBar() {
    OrderInfo orderInfo = AppDataUtil.getmOrderInfo();
    if (orderInfo != null) {
      List<DispatchOrder> dispatchOrders = orderInfo.logistBillForDrivers;
      List<DriverOrder> drivers = null;
      if (dispatchOrders != null && dispatchOrders.size() > 0) {
        drivers = new ArrayList<>();
        for (DispatchOrder dispatchOrder : dispatchOrders) {
          drivers.add(dispatchOrder.driver);
        }
      }

      if (drivers != null && drivers.size() > 1) {
        if (drivers != null && drivers.size() > 1) {
          mLogo.setVisibility(View.GONE);
          mTopDriverLayout.setVisibility(View.VISIBLE);
          mTopDriverLayout.setDrivers(drivers);
        }
      } else {
        // A single driver or none shows the logo instead, hiding the driver row and calling its
        // clear().
        mLogo.setVisibility(View.VISIBLE);
        mTopDriverLayout.setVisibility(View.GONE);
        mTopDriverLayout.clear();
      }
      // Set whether or not the row is visible; the fragment is looked up by container id at tap
      // time, so the listener reaches whichever fragment is attached then and ignores any other
      // type.
      mTopDriverLayout.setSelectListener(new TopDriverHeadLayout.OnDriverSelectListener() {
        @Override public void onDriverSelect(DriverOrder order) {
          Fragment fragment =
              getSupportFragmentManager().findFragmentById(R.id.fragment);
          if (fragment instanceof DingDanPayFragment) {
            ((DingDanPayFragment) fragment).onDriverSelect(order);
          }
        }
      });
    }
  }

  @Override public int initLayoutResId() {
    return R.layout.activity_ding_dan_pay;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();

    initTopBar();
  }

  @OnClick(R.id.ic_back) void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.ic_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or result-less return, or another screen's result, carries no pay result, so
    // nothing is posted.
    if (data == null || data.getStringExtra("pay_result") == null) {
      return;
    }

    // The type is fixed to UnionPay, so every pay_result extra arriving here is treated as coming
    // from that channel.
    PayResult result = new PayResult();
    result.type = PayResult.TYPE_UNION_PAY;

    // A pay_result value other than the three below leaves the message empty and resultCode unset,
    // yet the result is still posted and toasted.
    String str = "";
    Bundle bundle = data.getExtras();
    String strResult = bundle.getString("pay_result");
    // Matching ignores case, so SUCCESS and success give the same outcome.
    if (strResult.equalsIgnoreCase("success")) {
      str = "支付成功！";
      result.resultCode = PayResult.RESULT_CODE_SUCCESS;
    } else if (strResult.equalsIgnoreCase("fail")) {
      str = "支付失败！";
      result.resultCode = PayResult.RESULT_CODE_FAILED;
    } else if (strResult.equalsIgnoreCase("cancel")) {
      str = "用户取消了支付";
      result.resultCode = PayResult.RESULT_CODE_CANCEL;
    }

    // Posted before the toast; the fragment posts the same PayResult type for its Alipay outcomes,
    // so subscribers handle both channels alike.
    EventBus.getDefault().post(result);

    $.toast().text(str).show();
  }
}
