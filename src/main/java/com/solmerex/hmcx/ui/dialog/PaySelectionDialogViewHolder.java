/*
 * Lets the user pick a payment channel for the current order and start payment. onViewCreated
 * reads the amount from the order info held by AppDataUtil, shows it, hides the commit button and
 * preselects the pay_ali option. The three channel views act as a single-choice group: all
 * selections are cleared before the tapped one is marked, and mPayChannel follows the selection.
 * The pay button hands the channel, the amount and the order id to OnPayOrderListener and leaves
 * the dialog open.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;
import com.solmerex.hmcx.util.AppDataUtil;

public class PaySelectionDialogViewHolder extends BaseDialogViewHolder {

    /**
     * Channel codes passed to the listener as payChannel.
     */
    private static final int PAY_ALI = 1;
    private static final int PAY_WECHAT = 2;
    private static final int PAY_UNION = 3;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.pay_order)
    TextView mPay;
    @BindView(R.id.pay_ali)
    TextView mRechargePayAli;
    @BindView(R.id.pay_wechat)
    TextView mRechargePayWechat;
    @BindView(R.id.pay_union)
    TextView mRechargePayUnion;
    private OnPayOrderListener mOnPayOrderListener;
    /**
     * Starts at PAY_ALI to match the option selected in onViewCreated.
     */
    private int mPayChannel = PAY_ALI;
    private float mPayMoney;

    public PaySelectionDialogViewHolder() {
        super(R.layout.dialog_pay_selections);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The amount is narrowed to float once here and reused for both text views and the pay
        // callback.
        mPayMoney = (float) AppDataUtil.getmOrderInfo().amount;
        mTitle.setText(R.string.pay);
        mCommit.setVisibility(View.GONE);
        mRechargePayAli.setSelected(true);
        mMoney.setText(String.valueOf(mPayMoney));
        // need_pay is used as a format string with the amount as its only argument.
        mPay.setText(String.format(getContext().getString(R.string.need_pay), mPayMoney));
    }

    @OnClick({R.id.cancel, R.id.pay_ali, R.id.pay_wechat, R.id.pay_union, R.id.pay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;

            case R.id.pay_ali:
                // Clearing all three first leaves only the tapped channel selected.
                clearPay();
                mPayChannel = PAY_ALI;
                view.setSelected(true);
                break;

            case R.id.pay_wechat:
                clearPay();
                mPayChannel = PAY_WECHAT;
                view.setSelected(true);
                break;

            case R.id.pay_union:
                clearPay();
                mPayChannel = PAY_UNION;
                view.setSelected(true);
                break;

            case R.id.pay_order:
                if (mOnPayOrderListener != null) {
                    // The order id is read at click time, not in onViewCreated. The coupon fee and
                    // coupon id are always passed as 0 and an empty string.
                    int orderId = AppDataUtil.getmOrderInfo().id;
                    mOnPayOrderListener.onPayOrder(mPayChannel, mPayMoney, 0, "",orderId);
                }

                break;
        }
    }

    private void clearPay() {
        mRechargePayAli.setSelected(false);
        mRechargePayWechat.setSelected(false);
        mRechargePayUnion.setSelected(false);
    }

    public void setOnPayOrderListener(OnPayOrderListener onPayOrderListener) {
        mOnPayOrderListener = onPayOrderListener;
    }

    public interface OnPayOrderListener {
        void onPayOrder(int payChannel, float amount, float couponFee, String couponId, int orderId);
    }

}
