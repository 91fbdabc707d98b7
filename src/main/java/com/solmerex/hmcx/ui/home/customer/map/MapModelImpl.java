/*
 * Empty model for the map screen; it holds no state and adds no methods.
 */
package com.solmerex.hmcx.ui.home.customer.map;

/**
 * @Description 主页Model实现
 */
public class MapModelImpl implements MapModel{
    public MapModelImpl(){

    }
}
