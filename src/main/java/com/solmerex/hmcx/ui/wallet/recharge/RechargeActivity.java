/*
 * Recharge screen shell: it turns the title bar's spare other text view into a link to the
 * recharge record screen, and shows a toast for the payment result string returned through
 * onActivityResult.
 */
package com.solmerex.hmcx.ui.wallet.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.BackTitleActivity;
import com.solmerex.hmcx.ui.control.BindTitle;
import com.solmerex.hmcx.ui.wallet.recharge.record.RechargeRecordActivity;
import com.solmerex.hmcx.util.Utils;

import galsazo.dollar.$;
import galsazo.mvp.MvpBinder;

/**
 * 充值界面
 */
@MvpBinder
@BindTitle(R.string.recharge_title)
public class RechargeActivity extends BackTitleActivity {
    @BindView(R.id.other)
    TextView mOther;

    @Override
    public int initTitle() {
        return R.string.recharge_title;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The other view is made visible and given the record label here, so the base layout can
        // leave it hidden.
        mOther.setVisibility(View.VISIBLE);
        mOther.setText(R.string.recharge_record);
    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_recharge;
    }


    @OnClick(R.id.other)
    public void onViewClicked() {
        Utils.startActivity(getContext(), RechargeRecordActivity.class);
    }

    /**
     * 处理银联返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        $.debug().e("onActivityResult:fromActivity");
        // Without an intent there is no pay_result to read, so the method returns without a toast.
        if (data == null) {
            return;
        }
        String msg = "";
        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // Assumes the intent carries extras holding a pay_result string; matching ignores case, so
        // SUCCESS and success both count, and any value other than the three leaves msg as an
        // empty string for the toast.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        $.toast().text(msg).show();
    }
}
