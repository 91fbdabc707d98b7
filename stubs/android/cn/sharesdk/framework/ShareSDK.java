// Stand-in for ShareSDK (not served anywhere): every platform name gives a platform.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name) {
        };
    }
}
