/*
 * Holds the phone update form's three inputs as plain getters and setters: old phone, new phone
 * and code.
 */
package com.solmerex.hmcx.ui.phone.update;

import galsazo.mvp.Model;

public interface PhoneUpdateModel extends Model {

    void setOldPhone(String oldPhone);

    String getOldPhone();

    void setNewPhone(String newPhone);

    String getNewPhone();

    void setVaiCode(String vaiCode);

    String getVaiCode();
}
