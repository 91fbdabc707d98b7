/*
 * Contract for the reset form's state: the phone, the SMS code and two password entries, each
 * stored by a setter and read back by its getter.
 */
package com.solmerex.hmcx.ui.password.reset;

import galsazo.mvp.Model;

public interface ResetLoginPasswordModel extends Model {
    void setPhone(String phone);
    void setVaiCode(String vaiCode);
    void setPassword(String password);
    void setPassword2(String password2);
    String getPhone();
    String getVaiCode();
    String getPassword();
    String getPassword2();
}
