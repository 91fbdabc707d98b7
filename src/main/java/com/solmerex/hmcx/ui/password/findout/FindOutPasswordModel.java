/*
 * Holds the three values the password-recovery form collects: phone, verification code and new
 * password. The fragment writes them through the setters and the presenter reads them back through
 * the getters.
 */
package com.solmerex.hmcx.ui.password.findout;

import galsazo.mvp.Model;

public interface FindOutPasswordModel extends Model{

    //************************************************set**************************************************//

    void setPhone(String phone);

    void setVaiCode(String vaiCode);

    void setPassword(String password);

    //************************************************get**************************************************//

    String getPhone();

    String getVaiCode();

    String getPassword();
}
