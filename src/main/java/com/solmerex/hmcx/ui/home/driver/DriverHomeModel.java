package com.solmerex.hmcx.ui.home.driver;

import com.solmerex.hmcx.model.DingDan;

import java.util.List;

import galsazo.mvp.Model;

/**
 * Holds the driver's undone orders, the same list the screen shows.
 */
public interface DriverHomeModel extends Model {

    /**
     * Replaces the whole list. There is no call to update a single order.
     */
    void setDingDanList(List<DingDan> dingDanList);

    List<DingDan> getDingDanList();
}
