/*
 * Three locating phases, each holding an int code from 1 to 3.
 */
package com.solmerex.hmcx.util;

public enum LocateState {
    TYPE_START_LOCATE(1),   // 开始定位
    TYPE_LOCATING(2),       // 定位中
    TYPE_LOCATED(3);        // 定位结束
    private int mType;

    LocateState(int type) {
        this.mType = type;
    }
}
