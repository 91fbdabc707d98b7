package com.solmerex.hmcx.model;

/**
 * 司机登录
 */
public class DriverAccountData extends BaseData<DriverLoginInfo> {
}
