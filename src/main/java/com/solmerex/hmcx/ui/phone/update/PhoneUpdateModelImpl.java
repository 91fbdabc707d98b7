/*
 * Stores each form value exactly as the fragment's listeners last set it, with no checks.
 */
package com.solmerex.hmcx.ui.phone.update;

public class PhoneUpdateModelImpl implements PhoneUpdateModel {

    /**
     * Starts as null while the other two start empty, so getOldPhone returns null until the old
     * phone field first changes.
     */
    private String oldPhone;
    private String newPhone = "";
    private String vaiCode = "";

    @Override
    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    @Override
    public String getOldPhone() {
        return oldPhone;
    }

    @Override
    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    @Override
    public String getNewPhone() {
        return newPhone;
    }

    @Override
    public void setVaiCode(String vaiCode) {
        this.vaiCode = vaiCode;
    }

    @Override
    public String getVaiCode() {
        return vaiCode;
    }
}
