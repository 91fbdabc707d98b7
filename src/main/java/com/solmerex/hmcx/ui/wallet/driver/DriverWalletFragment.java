/*
 * Wallet fragment that shows the account balance and routes taps to the bill, recharge and
 * withdrawal screens. The balance is read only in onViewCreated, from the driver or the customer
 * login info as chosen by AppConfig.isDriverClient(), so a later change in the stored summary
 * shows only when the view is created again. Its presenter and model declare nothing, so all
 * behaviour here lives in this class.
 */
package com.solmerex.hmcx.ui.wallet.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.wallet.bill.client.ConsumeActivity;
import com.solmerex.hmcx.ui.wallet.bill.driver.DriverBillActivity;
import com.solmerex.hmcx.ui.wallet.recharge.RechargeActivity;
import com.solmerex.hmcx.ui.wallet.tixian.TiXianActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.Utils;

import galsazo.mvp.BaseFragment;
import galsazo.mvp.MvpBinder;

/**
 * 钱包
 */
@MvpBinder(model = DriverWalletModelImpl.class, presenter = DriverWalletPresenterImpl.class)
public class DriverWalletFragment extends BaseFragment<DriverWalletPresenter> implements DriverWalletView {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.wallet_money)
    TextView mWalletMoney;
    @BindView(R.id.wallet_consume)
    TextView mWalletConsume;
    @BindView(R.id.wallet_income)
    TextView mWalletIncome;
    @BindView(R.id.wallet_recharge)
    TextView mWalletRecharge;
    @BindView(R.id.wallet_withdrawals)
    TextView mWalletWithdrawals;

    @Override
    public void onViewCreated() {
        initDriverInfo();
    }

    /**
     * Precondition: the stored login info for the current role must hold a driver or client with
     * an account bill summary, since each getter in the chain is dereferenced directly.
     */
    private void initDriverInfo() {
        float balance;
        if (AppConfig.isDriverClient()) {
            balance = SettingUtil.getDriverLoginInfo().getDriver().getAccountbillSummary().getSummary();
        } else {
            balance = SettingUtil.getCustomerLoginInfo().getClient().getAccountbillSummary().getSummary();
        }
        // Formats to two decimal places followed by the yuan sign; for example, a summary of 12.5
        // shows as 12.50元.
        mWalletMoney.setText(String.format("%.02f元", balance));
    }

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_driver_wallet;
    }

    @OnClick({R.id.wallet_consume, R.id.wallet_income, R.id.wallet_recharge, R.id.wallet_withdrawals})
    public void onViewClicked(View view) {
        // Drivers and customers share this button set, and only the bill details target differs by
        // role.
        switch (view.getId()) {
            case R.id.wallet_consume:
                //账单明细
                if (AppConfig.isDriverClient()) {
                    Utils.startActivity(getContext(), DriverBillActivity.class);
                } else {
                    Utils.startActivity(getContext(), ConsumeActivity.class);
                }
                break;
            case R.id.wallet_income:
                //收入
                break;
            case R.id.wallet_recharge:
                //充值界面
                Utils.startActivity(getContext(), RechargeActivity.class);
                break;
            case R.id.wallet_withdrawals:
                //提现界面
                Utils.startActivity(getContext(), TiXianActivity.class);
                break;
        }
    }
}
