// Stand-in for the Baidu location SDK: one location fix (bd09ll).
package com.baidu.location;

public class BDLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final Address mAddress;

    BDLocation(double latitude, double longitude, float radius, Address address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
        mAddress = address;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return mRadius;
    }

    /** Null unless the option asked for the address. */
    public Address getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mAddress == null ? null : mAddress.city;
    }
}
