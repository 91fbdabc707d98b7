/*
 * Holds the form state written by the fragment and the withdrawal parameters written by the
 * presenter, and validates them before the pay password step. Fields stay null, or zero for the
 * amount, until their setters run.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import android.text.TextUtils;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.WithDrawParam;

import galsazo.dollar.$;

public class TiXianModelImpl implements TiXianModel {

    private String mBankNum;
    private String mBankName;
    private float mAmount;
    private String mPayPassword;
    private WithDrawParam mWithDrawParam;

    @Override
    public void setWithDrawParam(WithDrawParam withDrawParam) {
        mWithDrawParam = withDrawParam;
    }

    @Override
    public WithDrawParam getWithDrawParam() {
        return mWithDrawParam;
    }

    @Override
    public void setBankNum(String bankNum) {
        mBankNum = bankNum;
    }

    @Override
    public void setBankName(String bank) {
        mBankName = bank;
    }

    @Override
    public void setAmount(float amount) {
        mAmount = amount;
    }

    @Override
    public void setPayPassword(String payPassword) {
        mPayPassword = payPassword;
    }

    @Override
    public String getBankNum() {
        return mBankNum;
    }

    @Override
    public String getBankName() {
        return mBankName;
    }

    @Override
    public float getAmount() {
        return mAmount;
    }

    @Override
    public String getPayPassword() {
        return mPayPassword;
    }

    @Override
    public boolean checkValid() {
        // Checks run in order and stop at the first failure: bank number, then bank name, then a
        // positive amount. Each failed check passes its own string resource to $.toast().
        if (TextUtils.isEmpty(mBankNum)) {
            $.toast().text(R.string.input_bank_num).show();
            return false;
        }
        if (TextUtils.isEmpty(mBankName)) {
            $.toast().text(R.string.input_bank_name).show();
            return false;
        }
        if (mAmount <= 0) {
            $.toast().text(R.string.input_withdraw_amount).show();
            return false;
        }
        // When parameters are present, a surplusCount of zero or less fails with the amount
        // message. When no parameters were fetched, validation fails and no message is passed.
        if (mWithDrawParam != null) {
            if (mWithDrawParam.surplusCount <= 0) {
                $.toast().text(R.string.input_withdraw_amount).show();
                return false;
            }
            return true;
        }
        return false;
    }
}
