package com.solmerex.hmcx.model;

/**
 * 服务分记录列表
 */
public class ServiceScoreData extends ListModel<ServiceScore> {
}
