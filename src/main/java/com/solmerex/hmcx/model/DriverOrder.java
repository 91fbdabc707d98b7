/*
 * Carries one driver's car, licence, registration and bank details, plus seat counts, a position
 * value, a phone number and a nested AccountOrder, all as public fields. It can be built empty and
 * filled field by field, or built in one call with the all-argument constructor. It is
 * Serializable so it can be passed as a whole, and Java serialization succeeds only if the nested
 * AccountOrder is serializable too.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;

public class DriverOrder implements Serializable {
    public int id;
    public String carNo;//车牌号
    public String carBrand;//车辆品牌
    public String carStyle;//车辆型号
    public String carColor;//车辆颜色
    public String carImage;//车辆照片
    public String driverCardNo;//驾驶证号
    public String driverCardCreateDate;//领证日期
    public String driverCardImage;//驾驶证照片
    public String carCardNo;//行驶证号
    public String carCardOwner;//行驶证车主
    public String carCardCreateDate;
    public String carCardImage;//行驶证照片
    /**
     * Bank account, bank name, holder name and card image as text, with no format checks.
     */
    public String bankAccount;
    public String bankName;
    public String bankTruename;
    public String bankCardImage;
    /**
     * chairNum is the seat total and allocedChairNum the seats already assigned; nothing here
     * keeps the second at or below the first, so a free count such as 4 minus 1 giving 3 is worked
     * out by callers.
     */
    public int chairNum;//司机座位数
    public int allocedChairNum;//司机已经配置的
    public int index;
    public String phone;
    public AccountOrder account;


    /**
     * Leaves numbers at 0 and text and account at null, for code that fills the public fields
     * afterward.
     */
    public DriverOrder() {

    }

    /**
     * Arguments are stored in declaration order with no checks; since most of them are String,
     * swapping two neighbouring text arguments compiles but stores them under the wrong fields.
     */
    public DriverOrder(int id, String carNo, String carBrand, String carStyle, String carColor, String carImage, String driverCardNo, String driverCardCreateDate, String driverCardImage, String carCardNo, String carCardOwner, String carCardCreateDate, String carCardImage, String bankAccount, String bankName, String bankTruename, String bankCardImage, int chairNum, int allocedChairNum, int index, String phone, AccountOrder account) {
        this.id = id;
        this.carNo = carNo;
        this.carBrand = carBrand;
        this.carStyle = carStyle;
        this.carColor = carColor;
        this.carImage = carImage;
        this.driverCardNo = driverCardNo;
        this.driverCardCreateDate = driverCardCreateDate;
        this.driverCardImage = driverCardImage;
        this.carCardNo = carCardNo;
        this.carCardOwner = carCardOwner;
        this.carCardCreateDate = carCardCreateDate;
        this.carCardImage = carCardImage;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.bankTruename = bankTruename;
        this.bankCardImage = bankCardImage;
        this.chairNum = chairNum;
        this.allocedChairNum = allocedChairNum;
        this.index = index;
        this.phone = phone;
        this.account = account;
    }

    /**
     * Lists every field in declaration order, printing null for unset text and the nested account
     * through its own toString.
     */
    @Override
    public String toString() {
        return "DriverOrder{" +
                "id=" + id +
                ", carNo='" + carNo + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", carStyle='" + carStyle + '\'' +
                ", carColor='" + carColor + '\'' +
                ", carImage='" + carImage + '\'' +
                ", driverCardNo='" + driverCardNo + '\'' +
                ", driverCardCreateDate='" + driverCardCreateDate + '\'' +
                ", driverCardImage='" + driverCardImage + '\'' +
                ", carCardNo='" + carCardNo + '\'' +
                ", carCardOwner='" + carCardOwner + '\'' +
                ", carCardCreateDate='" + carCardCreateDate + '\'' +
                ", carCardImage='" + carCardImage + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankTruename='" + bankTruename + '\'' +
                ", bankCardImage='" + bankCardImage + '\'' +
                ", chairNum=" + chairNum +
                ", allocedChairNum=" + allocedChairNum +
                ", index=" + index +
                ", phone='" + phone + '\'' +
                ", account=" + account +
                '}';
    }
}
