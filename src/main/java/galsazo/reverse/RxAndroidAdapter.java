/*
 * Adapter like RxJavaAdapter whose enqueued calls deliver their results on the Android main
 * thread.
 */
package galsazo.reverse;

import okhttp3.OkHttpClient;

public class RxAndroidAdapter extends RxJavaAdapter {

    public RxAndroidAdapter(OkHttpClient.Builder builder) {
        super(builder);
    }

    public RxAndroidAdapter() {
    }

    @Override
    public Call newCall(RequestHolder holder, ResponseType type) {
        return new RxAndroidCall(holder, type);
    }
}
