/*
 * Empty model bound to the map fragment; it holds no state.
 */
package com.solmerex.hmcx.ui.map;

public class BaiduMapModelImpl implements BaiduMapModel {
}
