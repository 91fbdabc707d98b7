package com.solmerex.hmcx.model;

/**
 * 司机行程列表
 */
public class DriverRoute extends ListModel<DingDan> {
}
