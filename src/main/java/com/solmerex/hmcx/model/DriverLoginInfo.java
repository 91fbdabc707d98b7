/*
 * Combines the Account and Driver from a login and derives review state from them. The first-time
 * checks look for an empty id number or car number, the editability checks read reviewed and
 * pending flags, and getStatus folds both objects into one of four STATUS codes. Each derived
 * method dereferences account, driver or both, so whichever it reads must be set first or a
 * NullPointerException follows.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import java.io.Serializable;

public class DriverLoginInfo implements Serializable {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_DOING = 1;
    public static final int STATUS_REJECT = 2;
    public static final int STATUS_DONE = 3;


    private Account account;
    private Driver driver;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public boolean isFirstRealName() {
        return TextUtils.isEmpty(account.getIdNo());
    }

    public boolean isRealNameEditable() {
        return !account.isReviewed() && !account.isPreReview();
    }

    public boolean isFirstDriverLicense() {
        return TextUtils.isEmpty(driver.getCarNo());
    }

    public boolean isDriverLicenseEditable() {
        return !driver.isReviewed() && !driver.isSubmitReview();
    }

    /**
     * The driver's rejection text wins; the account's text is used only when the driver's is null
     * or empty, and the result may still be empty.
     */
    public String getRejectContent() {
        String content = driver.getRejectContent();
        if (TextUtils.isEmpty(content)) {
            content = account.getRejectContent();
        }
        return content;
    }

    /**
     * Order matters: a missing id or car number gives STATUS_NONE before any flag is read, both
     * reviewed gives STATUS_DONE, and otherwise a submitted driver review gives STATUS_DOING.
     * Every other case falls to STATUS_REJECT; for example, an account that is reviewed with a
     * driver that is neither reviewed nor submitted returns STATUS_REJECT.
     */
    public int getStatus() {
        if (TextUtils.isEmpty(account.getIdNo()) || TextUtils.isEmpty(driver.getCarNo())) {
            return STATUS_NONE;
        }
        if (account.isReviewed() && driver.isReviewed()) {
            return STATUS_DONE;
        } else if (driver.isSubmitReview()) {
            return STATUS_DOING;
        }
        return STATUS_REJECT;
    }

}
