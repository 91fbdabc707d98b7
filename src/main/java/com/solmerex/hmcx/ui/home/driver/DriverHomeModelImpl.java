/*
 * Stores the given order list by reference and hands that same list back; the getter returns null
 * until a list is set.
 */
package com.solmerex.hmcx.ui.home.driver;

import com.solmerex.hmcx.model.DingDan;

import java.util.List;

public class DriverHomeModelImpl implements DriverHomeModel {

    private List<DingDan> mDingDanList;

    @Override
    public void setDingDanList(List<DingDan> dingDanList) {
        mDingDanList = dingDanList;
    }

    @Override
    public List<DingDan> getDingDanList() {
        return mDingDanList;
    }
}
