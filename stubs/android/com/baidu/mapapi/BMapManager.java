// Stand-in for the Baidu map SDK: hands back the context given to SDKInitializer.initialize.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    static Context sContext;

    public static Context getContext() {
        return sContext;
    }
}
