/*
 * Values that the reset flow collects: the account phone, the SMS code and the two password
 * entries.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

import galsazo.mvp.Model;

public interface ResetPayPasswordModel extends Model {
    void setPhone(String phone);

    String getPhone();

    void setVaiCode(String code);

    String getVaiCode();

    void setPayPassword(String payPassword);

    String getPayPassword();

    void setPayPassword2(String payPassword2);

    String getPayPassword2();

}
