// Stand-in for the UnionPay payment control (not served anywhere): starts the stand-in PayActivity
// for a result, as the real control does; its answer reaches the host activity's onActivityResult.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {

    public static final int REQUEST_CODE = 10;

    public static int startPayByJAR(Context context, Class<?> payActivity, String spId, String sysProvider,
            String orderInfo, String mode) {
        Intent intent = new Intent(context, payActivity)
                .putExtra("tn", orderInfo)
                .putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
