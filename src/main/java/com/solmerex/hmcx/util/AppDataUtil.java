/*
 * A static store for app-wide data backed by an ACache under filesDir/data. Routes, order remark
 * tags and evaluate tags are stored as JSON strings, parsed lazily into in-memory copies, and each
 * copy is dropped when new data is saved. initAppDataUtils must run first; before that mACache is
 * null, so saves are skipped and cached reads return null. The class also caches the WebView
 * default user agent, matches start and end places to a route by string hash, looks routes up by
 * id, and holds one current OrderInfo in memory only.
 */
package com.solmerex.hmcx.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.EvaluateTags;
import com.solmerex.hmcx.model.OrderInfo;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.model.RouteInfo;
import com.solmerex.hmcx.model.SearchPoi;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import galsazo.dollar.$;

/**
 * 用于管理公司所有路线
 */
public class AppDataUtil {

    /**
     * Set by initAppDataUtils; parsePersonNum needs it for resources and fails if it is still
     * null.
     */
    private static Context mContext;

    private static ACache mACache;

    private static final String ALL_ROUTE_DATA = "allRoute";

    private static final String ALL_REMARK_TAG_DATA = "remarkTags";

    private static final String ALL_EVALUATE_TAG_DATA = "evaluateTags";

    private static final String USER_AGENT_KEY = "UserAgent";

    /**
     * Filled at init from WebSettings and, if that gives nothing, later from the copy a previous
     * run stored in the cache.
     */
    private static String USER_AGENT;

    private static List<OrderRemarkTag> mRemarkTags;

    private static EvaluateTags mEvaluateTags;

    private static List<RouteInfo> mAllRouteData;

    private static OrderInfo mOrderInfo;

    public static void initAppDataUtils(Context context) {
        mContext = context;
        // The cache lives in the app's internal files directory, so it survives restarts.
        mACache = ACache.get(new File(context.getFilesDir() + "/data"));
        initUserAgent(context);
    }

    //初始化UserAgent，有值则缓存
    private static void initUserAgent(Context context) {
        // The value is written to the cache when non-empty, so getUserAgent can fall back to it
        // when this call yields nothing on a later start.
        USER_AGENT = WebSettings.getDefaultUserAgent(context);
        if (!TextUtils.isEmpty(USER_AGENT)) {
            mACache.put(USER_AGENT_KEY, USER_AGENT);
        }
    }

    public static String getUserAgent() {
        // Falls back to the cached copy; the result is still null or empty if no run ever stored
        // one.
        if (TextUtils.isEmpty(USER_AGENT)) {
            USER_AGENT = mACache.getAsString(USER_AGENT_KEY);
        }
        return USER_AGENT;
    }

    /**
     * synchronized together with getAllRouteData, so a read never sees the cache and the memory
     * copy out of step.
     */
    public static synchronized void saveAllRouteData(String allRoute) {
        if (mACache == null || TextUtils.isEmpty(allRoute)) return;
        // The previous value is removed before the new one is written; empty input keeps the old
        // data. The list in memory is dropped, so the next read parses the new data.
        mACache.remove(ALL_ROUTE_DATA);
        mACache.put(ALL_ROUTE_DATA, allRoute);
        mAllRouteData = null;
    }

    public static synchronized List<RouteInfo> getAllRouteData() {
        // Once parsed, the list stays in memory until saveAllRouteData stores new data.
        if (mAllRouteData != null) {
            return mAllRouteData;
        }
        if (mACache == null) return null;
        String allRoute = mACache.getAsString(ALL_ROUTE_DATA);
        if (!TextUtils.isEmpty(allRoute)) {
            // While nothing is stored the field stays null, so each call rereads the cache until
            // data appears.
            mAllRouteData = $.json().toList(allRoute, RouteInfo.class);
        }
        return mAllRouteData;
    }

    public static synchronized void saveRemarkTagData(String info) {
        if (mACache == null || TextUtils.isEmpty(info)) return;
        // Same replace-then-drop sequence as saveAllRouteData, so the next getRemarkTagsData call
        // parses the new JSON.
        mACache.remove(ALL_REMARK_TAG_DATA);
        mACache.put(ALL_REMARK_TAG_DATA, info);
        mRemarkTags = null;
    }

    public static synchronized List<OrderRemarkTag> getRemarkTagsData() {
        // Same memory caching as routes: kept until a newer save.
        if (mRemarkTags != null) {
            return mRemarkTags;
        }
        if (mACache == null) return null;
        String tags = mACache.getAsString(ALL_REMARK_TAG_DATA);
        if (!TextUtils.isEmpty(tags)) {
            mRemarkTags = $.json().toList(tags, OrderRemarkTag.class);
        }
        return mRemarkTags;
    }

    /**
     * Saving replaces the stored JSON and drops an already loaded mEvaluateTags.
     */
    public static synchronized void saveEvaluateTags(EvaluateTags tags) {
        if (mACache == null || tags == null) return;
        // Stored as JSON so getmEvaluateTags can read it back with toBean.
        String tagStr = $.json().toJson(tags);
        mACache.remove(ALL_EVALUATE_TAG_DATA);
        mACache.put(ALL_EVALUATE_TAG_DATA, tagStr);
        mEvaluateTags = null;
    }

    public static EvaluateTags getmEvaluateTags() {
        // Parsed once and then served from memory until saveEvaluateTags drops it; returns null
        // while nothing is saved.
        if (mEvaluateTags != null) {
            return mEvaluateTags;
        }
        if (mACache == null) return null;
        String tags = mACache.getAsString(ALL_EVALUATE_TAG_DATA);
        if (!TextUtils.isEmpty(tags)) {
            mEvaluateTags = $.json().toBean(tags,EvaluateTags.class);
        }
        return mEvaluateTags;
    }

    /**
     * Maps a star level from 1 to 5 onto the lists star_1 to star_5; for example, level 3 returns
     * star_3. Any other level, or no saved tags, gives null.
     */
    public static List<EvaluateTags.Tag> getEvaluateTagsByLevel(int level) {
        List<EvaluateTags.Tag> tags = null;
        EvaluateTags evaluateTags = getmEvaluateTags();
        if (evaluateTags != null) {
            switch (level) {
                case 1:
                    tags = evaluateTags.star_1;
                    break;
                case 2:
                    tags = evaluateTags.star_2;
                    break;
                case 3:
                    tags = evaluateTags.star_3;
                    break;
                case 4:
                    tags = evaluateTags.star_4;
                    break;
                case 5:
                    tags = evaluateTags.star_5;
                    break;
            }
        }
        return tags;
    }

    /**
     * 匹配
     *
     * @param userStartPoi 用户起始位置
     * @param userEndPoi   用户结束位置
     */
    public static RouteInfo matchRoute(SearchPoi userStartPoi, SearchPoi userEndPoi) {
        RouteInfo routeInfo = null;
        if (userStartPoi == null || userEndPoi == null) return routeInfo;
        int[] hashCodes = getRouteUserSelectedHashes(userStartPoi, userEndPoi);
        if (hashCodes == null) return routeInfo;
        // Reuses the memory copy, parsing the cached JSON first if none is loaded yet.
        mAllRouteData = getAllRouteData();
        if (mAllRouteData == null || mAllRouteData.isEmpty()) return routeInfo;
        // Hashes are tried from most to least specific, and for each the first route in list order
        // that matches it is returned, so an exact district route wins over a city route.
        for (int hash : hashCodes) {
            Iterator<RouteInfo> it = mAllRouteData.iterator();
            while (it.hasNext()) {
                RouteInfo info = it.next();
                // Only the int hashes are compared, not the strings, so a route matches when
                // routeHashCode equals the hash of one of the four keys built in
                // getRouteUserSelectedHashes.
                int infoRouteHash = info.routeHashCode();
                if (infoRouteHash == hash) {
                    routeInfo = info;
                    $.debug().tag("DATA").d("匹配线路:"+routeInfo.toString());
                    return routeInfo;
                }
            }
        }
        return routeInfo;
    }

    /**
     * 兼容行政区域ab-cd, ab-c, a-cd, a-c匹配路线的String.hashCode集合
     */
    private static int[] getRouteUserSelectedHashes(SearchPoi userStartPoi, SearchPoi userEndPoi) {
        int[] hashCodes = null;
        if (userStartPoi != null && userEndPoi != null) {
            // Example: start city A, district x, end city B, district y give the keys "Ax-By",
            // "Ax-B", "A-By" and "A-B", in that order; a null city or district is joined as the
            // text null.
            hashCodes = new int[]{
                    (userStartPoi.getCity() + userStartPoi.getDistrict() + "-"
                            + userEndPoi.getCity() + userEndPoi.getDistrict()).hashCode(),
                    (userStartPoi.getCity() + userStartPoi.getDistrict() + "-"
                            + userEndPoi.getCity()).hashCode(),
                    (userStartPoi.getCity() + "-" + userEndPoi.getCity() + userEndPoi.getDistrict()).hashCode(),
                    (userStartPoi.getCity() + "-" + userEndPoi.getCity()).hashCode()};
        }
        return hashCodes;
    }

    /**
     * 获取落地服务电话
     */
    public static String getRouteServicePhone(int routeId) {
        // Returns an empty string rather than null when no route has this id or no routes are
        // stored.
        RouteInfo routeInfo = getRouteInfoById(routeId);
        if (routeInfo == null) {
            return "";
        }
        return routeInfo.getClientServicePhone();
    }

    /**
     * 获取线路信息
     */
    public static RouteInfo getRouteInfoById(int routeId) {
        RouteInfo routeInfo = null;
        List<RouteInfo> routelist = getAllRouteData();
        if (routelist == null || routelist.isEmpty()) return routeInfo;
        // Linear scan in list order; the first route with a matching id is returned.
        Iterator<RouteInfo> it = routelist.iterator();
        while (it.hasNext()) {
            RouteInfo route = it.next();
            if (route.getId() == routeId) {
                return route;
            }
        }
        return routeInfo;
    }

    //解析乘坐人数
    public static String parsePersonNum(int line) {
        // line is 1-based, so 1 gives the first person_ride entry; 0 or below gives an empty
        // string, and a value past the array's length throws ArrayIndexOutOfBoundsException.
        if (line <= 0) return "";
        String[] lines = mContext.getResources().getStringArray(R.array.person_ride);
        return lines[line - 1];
    }

    public static OrderInfo getmOrderInfo() {
        return mOrderInfo;
    }

    public static void setmOrderInfo(OrderInfo mOrderInfo) {
        // Kept only in this static field and never written to the cache, so it is lost when the
        // process ends.
        AppDataUtil.mOrderInfo = mOrderInfo;
    }

    public static boolean hasOrderInfo() {
        return mOrderInfo != null;
    }
}
