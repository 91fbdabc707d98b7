/*
 * Process-wide helper created once by init and then reached through getInstance; getInstance
 * returns null until init has run. It registers the push alias and tags for a logged-in driver or
 * customer, using that user's last token as the alias. It logs the account out on the server and
 * clears the stored login state only when the server replies. It also turns push payloads into
 * server fetches and posts the results on the default EventBus for subscribers.
 */
package com.solmerex.hmcx.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.BMapManager;
import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.CustomerAccountInfoCallback;
import com.solmerex.hmcx.api.callback.DriverAccountInfoCallback;
import com.solmerex.hmcx.api.callback.IgnoreResponseCallback;
import com.solmerex.hmcx.model.CustomerLoginInfo;
import com.solmerex.hmcx.model.DingDan;
import com.solmerex.hmcx.model.DriverLoginInfo;
import com.solmerex.hmcx.model.push.Bill;
import com.solmerex.hmcx.model.push.DriverReview200;

import de.greenrobot.event.EventBus;

import java.util.Set;
import java.util.TreeSet;

import galsazo.dollar.$;

public class AppHandler {

    /**
     * Set only by init. A second init call replaces the instance, and earlier references keep the
     * old one.
     */
    private static AppHandler instance;

    private final Context mContext;

    /**
     * A single callback object is shared by every updateDriverLocation request instead of being
     * built per call.
     */
    private IgnoreResponseCallback mIgnoreResponseCallback = new IgnoreResponseCallback();

    private AppHandler(Context context) {
        this.mContext = context;
    }

    public static void init(Context context) {
        instance = new AppHandler(context);
    }

    public static AppHandler getInstance() {
        return instance;
    }

    /**
     *注册模块
     */
    public void setJPushDriverAliasAndTags(DriverLoginInfo loginInfo) {
        // TreeSet keeps the tags sorted and unique. For example, route group 3 gives the tags
        // "android", "driver" and "routedriver_3".
        Set<String> tags = new TreeSet<>();
        tags.add("driver");
        tags.add("android");
        tags.add("routedriver_" + loginInfo.getDriver().getRouteGroup());
        // Uses the BMapManager context rather than mContext. The result callback only logs the
        // status, message and tag set, and nothing is retried on failure.
        JPushInterface.setAliasAndTags(BMapManager.getContext(), loginInfo.getDriver().getLastToken(), tags, new TagAliasCallback() {
            @Override
            public void gotResult(int status, String msg, Set<String> set) {
                $.debug().e("status:%d,msg:%s,set:%s", status, msg, set.toString());
            }
        });
    }

    /**
     *注册模块
     */
    public void setJPushCustomerAliasAndTags(CustomerLoginInfo loginInfo) {
        // Customers get only these two tags, with no route tag.
        Set<String> tags = new TreeSet<>();
        tags.add("client");
        tags.add("android");
        JPushInterface.setAliasAndTags(BMapManager.getContext(), loginInfo.getClient().getLastToken(), tags, new TagAliasCallback() {
            @Override
            public void gotResult(int status, String msg, Set<String> set) {
                $.debug().e("status:%d,msg:%s,set:%s", status, msg, set.toString());
            }
        });
    }

    public void exit() {
        $.debug().d("退出登录");
        // The logout endpoint depends on whether this build is the driver client or the customer
        // client.
        if (AppConfig.isDriverClient()) {
            ApiUtil.apiService().exitDriverAccount(new Callback<String>() {
                @Override
                protected void onServiceError(int errorCode, String msg) {
                    $.debug().tag("account").e(msg);
                }

                @Override
                public void onResponse(String response) {
                    $.debug().tag("account").d("司机退出登录成功!");
                    // Local login data is cleared only on success. After a service error the
                    // stored login info stays in place.
                    SettingUtil.clearLoginInfo();
                }
            });
        } else {
            ApiUtil.apiService().exitClientAccount(new Callback<String>() {
                @Override
                protected void onServiceError(int errorCode, String msg) {
                    $.debug().tag("account").e(msg);
                }

                @Override
                public void onResponse(String response) {
                    $.debug().tag("account").d("乘客退出登录成功!");
                    SettingUtil.clearLoginInfo();
                }
            });
        }
    }

    public void newDriverLogistBill(String json) {
        // Only the bill id from the push payload is used, to fetch the full order. On a service
        // error nothing is posted, so subscribers receive no event.
        Bill bill = $.json().toBean(json,Bill.class);
        ApiUtil.apiService().getDingDanDetail(bill.getBillid(), new Callback<DingDan>() {
            @Override
            protected void onServiceError(int errorCode, String msg) {

            }

            @Override
            public void onResponse(DingDan response) {
                EventBus.getDefault().post(response);
            }
        });
    }

    public void driverReview200(String json) {
        // Declared final so the anonymous callback can post it from onFinish.
        final DriverReview200 driverReview200 = $.json().toBean(json,DriverReview200.class);
        ApiUtil.apiService().getDriverAccountInfo(new DriverAccountInfoCallback(){

            @Override
            public void onResponse(DriverLoginInfo response) {
                // Runs the base callback's handling before posting the refreshed driver info.
                super.onResponse(response);
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The parsed review message is posted from onFinish, separately from the account
                // info posted in onResponse.
                EventBus.getDefault().post(driverReview200);
            }
        });
    }

    public void updateCustomerInfo() {
        ApiUtil.apiService().getCustomerAccountInfo(new CustomerAccountInfoCallback(){

            @Override
            public void onResponse(CustomerLoginInfo response) {
                super.onResponse(response);
                EventBus.getDefault().post(response);
            }
        });
    }

    public void updateDriverLocation(double lat, double lon) {
        // Double.MIN_VALUE (the smallest positive double) serves as the no-location marker. If
        // either coordinate equals it, no request is sent.
        if (lat != Double.MIN_VALUE && lon != Double.MIN_VALUE) {
            ApiUtil.apiService().updateDriverLocation(lat, lon, mIgnoreResponseCallback);
        }
    }
}
