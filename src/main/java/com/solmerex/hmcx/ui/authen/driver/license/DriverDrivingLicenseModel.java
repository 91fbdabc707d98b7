/*
 * Holds the form's values: one setter per field, plus getDriverReviewInfo, which returns the
 * accumulated object that the presenter checks and submits.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import com.solmerex.hmcx.model.DriverReviewInfo;

import galsazo.mvp.Model;

public interface DriverDrivingLicenseModel extends Model {
    void setChePaiNum(String chePaiNum);

    void setCheOwner(String cheOwner);

    void setChePingPai(String chePingPai);

    void setCheStyle(String cheStyle);

    void setCheColor(String cheColor);

    void setDriverCardDate(String driverCardDate);

    void setDrivingCardDate(String drivingCardDate);

    void setDriverCardImage(String driverCardImage);

    void setDrivingCardImage(String drivingCardImage);

    void setCarImage(String carImage);


    DriverReviewInfo getDriverReviewInfo();
}
