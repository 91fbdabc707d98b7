// Stand-in for the Baidu map SDK (not served anywhere): initialize only keeps the app context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        BMapManager.sContext = context.getApplicationContext();
    }
}
