/*
 * Shared payment constants: int status codes, the string codes matched against Alipay results, and
 * two WeChat app ID strings.
 */
package com.solmerex.hmcx.pay;

public class PayConst {
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_ERROR = -1;
    public static final int STATUS_CODE_CANCEL = -2;

    public static final String ALI_PAY_RESULT_OK = "9000";// 支付结果 - 成功
    public static final String ALI_PAY_RESULT_CANCEL = "6001";// 支付结果 - 取消

    public static final String APP_ID_CUSTOMER = "YOUR_WECHAT_APP_ID_CUSTOMER";
    public static final String APP_ID_DRIVER = "YOUR_WECHAT_APP_ID_DRIVER";
}
