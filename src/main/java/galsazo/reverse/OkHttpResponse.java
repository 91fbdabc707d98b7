/*
 * Adapts an OkHttp response to the library's Response interface, delegating status, message and
 * header lookups to the wrapped response.
 */
package galsazo.reverse;

class OkHttpResponse implements Response {

    private okhttp3.Response mResponse;
    private ResponseBody mResponseBody;

    public OkHttpResponse(okhttp3.Response response) {
        mResponse = response;
        // The body wrapper is made once here, so every body() call returns the same object over
        // the same OkHttp body.
        mResponseBody = new OkHttpResponseBody(response.body());
    }

    @Override
    public boolean isSuccessful() {
        return mResponse.isSuccessful();
    }

    @Override
    public int code() {
        return mResponse.code();
    }

    @Override
    public String message() {
        return mResponse.message();
    }

    @Override
    public String header(String name) {
        return mResponse.header(name);
    }

    @Override
    public String header(String name, String defValue) {
        return mResponse.header(name, defValue);
    }

    @Override
    public ResponseBody body() {
        return mResponseBody;
    }
}
