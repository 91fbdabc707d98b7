/*
 * A lazy singleton that starts three server requests in one call: routes, order remark tags, and
 * evaluate tags. The route and remark callbacks only pass the result on to their base classes'
 * onResponse, so whatever is done with the data happens there. The evaluate tags are stored
 * through AppDataUtil.saveEvaluateTags, and a service error for them is only logged under the tag
 * DATA.
 */
package com.solmerex.hmcx.util;

import com.solmerex.hmcx.api.ApiUtil;
import com.solmerex.hmcx.api.Callback;
import com.solmerex.hmcx.api.callback.AllRouteInfoCallback;
import com.solmerex.hmcx.api.callback.OrderRemarkTagCallback;
import com.solmerex.hmcx.model.EvaluateTags;
import com.solmerex.hmcx.model.OrderRemarkTag;
import com.solmerex.hmcx.model.RouteInfo;

import java.util.List;

import galsazo.dollar.$;

public class AppDataPuller {

    private static AppDataPuller mInstance;

    private AppDataPuller() {

    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppDataPuller getInstance() {
        if (mInstance == null) {
            mInstance = new AppDataPuller();
        }
        return mInstance;
    }

    /**
     * The requests are started one after another, and none of the callbacks depends on another's
     * result.
     */
    public void queryAppData() {
        queryAllRoute();
        querySystemOrderRemarkTags();
        getSystemEvaluateTags();
    }


    public void queryAllRoute() {
        ApiUtil.apiService().queryAllRoute(new AllRouteInfoCallback() {
            @Override
            public void onResponse(List<RouteInfo> response) {
                // Hands the list straight to AllRouteInfoCallback's own handling.
                super.onResponse(response);
            }
        });
    }


    public void querySystemOrderRemarkTags() {
        ApiUtil.apiService().querySystemLogistbillTags(new OrderRemarkTagCallback() {
            @Override
            public void onResponse(List<OrderRemarkTag> remarkTags) {
                super.onResponse(remarkTags);
            }
        });
    }

    public void getSystemEvaluateTags() {

        ApiUtil.apiService().getEvaluateTags(new Callback<EvaluateTags>() {
            @Override
            public void onResponse(EvaluateTags response) {
                // saveEvaluateTags ignores a null response and does nothing before
                // AppDataUtil.initAppDataUtils has set up the cache.
                AppDataUtil.saveEvaluateTags(response);
            }

            @Override
            protected void onServiceError(int code, String message) {
                // Only the message is logged; the code is dropped and nothing is retried.
                $.debug().tag("DATA").e(message);
            }
        });
    }
}
