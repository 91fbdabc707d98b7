/*
 * Drives payment of the current order: the pay button opens a bottom channel picker, or first asks
 * the user to set a pay password and reopens the picker when that screen returns OK. The picker
 * calls onPayOrder, which hands the request to the presenter, and the presenter calls back
 * onAliPay, onWechatPay or onUnionPay with server-prepared data. Alipay runs on a worker thread
 * and reports through mHandler, which posts a PayResult on the EventBus. onPaySuccess disables the
 * pay button and offers going home or on to the evaluation screen.
 */
package com.solmerex.hmcx.ui.dingdan.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.AliPayResult;
import com.solmerex.hmcx.model.DriverOrder;
import com.solmerex.hmcx.model.Recharge;
import com.solmerex.hmcx.pay.PayResult;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.NeedConfirmDialogHolder;
import com.solmerex.hmcx.ui.dialog.PaySelectionDialogViewHolder;
import com.solmerex.hmcx.ui.dingdan.pingjia.PingJiaActivity;
import com.solmerex.hmcx.ui.pay.password.reset.ResetPayPasswordActivity;
import com.solmerex.hmcx.util.AppDataUtil;
import com.solmerex.hmcx.util.SettingUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

import galsazo.dialogger.Dialogger;
import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = DingDanPayModelImpl.class, presenter = DingDanPayPresenterImpl.class)
public class DingDanPayFragment extends LoadFragment<DingDanPayPresenter>
    implements DingDanPayView, PaySelectionDialogViewHolder.OnPayOrderListener {

  /**
   * Request code for the pay-password screen; onActivityResult matches it to reopen the picker.
   */
  public static final int REQUEST_CODE_SET_PAY_PASSWORD = 10;
  @BindView(R.id.btn_pay) Button mBtnPay;
  @BindView(R.id.layout_order_info) View mLayoutOrderInfo;

  // IWXAPI 是第三方app和微信通信的openapi接口
  private IWXAPI mIWXAPI;
  /**
   * Created in onViewCreated over the order-info layout and refreshed by onDriverSelect.
   */
  private OrderPayInfoHolder mOrderPayInfoHolder;
  /**
   * Built once in onPaySuccess and reused; only its listener is replaced on each call.
   */
  private NeedConfirmDialogHolder mConfirmDialogHolder;

  /**
   * Built once and reused; each showPaySelections wraps it in a new dialog kept in
   * mPaySelectionDialog, so onPayOrder dismisses the latest one.
   */
  private PaySelectionDialogViewHolder mPaySelectionHolder;
  private Dialogger mPaySelectionDialog;

  /**
   * App ID registered with the WeChat API in onViewCreated.
   */
  private static final String WX_CUSTOMER_PAY = "YOUR_WX_CUSTOMER_APP_ID";
  private static final String WX_DRIVER_PAY = "YOUR_WX_DRIVER_APP_ID";

  @Override public int initLayoutResId() {
    return R.layout.fragment_ding_dan_pay;
  }

  /**
   * Message what-value that tags Alipay results for mHandler.
   */
  public static final int ALI_PAY_FLAG = 909090;

  @Override public void onViewCreated() {
    super.onViewCreated();

    // The WeChat API object is created and registered on each view creation; onWechatPay sends its
    // requests through it.
    mIWXAPI = WXAPIFactory.createWXAPI(getContext(), null);
    mIWXAPI.registerApp(WX_CUSTOMER_PAY);

    mOrderPayInfoHolder = new OrderPayInfoHolder(mLayoutOrderInfo);
  }

  @OnClick({ R.id.btn_pay }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_pay:
        // Paying needs a pay password, so without one the user is sent to set it first.
        if (SettingUtil.hasPayPassword()) {
          showPaySelections();
        } else {
          showSetPayPasswordDialog();
        }
        break;
      default:
        break;
    }
  }

  private void showPaySelections() {
    if (mPaySelectionHolder == null) {
      mPaySelectionHolder = new PaySelectionDialogViewHolder();
      mPaySelectionHolder.setOnPayOrderListener(this);
    }
    // A new bottom-aligned dialog is made on every tap around the shared holder.
    mPaySelectionDialog =
        Dialogger.newDialog(getContext()).holder(mPaySelectionHolder).gravity(Gravity.BOTTOM);
    mPaySelectionDialog.show();
  }

  private void showSetPayPasswordDialog() {
    // A local holder, so the field keeps only the success dialog built in onPaySuccess.
    NeedConfirmDialogHolder confirmDialogHolder = new NeedConfirmDialogHolder(R.drawable.ic_warning, R.string.pay_password_not_set, R.string.cancel, R.string.go_set);
    // onLeftClick adds no action of its own; onRightClick opens the reset screen for a result.
    confirmDialogHolder.setmConfirmListener(new NeedConfirmDialogHolder.OnConfirmListener() {
      @Override public void onLeftClick() {

      }

      @Override public void onRightClick() {
        startActivityForResult(new Intent(getActivity(), ResetPayPasswordActivity.class), REQUEST_CODE_SET_PAY_PASSWORD);
      }
    });
    // Not cancelable, so the user must pick one of the two buttons.
    Dialogger.newDialog(getContext())
        .holder(confirmDialogHolder)
        .gravity(Gravity.CENTER)
        .cancelable(false)
        .show();
  }

  /**
   * Called by the activity when a driver head is tapped; only the driver section changes.
   */
  public void onDriverSelect(DriverOrder driver) {
    mOrderPayInfoHolder.showDriverInfo(driver);
  }

  /**
   * The no-argument Handler uses the looper of the thread that builds the fragment; built on the
   * main thread, it lets the pay thread's result update views.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case ALI_PAY_FLAG: {
          PayResult result = new PayResult();
          result.type = PayResult.TYPE_ALI_PAY;

          // msg.obj is the map returned by payV2; AliPayResult reads the status out of it.
          AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);

          String resultStatus = aliPayResult.getResultStatus();

          // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
          if (TextUtils.equals(resultStatus, "9000")) {
            onPaySuccess();
            result.resultCode = PayResult.RESULT_CODE_SUCCESS;
          } else if (TextUtils.equals(resultStatus, "6001")) {
            result.resultCode = PayResult.RESULT_CODE_CANCEL;
          } else {
            $.toast().text("支付失败").show();
            result.resultCode = PayResult.RESULT_CODE_FAILED;
          }

          // Every Alipay outcome is posted, as the activity does for UnionPay outcomes.
          EventBus.getDefault().post(result);
          break;
        }
        default:
          break;
      }
      $.debug().e(msg.obj.toString());
    };
  };

  /**
   * payV2 blocks while the payment runs, so it is called on a separate thread, and its true
   * argument asks the SDK to show its loading indicator.
   */
  @Override public void onAliPay(final Recharge.AliPay aliPay) {
    Runnable payRunnable = new Runnable() {

      @Override public void run() {
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(aliPay.getPostBody(), true);

        // The result comes back to the handler's thread only through mHandler.
        Message msg = new Message();
        msg.what = ALI_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    // 必须异步调用
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * Copies each server-supplied field into the PayReq unchanged; a false return from sendReq is
   * the only failure this method reports.
   */
  @Override public void onWechatPay(Recharge.WeChatPay weChatPay) {
    PayReq request = new PayReq();
    request.appId = weChatPay.getAppId();
    request.partnerId = weChatPay.getPartnerId();
    request.prepayId = weChatPay.getPrepayId();
    request.packageValue = weChatPay.getPackageValue();
    request.nonceStr = weChatPay.getNonceStr();
    request.timeStamp = weChatPay.getTimeStamp();
    request.sign = weChatPay.getSign();
    boolean status = mIWXAPI.sendReq(request);

    if (!status) {
      $.toast().text("失败").show();
    }
  }

  /**
   * Starts the UnionPay payment with the transaction number from the server response; the
   * activity's onActivityResult is where a pay_result extra is read.
   */
  @Override public void onUnionPay(Recharge.UnionPay unionPay) {
    UPPayAssistEx.startPayByJAR(getContext(), PayActivity.class, null, null,
        unionPay.getResponse().getTn(), "00");
  }

  /**
   * Disabling the button first stops a second payment of the paid order. Both dialog buttons
   * finish the activity; the right one first opens PingJiaActivity with the current order and a
   * goEvaluate flag.
   */
  @Override public void onPaySuccess() {
    mBtnPay.setEnabled(false);

    if (mConfirmDialogHolder == null) {
      mConfirmDialogHolder = new NeedConfirmDialogHolder(R.drawable.ic_success, R.string.order_done_go_evaluate, R.string.bo_back_home, R.string.go_evaluate);
    }
    mConfirmDialogHolder.setmConfirmListener(new NeedConfirmDialogHolder.OnConfirmListener() {
      @Override public void onLeftClick() {
        getActivity().finish();
      }

      @Override public void onRightClick() {
        Intent intent = new Intent(getActivity(), PingJiaActivity.class);
        intent.putExtra("orderInfo", AppDataUtil.getmOrderInfo());
        intent.putExtra("goEvaluate", true);
        startActivity(intent);
        getActivity().finish();
      }
    });
    Dialogger.newDialog(getContext())
        .holder(mConfirmDialogHolder)
        .gravity(Gravity.CENTER)
        .cancelable(false)
        .show();
  }

  /**
   * Sends the request, then dismisses the picker; the null check covers the case where it was
   * never shown.
   */
  @Override
  public void onPayOrder(int payChannel, float onlineFee, float fee, String payPassword, int logistBillId) {
    getPresenter().payOrder(payChannel, onlineFee, fee, payPassword, logistBillId);

    if (mPaySelectionDialog != null) {
      mPaySelectionDialog.dismiss();
    }
  }

  /**
   * Only an OK return from the password screen reopens the picker; a cancel leaves the user on the
   * pay screen.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_SET_PAY_PASSWORD && resultCode == Activity.RESULT_OK) {
      showPaySelections();
    }
  }
}
