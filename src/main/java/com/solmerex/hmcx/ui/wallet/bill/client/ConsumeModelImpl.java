package com.solmerex.hmcx.ui.wallet.bill.client;

public class ConsumeModelImpl implements ConsumeModel {
    /**
     * Last requested filter type; 0 (all) until the first request sets it.
     */
    private int mType;

    @Override
    public int getType() {
        return mType;
    }

    /**
     * Stores any value without checking it against the known filter types.
     */
    @Override
    public void setType(int type) {
        mType = type;
    }
}
