/*
 * Collects the car and licence details a driver submits for review and checks them before
 * submission. checkDataIsFinish walks the fields in a fixed order, shows a toast asking for the
 * first empty one and returns false at that point, so a form with several gaps reports only one
 * gap per call. It returns true only when all ten fields hold text.
 */
package com.solmerex.hmcx.model;

import android.text.TextUtils;

import galsazo.dollar.$;

public class DriverReviewInfo {

    private String carNo;//车牌号
    private String carBrand;//车辆品牌
    private String carStyle;//车辆型号
    private String carColor;//车辆颜色
    private String carCardOwner;//行驶证车主
    /**
     * Dates are held as text and are only checked for being non-empty, never parsed.
     */
    private String driverCardCreateDate;//领证日期
    private String carCardCreateDate;//行驶证日期
    /**
     * Image fields hold text, and the check requires each to be non-empty; nothing here loads or
     * verifies the images.
     */
    private String carCardImage;//行驶证图片
    private String driverCardImage;//驾驶证图片
    private String carImage;//车图片

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarStyle() {
        return carStyle;
    }

    public void setCarStyle(String carStyle) {
        this.carStyle = carStyle;
    }

    public String getCarCardOwner() {
        return carCardOwner;
    }

    public void setCarCardOwner(String carCardOwner) {
        this.carCardOwner = carCardOwner;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDriverCardCreateDate() {
        return driverCardCreateDate;
    }

    public void setDriverCardCreateDate(String driverCardCreateDate) {
        this.driverCardCreateDate = driverCardCreateDate;
    }

    public String getCarCardCreateDate() {
        return carCardCreateDate;
    }

    public void setCarCardCreateDate(String carCardCreateDate) {
        this.carCardCreateDate = carCardCreateDate;
    }

    public String getCarCardImage() {
        return carCardImage;
    }

    public void setCarCardImage(String carCardImage) {
        this.carCardImage = carCardImage;
    }

    public String getDriverCardImage() {
        return driverCardImage;
    }

    public void setDriverCardImage(String driverCardImage) {
        this.driverCardImage = driverCardImage;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }


    /**
     * The check order differs from the field order: the owner comes second, ahead of brand, and
     * the three images come last. Example: with carNo set and both carCardOwner and carColor
     * empty, only the owner prompt is shown and the call returns false. TextUtils.isEmpty treats
     * null and "" alike, but a string of spaces passes.
     */
    public boolean checkDataIsFinish() {
        if (TextUtils.isEmpty(carNo)) {
            $.toast().text("请输入车牌号").show();
            return false;
        }
        if (TextUtils.isEmpty(carCardOwner)) {
            $.toast().text("请输入车辆所有人").show();
            return false;
        }
        if (TextUtils.isEmpty(carBrand)) {
            $.toast().text("请输入车辆品牌").show();
            return false;
        }
        if (TextUtils.isEmpty(carStyle)) {
            $.toast().text("请输入车辆型号").show();
            return false;
        }
        if (TextUtils.isEmpty(carColor)) {
            $.toast().text("请选择车辆颜色").show();
            return false;
        }
        if (TextUtils.isEmpty(driverCardCreateDate)) {
            $.toast().text("请选择驾驶证日期").show();
            return false;
        }
        if (TextUtils.isEmpty(carCardCreateDate)) {
            $.toast().text("请选择行驶证日期").show();
            return false;
        }
        if (TextUtils.isEmpty(carCardImage)) {
            $.toast().text("请上传行驶证照片").show();
            return false;
        }
        if (TextUtils.isEmpty(driverCardImage)) {
            $.toast().text("请上传驾驶证照片").show();
            return false;
        }
        if (TextUtils.isEmpty(carImage)) {
            $.toast().text("请上传车辆照片").show();
            return false;
        }

        return true;
    }
}
