// Stand-in for xUtils 2: a running request.
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {

    private final Call mCall;

    public HttpHandler(Call call) {
        mCall = call;
    }

    public void cancel() {
        // Here a cancelled call ends in the callback's onFailure through OkHttp, unlike xUtils 2,
        // which calls onCancelled.
        mCall.cancel();
    }
}
