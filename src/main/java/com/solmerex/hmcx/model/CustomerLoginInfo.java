/*
 * Holds the signed-in customer's Account and Client, and maps the account's identity fields and
 * review flags to a status code or an edit-permission check.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CustomerLoginInfo implements Serializable {

    private Account account;
    private Client client;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Precondition: account is set; the name stays editable only while neither reviewed nor
     * pre-review is true.
     */
    public boolean isRealNameEditable() {
        return !account.isReviewed() && !account.isPreReview();
    }

    public static final int STATUS_NONE = 0;
    public static final int STATUS_DOING = 1;
    public static final int STATUS_REJECT = 2;
    public static final int STATUS_DONE = 3;

    /**
     * A missing id number or true name is checked first, then reviewed, pre-review and reject in
     * that order. For example, reviewed and rejected both true gives STATUS_DONE, and no flags at
     * all gives STATUS_NONE.
     */
    public int getStatus() {
        return account == null || TextUtils.isEmpty(account.getIdNo()) || TextUtils.isEmpty(account.getTruename()) ? STATUS_NONE :
                account.isReviewed() ? STATUS_DONE :
                        account.isPreReview() ? STATUS_DOING :
                                account.isReviewReject() ? STATUS_REJECT :
                                        STATUS_NONE;
    }

}
