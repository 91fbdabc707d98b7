/*
 * Payment outcome held as two public ints, a type and a result code; each predicate compares one
 * field with its constant.
 */
package com.solmerex.hmcx.pay;

public class PayResult {
    public static final int TYPE_ALI_PAY = 1;
    public static final int TYPE_WECHAT_PAY = 2;
    public static final int TYPE_UNION_PAY = 3;

    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_FAILED = 2;
    public static final int RESULT_CODE_CANCEL = 3;

    /**
     * Both default to 0, which matches no constant here, so every predicate returns false until
     * set; note that PayConst uses 0 for success instead.
     */
    public int type;
    public int resultCode;

    public boolean isAliPay() {
        return type == TYPE_ALI_PAY;
    }

    public boolean isWeChatPay() {
        return type == TYPE_WECHAT_PAY;
    }

    public boolean isUnionPay() {
        return type == TYPE_UNION_PAY;
    }

    public boolean isSuccess() {
        return resultCode == RESULT_CODE_SUCCESS;
    }

    public boolean isFailed() {
        return resultCode == RESULT_CODE_FAILED;
    }

    public boolean isCancel() {
        return resultCode == RESULT_CODE_CANCEL;
    }
}
