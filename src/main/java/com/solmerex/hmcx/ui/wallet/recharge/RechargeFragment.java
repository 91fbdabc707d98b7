/*
 * Recharge panel: five fixed amounts and a custom amount each open a bottom dialog for choosing
 * how to pay, and the choice goes to the presenter, which calls back one of three SDK launchers.
 * Alipay runs on a worker thread and posts its result map to mHandler under ALI_PAY_FLAG; WeChat
 * goes through an IWXAPI registered with the role's app id in onViewCreated; UnionPay starts with
 * the fragment's context. Each launcher dismisses the last pay dialog, held in mDialogger.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.AliPayResult;
import com.solmerex.hmcx.model.Recharge;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.RechargeDialogViewHolder;
import com.solmerex.hmcx.ui.dialog.RechargeInputDialogViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.Map;

import galsazo.dialogger.Dialogger;
import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

/**
 * 充值窗口
 */
@MvpBinder(model = RechargeModelImpl.class, presenter = RechargePresenterImpl.class)
public class RechargeFragment extends LoadFragment<RechargePresenter> implements RechargeView, RechargeDialogViewHolder.OnRechargeClickListener {
    /**
     * Message what code for Alipay results in mHandler; it only has to match the value set in
     * onAliPay.
     */
    public static final int ALI_PAY_FLAG = 909090;
    /**
     * 乘客端和司机端的appid 分别对应微信平台上
     */
    private static final String WX_CUSTOMER_PAY = "YOUR_WX_CUSTOMER_APP_ID";
    /**
     * onViewCreated registers this id when the app runs as driver and the customer id above
     * otherwise.
     */
    private static final String WX_DRIVER_PAY = "YOUR_WX_DRIVER_APP_ID";

    private IWXAPI mIWXAPI;
    /**
     * Holds the last pay method dialog so the SDK launchers can dismiss it; the custom amount
     * input dialog is not stored here.
     */
    private Dialogger mDialogger;
    /**
     * Format for an amount button; for example, 200 becomes 200<small>元</small>, which
     * Html.fromHtml renders with a smaller currency sign.
     */
    private static final String ITEM_HTML = "%d<small>元</small>";

    @BindView(R.id.recharge_item_1)
    TextView mRechargeItem1;
    @BindView(R.id.recharge_item_2)
    TextView mRechargeItem2;
    @BindView(R.id.recharge_item_3)
    TextView mRechargeItem3;
    @BindView(R.id.recharge_item_4)
    TextView mRechargeItem4;
    @BindView(R.id.recharge_item_5)
    TextView mRechargeItem5;
    @BindView(R.id.recharge_item_other)
    TextView mRechargeItemOther;

    /**
     * Bound to the looper of the thread that builds the fragment, so the Alipay toast is shown
     * there and not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2, which in this class is posted
                    // only by onAliPay.
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        $.toast().text("支付成功").show();
                    } else {
                        $.toast().text("支付失败").show();
                    }
                    break;
                }
            }
            $.debug().e(msg.obj.toString());
        }
    };

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The app id passed here is null; registerApp then supplies the role's id before any
        // WeChat request is sent.
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), null);
        if (AppConfig.isDriverClient()) {
            mIWXAPI.registerApp(WX_DRIVER_PAY);
        } else {
            mIWXAPI.registerApp(WX_CUSTOMER_PAY);
        }
        // Labels the five preset buttons; these amounts must stay in step with the ones passed in
        // onViewClicked.
        setItemText(mRechargeItem1, 100);
        setItemText(mRechargeItem2, 200);
        setItemText(mRechargeItem3, 300);
        setItemText(mRechargeItem4, 500);
        setItemText(mRechargeItem5, 1000);
    }

    private void setItemText(TextView view, int money) {
        view.setText(Html.fromHtml(String.format(ITEM_HTML, money)));
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_recharge;
    }

    @OnClick({R.id.recharge_item_1, R.id.recharge_item_2, R.id.recharge_item_3, R.id.recharge_item_4, R.id.recharge_item_5, R.id.recharge_item_other})
    public void onViewClicked(View view) {
        // Preset buttons pass their fixed amount, while the other button opens an input dialog
        // whose commit passes the typed amount to the same showRechargeDialog.
        switch (view.getId()) {
            case R.id.recharge_item_1://100
                showRechargeDialog(100);
                break;
            case R.id.recharge_item_2://200
                showRechargeDialog(200);
                break;
            case R.id.recharge_item_3://300
                showRechargeDialog(300);
                break;
            case R.id.recharge_item_4://500
                showRechargeDialog(500);
                break;
            case R.id.recharge_item_5://1000
                showRechargeDialog(1000);
                break;
            case R.id.recharge_item_other:
                showCustomRechargeInputDialog();
                break;
        }
    }

    private void showCustomRechargeInputDialog() {
        Dialogger.newDialog(getContext())
                .holder(new RechargeInputDialogViewHolder().setOnCommitClickListener(new RechargeInputDialogViewHolder.OnCommitClickListener() {
                    @Override
                    public void onCommitClick(RechargeInputDialogViewHolder holder) {
                        holder.dismiss();
                        showRechargeDialog(holder.getRechargeMoney());
                    }
                }))
                .gravity(Gravity.CENTER)
                .show();
    }

    /**
     * 充值对话框显示
     */
    private void showRechargeDialog(float money) {
        // The holder reports the chosen pay method and type back through onRechargeClick on this
        // fragment.
        RechargeDialogViewHolder holder = new RechargeDialogViewHolder(money);
        holder.setOnRechargeClickListener(this);
        // Kept in mDialogger so whichever SDK launcher runs next can dismiss it; each new dialog
        // replaces the previous reference.
        mDialogger = Dialogger.newDialog(getContext())
                .holder(holder)
                .gravity(Gravity.BOTTOM);
        mDialogger.show();
    }

    /**
     * The presenter chooses the server call by role and the pay SDK by payChannel.
     */
    @Override
    public void onRechargeClick(float money, int type, int payChannel) {
        getPresenter().recharge(money, type, payChannel);
    }

    @Override
    public void onAliPay(final Recharge.AliPay alipay) {
        // payV2 blocks until Alipay returns, so it runs on its own thread and hands the result map
        // back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(getActivity());
                Map<String, String> result = payTask.payV2(alipay.getPostBody(), true);
                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        // The dialog is dismissed right after the thread starts, without waiting for the pay
        // result.
        payThread.start();
        if (mDialogger != null) {
            mDialogger.dismiss();
        }
    }

    @Override
    public void onWechatPay(Recharge.WeChatPay weixinpay) {
        // Every field is copied unchanged from the server response, because the sign covers them
        // and the request would fail to verify if any were altered.
        PayReq request = new PayReq();
        request.appId = weixinpay.getAppId();
        request.partnerId = weixinpay.getPartnerId();
        request.prepayId = weixinpay.getPrepayId();
        request.packageValue = weixinpay.getPackageValue();
        request.nonceStr = weixinpay.getNonceStr();
        request.timeStamp = weixinpay.getTimeStamp();
        request.sign = weixinpay.getSign();
        // A false return only means the request was not handed off; the payment outcome is not
        // reported here.
        boolean status = mIWXAPI.sendReq(request);
        if (!status) {
            $.toast().text("失败").show();
        }
        if (mDialogger != null) {
            mDialogger.dismiss();
        }
    }

    @Override
    public void onUnionPay(Recharge.UnionPay unionpay) {
        // The trade number tn comes from the server's UnionPay response.
        UPPayAssistEx.startPayByJAR(getContext(), PayActivity.class, null, null, unionpay.getResponse().getTn(), "00");
        if (mDialogger != null) {
            mDialogger.dismiss();
        }
    }
}
