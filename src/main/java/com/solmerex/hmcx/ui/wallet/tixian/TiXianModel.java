/*
 * State contract for the withdrawal form: the fetched parameters, bank number, bank name, amount
 * and pay password, each with a getter and a setter, plus a validity check run before submission.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import com.solmerex.hmcx.model.WithDrawParam;

import galsazo.mvp.Model;

public interface TiXianModel extends Model {

    void setWithDrawParam(WithDrawParam withDrawParam);

    WithDrawParam getWithDrawParam();

    void setBankNum(String bankNum);

    void setBankName(String bank);

    void setAmount(float amount);

    void setPayPassword(String payPassword);

    String getBankNum();

    String getBankName();

    float getAmount();

    String getPayPassword();

    boolean checkValid();
}
