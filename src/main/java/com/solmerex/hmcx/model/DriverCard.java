/*
 * Holds a driver's licence number, its issue date and its image as three text fields, each read
 * and written through a plain getter and setter with no checks.
 */
package com.solmerex.hmcx.model;

/**
 * 司机驾驶证
 */
public class DriverCard {

    private String driverCardNo;
    /**
     * The date is kept as text, so its format is whatever the caller supplies; nothing here parses
     * or validates it.
     */
    private String driverCardCreateDate;
    private String driverCardImage;

    public String getDriverCardNo() {
        return driverCardNo;
    }

    public void setDriverCardNo(String driverCardNo) {
        this.driverCardNo = driverCardNo;
    }

    public String getDriverCardCreateDate() {
        return driverCardCreateDate;
    }

    public void setDriverCardCreateDate(String driverCardCreateDate) {
        this.driverCardCreateDate = driverCardCreateDate;
    }

    public String getDriverCardImage() {
        return driverCardImage;
    }

    public void setDriverCardImage(String driverCardImage) {
        this.driverCardImage = driverCardImage;
    }
}
