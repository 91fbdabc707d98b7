/*
 * Sends a request asynchronously through OkHttp and reports progress through the BaseCall hooks.
 * start runs before enqueueing, then either error or response runs, and finish runs in both
 * outcomes.
 */
package galsazo.reverse;

import java.io.IOException;

class OkCall extends BaseCall {

    public OkCall(RequestHolder requestHolder, ResponseType responseType) {
        super(requestHolder, responseType);
    }

    @Override
    public void enqueue() {
        start();
        okcall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                error(e);
                finish();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    Object result = parseResponse(new OkHttpResponse(response));
                    response(result);
                } catch (Throwable e) {
                    error(e);
                } finally {
                    finish();
                }
            }
        });
    }
}
