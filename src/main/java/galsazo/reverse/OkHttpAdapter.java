/*
 * Adapter that creates OkHttp-backed calls. Each constructor replaces the static client in
 * OkHttpUtil, so the last adapter built sets the client for every later call.
 */
package galsazo.reverse;

import okhttp3.OkHttpClient;

public class OkHttpAdapter implements Adapter {

    public OkHttpAdapter(OkHttpClient.Builder builder) {
        OkHttpUtil.initOkHttpClient(builder);
    }

    public OkHttpAdapter() {
        OkHttpUtil.initOkHttpClient(null);
    }

    @Override
    public Call newCall(RequestHolder requestHolder, ResponseType responseType) {
        return new OkCall(requestHolder, responseType);
    }

    @Override
    public Object newRxObservable(Call call) {
        // Always throws.
        throw new IllegalArgumentException("okhttp lib can not support observable.");
    }

}
