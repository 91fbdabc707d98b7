// Stand-in for the Baidu location SDK: the address of a fix.
package com.baidu.location;

public class Address {

    public final String province;
    public final String city;
    public final String district;
    public final String address;

    Address(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }
}
