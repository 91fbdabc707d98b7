/*
 * Keeps the form's values in a single DriverReviewInfo. Each setter writes one field of it, and
 * getDriverReviewInfo hands the same object to the presenter for its check and the add or update
 * request.
 */
package com.solmerex.hmcx.ui.authen.driver.license;

import com.solmerex.hmcx.model.DriverReviewInfo;

public class DriverDrivingLicenseModelImpl implements DriverDrivingLicenseModel {
    /**
     * Created once in the constructor and never replaced, so every setter writes into the object
     * later submitted.
     */
    private final DriverReviewInfo mInfo;

    public DriverDrivingLicenseModelImpl() {
        mInfo = new DriverReviewInfo();
    }

    @Override
    public void setChePaiNum(String chePaiNum) {
        mInfo.setCarNo(chePaiNum);
    }

    @Override
    public void setCheOwner(String cheOwner) {
        mInfo.setCarCardOwner(cheOwner);
    }

    @Override
    public void setChePingPai(String chePingPai) {
        mInfo.setCarBrand(chePingPai);
    }

    @Override
    public void setCheStyle(String cheStyle) {
        mInfo.setCarStyle(cheStyle);
    }

    @Override
    public void setCheColor(String cheColor) {
        mInfo.setCarColor(cheColor);
    }

    @Override
    public void setDriverCardDate(String driverCardDate) {
        mInfo.setDriverCardCreateDate(driverCardDate);
    }

    @Override
    public void setDrivingCardDate(String drivingCardDate) {
        mInfo.setCarCardCreateDate(drivingCardDate);
    }

    @Override
    public void setDriverCardImage(String driverCardImage) {
        mInfo.setDriverCardImage(driverCardImage);
    }

    @Override
    public void setDrivingCardImage(String drivingCardImage) {
        // The driving card image is stored in the info's car card image field.
        mInfo.setCarCardImage(drivingCardImage);
    }

    @Override
    public void setCarImage(String carImage) {
        mInfo.setCarImage(carImage);
    }

    @Override
    public DriverReviewInfo getDriverReviewInfo() {
        // Returns the live instance, so later setter calls change what the presenter sees.
        return mInfo;
    }
}
