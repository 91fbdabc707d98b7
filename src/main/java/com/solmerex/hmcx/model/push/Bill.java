/*
 * Holds a single int billid, read and set through its accessors; it defaults to 0.
 */
package com.solmerex.hmcx.model.push;

public class Bill {

    private int billid;

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }
}
