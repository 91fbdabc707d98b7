/*
 * Reads the installed app's version name and code from PackageManager and caches both in static
 * fields; each getter refills both fields when its own field is unset. It also compares the
 * installed dotted version name with another dotted version string part by part. A non-numeric
 * part makes Integer.parseInt throw NumberFormatException.
 */
package com.solmerex.hmcx.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class VersionUtils {

    private static String mVersionName = null;

    private static int mVersionCode = -1;

    public static String getVersionName(Context context) {
        // An empty name or failed lookup leaves the field unset, so the lookup runs again on the
        // next call.
        if (TextUtils.isEmpty(mVersionName)) {
            PackageInfo pi = getPackageInfo(context);
            mVersionName = pi == null ? null : pi.versionName;
            mVersionCode = pi == null ? -1 : pi.versionCode;
        }
        return mVersionName;
    }

    public static int getVersionCode(Context context) {
        if (mVersionCode == -1) {
            PackageInfo pi = getPackageInfo(context);
            mVersionName = pi == null ? null : pi.versionName;
            mVersionCode = pi == null ? -1 : pi.versionCode;

        }
        return mVersionCode;
    }

    //服务区版本
    //手机版本,如果低于该版本，返回true
    public static boolean isNewVersion(Context context, String phoneVersion) {
        // Returns true at the first part where phoneVersion is larger and false at the first part
        // where it is smaller. After an equal prefix, it returns true if phoneVersion has extra
        // parts and false if every part is equal. For example, "1.2.3" against installed "1.2.0"
        // gives true, and "1.2" against "1.2.0" gives false.
        boolean result = true;
        String[] vPhoneVersion = phoneVersion.split("\\.");
        String[] versionName = getVersionName(context).split("\\.");
        int lengthx = vPhoneVersion.length;
        int lengthy = versionName.length;
        for (int i = 0; i < lengthx; i++) {
            int versionNumberx = Integer.parseInt(vPhoneVersion[i]);
            if (i >= lengthy) {
                return result;
            }
            int versionNumbery = Integer.parseInt(versionName[i]);
            if (versionNumberx == versionNumbery) {
                continue;
            } else if (versionNumberx > versionNumbery) {
                return true;
            } else if (versionNumberx < versionNumbery) {
                return false;
            }
        }
        return false;
    }

    public static boolean isNewVersion(Context context, int versionCode) {
        // True when the installed version code is lower than the given code.
        return getVersionCode(context) < versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Any failure prints the stack trace and leaves the result null.
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 版本是否为强制升级
     */
    public static boolean inMustUpdate(Context context, String phoneVersion) {
        boolean result = true;
        String[] vPhoneVersion = phoneVersion.split("\\.");
        String[] versionName = getVersionName(context).split("\\.");
        int lengthx = vPhoneVersion.length;
        int lengthy = versionName.length;
        // Uses the same rule as isNewVersion but skips the last part of phoneVersion. For example,
        // "1.3.0" against installed "1.2.9" gives true, while "1.2.9" against "1.2.0" compares
        // only 1 and 2 and gives false.
        for (int i = 0; i < lengthx - 1; i++) {
            int versionNumberx = Integer.parseInt(vPhoneVersion[i]);
            if (i >= lengthy) {
                return result;
            }
            int versionNumbery = Integer.parseInt(versionName[i]);
            if (versionNumberx == versionNumbery) {
                continue;
            } else if (versionNumberx > versionNumbery) {
                return true;
            } else if (versionNumberx < versionNumbery) {
                return false;
            }
        }
        return false;
    }
}
