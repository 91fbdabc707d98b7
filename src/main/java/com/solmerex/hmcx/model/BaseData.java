package com.solmerex.hmcx.model;

/**
 * 接口返回外层 {"code":0,"msg":"","data":...} 中 data 的类型（解析在 ApiCallExecuteListener 中完成）
 */
public class BaseData<T> {
}
