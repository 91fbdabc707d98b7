package com.solmerex.hmcx.model;

/**
 * 乘客行程列表
 */
public class ClientRoute extends ListModel<OrderInfo> {
}
