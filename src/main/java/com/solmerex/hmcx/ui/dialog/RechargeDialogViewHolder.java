/*
 * Shows a recharge dialog for a fixed amount given to the constructor and lets the user pick one
 * of three payment channels. onViewCreated sets the title, hides the commit button, shows the
 * amount and preselects the recharge_pay_ali option to match the default channel. A channel tap
 * clears all three selections before marking the tapped one. The recharge button reports the
 * amount, the client type and the channel to the optional listener without closing the dialog.
 */
package com.solmerex.hmcx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BaseDialogViewHolder;

public class RechargeDialogViewHolder extends BaseDialogViewHolder {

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
    @BindView(R.id.recharge_now)
    TextView mRechargeNow;
    @BindView(R.id.recharge_pay_ali)
    TextView mRechargePayAli;
    @BindView(R.id.recharge_pay_wechat)
    TextView mRechargePayWechat;
    @BindView(R.id.recharge_pay_union)
    TextView mRechargePayUnion;
    /**
     * Fixed per instance, so a different amount needs a new holder.
     */
    private final float mPayMoney;
    private OnRechargeClickListener mOnRechargeClickListener;
    private int mPayChannel = PAY_ALI;

    public RechargeDialogViewHolder(float payMoney) {
        super(R.layout.dialog_recharge);
        mPayMoney = payMoney;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mTitle.setText("充值");
        mCommit.setVisibility(View.GONE);
        // String concatenation gives Java's float text; for example, 50f shows as 50.0.
        mMoney.setText(mPayMoney + "");
        mRechargePayAli.setSelected(true);
    }

    @OnClick({R.id.cancel, R.id.recharge_pay_ali, R.id.recharge_pay_wechat, R.id.recharge_pay_union, R.id.recharge_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;

            case R.id.recharge_pay_ali:
                // Clearing first keeps exactly one channel view selected, and mPayChannel matches
                // it.
                clearPay();
                mPayChannel = PAY_ALI;
                view.setSelected(true);
                break;

            case R.id.recharge_pay_wechat:
                clearPay();
                mPayChannel = PAY_WECHAT;
                view.setSelected(true);
                break;

            case R.id.recharge_pay_union:
                clearPay();
                mPayChannel = PAY_UNION;
                view.setSelected(true);
                break;

            case R.id.recharge_now:
                if (mOnRechargeClickListener != null) {
                    // Client type is 3 when AppConfig.isDriverClient() is true and 2 otherwise.
                    int clientType = AppConfig.isDriverClient() ? 3 : 2;
                    mOnRechargeClickListener.onRechargeClick(mPayMoney, clientType, mPayChannel);
                }

                break;
        }

    }

    private void clearPay() {
        mRechargePayAli.setSelected(false);
        mRechargePayWechat.setSelected(false);
        mRechargePayUnion.setSelected(false);
    }

    public void setOnRechargeClickListener(OnRechargeClickListener onRechargeClickListener) {
        mOnRechargeClickListener = onRechargeClickListener;
    }

    public interface OnRechargeClickListener {
        void onRechargeClick(float money, int client, int payChannel);
    }

}
