/*
 * Driver and customer login info are kept in static fields and persisted in the cache, together
 * with the token and login flag. One-shot flags are kept in $.config() instead.
 * AppConfig.isDriverClient decides whether the driver or the customer side is used. clearLoginInfo
 * wipes both sides and posts events so subscribers refresh.
 */
package com.solmerex.hmcx.util;

import android.content.Context;
import android.text.TextUtils;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.jpush.OrderUpdateMessage;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DriverLoginInfo;

import de.greenrobot.event.EventBus;

import java.io.File;

import galsazo.dollar.$;

/**
 * Login state storage backed by an ACache under files/driver plus $.config(); initDbUtils must run
 * before any ACache access.
 */
public class SettingUtil {

    private final static String TOKEN = "token";
    private final static String IS_LOGIN = "isLogin";
    private final static String IS_FIRST_START = "isFirstStart";
    private final static String DRIVER_LOGIN_INFO = "driverLoginInfo";
    private final static String CUSTOMER_LOGIN_INFO = "customerLoginInfo";
    private final static String IS_DINGDAN_CHANGED = "isDingDanChanged";
    private final static String DRIVER_REVIEW = "driverReview";
    private final static String IS_FIRST_SUBMIT_DRIVER_INFO = "isFirstSubmitDriverInfo";

    /**
     * Stays null until initDbUtils runs, and every cache-backed method dereferences it.
     */
    private static ACache mACache;

    /**
     * In-memory copy. The getter loads it from the cache only while it is null, and the setter
     * updates both the field and the cache.
     */
    private static DriverLoginInfo mDriverLoginInfo;

    private static CustomerLoginInfo mCustomerLoginInfo;

    public static void initDbUtils(Context context) {
        mACache = ACache.get(new File(context.getFilesDir() + "/driver"));
    }

    public synchronized static String getToken() {
        if (AppConfig.isDriverClient()) {
            // Prefers the token in already-loaded login info and otherwise falls back to the
            // stored TOKEN string. The getters are not called here, so nothing is loaded from
            // disk.
            if (mDriverLoginInfo != null && mDriverLoginInfo.getDriver() != null) {
                return mDriverLoginInfo.getDriver().getLastToken();
            }
        }else{
            if(mCustomerLoginInfo != null && mCustomerLoginInfo.getClient() != null){
                return mCustomerLoginInfo.getClient().getLastToken();
            }
        }
        return mACache.getAsString(TOKEN);
    }

    public synchronized static void setToken(String token) {
        mACache.put(TOKEN, token);
    }

    public synchronized static boolean isLogin() {
        // parseBoolean yields false for a missing key or any text other than "true", so the
        // default is logged out.
        return Boolean.parseBoolean(mACache.getAsString(IS_LOGIN));
    }

    public synchronized static void setLogin(boolean isLogin) {
        mACache.put(IS_LOGIN, String.valueOf(isLogin));
    }

    public synchronized static boolean isFirstStart() {
        String isFirstStart = mACache.getAsString(IS_FIRST_START);
        // True only while the key is absent or empty. Any setFirstStart call stores "true" or
        // "false", both non-empty, so after it this returns false even for setFirstStart(true).
        return TextUtils.isEmpty(isFirstStart);
    }

    public synchronized static void setFirstStart(boolean firstStart) {
        mACache.put(IS_FIRST_START, String.valueOf(firstStart));
    }

    public synchronized static DriverLoginInfo getDriverLoginInfo() {
        if (mDriverLoginInfo != null) {
            return mDriverLoginInfo;
        }
        // When nothing is stored the field stays null, and the next call reads the cache again.
        mDriverLoginInfo = (DriverLoginInfo) mACache.getAsObject(DRIVER_LOGIN_INFO);
        return mDriverLoginInfo;
    }

    public synchronized static CustomerLoginInfo getCustomerLoginInfo() {
        if (mCustomerLoginInfo != null) {
            return mCustomerLoginInfo;
        }
        mCustomerLoginInfo = (CustomerLoginInfo) mACache.getAsObject(CUSTOMER_LOGIN_INFO);
        return mCustomerLoginInfo;
    }

    public synchronized static void setDriverLoginInfo(DriverLoginInfo loginInfo) {
        mDriverLoginInfo = loginInfo;
        // Null clears the token, the login flag and the stored entry. A non-null value must have a
        // non-null driver, whose last token becomes the stored token.
        if (loginInfo == null) {
            setToken("");
            setLogin(false);
            mACache.remove(DRIVER_LOGIN_INFO);
        } else {
            setToken(loginInfo.getDriver().getLastToken());
            setLogin(true);
            mACache.put(DRIVER_LOGIN_INFO, loginInfo);
        }
    }

    public synchronized static void setCustomerLoginInfo(CustomerLoginInfo loginInfo) {
        mCustomerLoginInfo = loginInfo;
        if (loginInfo == null) {
            setToken("");
            setLogin(false);
            mACache.remove(CUSTOMER_LOGIN_INFO);
        } else {
            setToken(loginInfo.getClient().getLastToken());
            setLogin(true);
            mACache.put(CUSTOMER_LOGIN_INFO, loginInfo);
        }
    }

    public static boolean hasPayPassword() {
        // Not synchronized and reads only the field, so it returns false until customer login info
        // has been loaded or set. A loaded account is expected to be non-null.
        return mCustomerLoginInfo != null && !TextUtils.isEmpty(mCustomerLoginInfo.getAccount().getPayPassword());
    }

    public synchronized static void setDingDanChanged(boolean isChanged) {
        $.config().putBoolean(IS_DINGDAN_CHANGED, isChanged);
    }

    public synchronized static boolean isDingDanChanged() {
        return $.config().getBoolean(IS_DINGDAN_CHANGED);
    }

    public synchronized static void setDriverReview(String msgType) {
        $.config().putString(DRIVER_REVIEW, msgType);
    }

    public synchronized static String getDriverReviewAndReset() {
        // Read-and-clear: a second call with no new setDriverReview returns "".
        String msgType = $.config().getString(DRIVER_REVIEW);
        setDriverReview("");
        return msgType;
    }

    public synchronized static void setIsFirstSubmitDriverInfo(boolean isFirst) {
        $.config().putBoolean(IS_FIRST_SUBMIT_DRIVER_INFO, isFirst);
    }

    public synchronized static boolean isFirstSubmitDriverInfoAndReset() {
        // Read-and-clear: after this call the stored flag is false until set again.
        boolean isFirst = $.config().getBoolean(IS_FIRST_SUBMIT_DRIVER_INFO);
        setIsFirstSubmitDriverInfo(false);
        return isFirst;
    }


    public synchronized static void setJsessionId(String header) {
        // clearLoginInfo stores "" here on logout.
        mACache.put("JSESSIONID",header);

    }

    public synchronized static String getJsessionid() {
        return  mACache.getAsString("JSESSIONID");
    }

    /**
     * Not synchronized as a whole, though each step it calls is. Both setters clear their side and
     * reset the token and login flag. It then posts an order update and an empty login object of
     * the active side, so subscribers receive a blank login state.
     */
    public static void clearLoginInfo() {
        setLogin(false);
        setDriverLoginInfo(null);
        setCustomerLoginInfo(null);
        setToken("");
        setJsessionId("");
        EventBus.getDefault().post(new OrderUpdateMessage());
        if(AppConfig.isDriverClient()) {
            EventBus.getDefault().post(new DriverLoginInfo());
        }else{
            EventBus.getDefault().post(new CustomerLoginInfo());
        }
    }
}
