// Stand-in for the Baidu location SDK: location settings; the stand-in uses the scan span and the
// address switch.
package com.baidu.location;

public class LocationClientOption {

    String mCoorType = "gcj02";
    int mScanSpan;
    boolean mIsNeedAddress;
    boolean mOpenGps;

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 gives a single fix per start. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }
}
