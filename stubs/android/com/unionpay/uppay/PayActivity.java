// Stand-in for the UnionPay payment control's screen (billing): it answers "cancel" in the
// "pay_result" extra and closes. Only a test's own call to setPaidForTest makes it answer "success".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static boolean sPaidForTest;

    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", sPaidForTest ? "success" : "cancel"));
        finish();
    }
}
