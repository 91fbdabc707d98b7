/*
 * Keeps the reset flow's values in memory: the fragment fills each field as input arrives, and the
 * presenter reads them when it sends a request. Nothing is validated, and unset fields stay null.
 */
package com.solmerex.hmcx.ui.pay.password.reset;

public class ResetPayPasswordModelImpl implements ResetPayPasswordModel {
    private String mPhone;
    private String mVaiCode;
    /**
     * Overwritten on every keystroke, so it can hold a partial entry until six characters are
     * typed.
     */
    private String mPayPassword;
    private String mPayPassword2;

    @Override
    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public void setVaiCode(String code) {
        mVaiCode = code;
    }

    @Override
    public String getVaiCode() {
        return mVaiCode;
    }

    @Override
    public void setPayPassword(String payPassword) {
        this.mPayPassword = payPassword;
    }

    @Override
    public String getPayPassword() {
        return mPayPassword;
    }

    @Override
    public void setPayPassword2(String payPassword2) {
        this.mPayPassword2 = payPassword2;
    }

    @Override
    public String getPayPassword2() {
        return mPayPassword2;
    }
}
