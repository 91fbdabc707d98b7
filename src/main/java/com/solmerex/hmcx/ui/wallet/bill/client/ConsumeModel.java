/*
 * Holds the bill type code of the most recent bill request.
 */
package com.solmerex.hmcx.ui.wallet.bill.client;

import galsazo.mvp.Model;

public interface ConsumeModel extends Model {
    int getType();
    void setType(int type);
}
