/*
 * Mutable, chainable description of one request that MethodHolder fills in and OkHttpUtil reads.
 * The full URL is not stored; url() rebuilds it on every call from baseUrl, path, method and body,
 * so it reflects the latest setter values.
 */
package galsazo.reverse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RequestHolder {

    private Object body;
    private String path;
    private String baseUrl;
    private MediaType mediaType;
    private HttpMethod method;
    private Map<String, String> headers;

    private Callback callback;

    public RequestHolder() {
    }

    public RequestHolder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestHolder path(String path) {
        this.path = path;
        return this;
    }

    public RequestHolder method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public RequestHolder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestHolder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestHolder body(Object body) {
        this.body = body;
        return this;
    }

    public String url() {
        return buildUrl();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String path() {
        return path;
    }

    public HttpMethod method() {
        return method;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public MediaType mediaType() {
        return mediaType;
    }

    public Object body() {
        return body;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void callback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Calls url(), so the printed URL is rebuilt from the current fields.
     */
    @Override
    public String toString() {
        return "RequestHolder{ \n" +
                "     baseUrl='" + baseUrl + '\'' + ",\n" +
                "     path='" + path + '\'' + ",\n" +
                "     url='" + url() + '\'' + ",\n" +
                "     method=" + method + ",\n" +
                "     headers=" + headers + ",\n" +
                "     mediaType=" + mediaType + ",\n" +
                "     body=" + body + ",\n" +
                "     callback=" + callback + "\n" +
                '}';
    }

    private String buildUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl).append(path);

        if (method == HttpMethod.GET) {
            if (body != null && body instanceof Map) {
                sb.append("?");
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) body).entrySet()) {
                    // Keys and values are URL encoded as UTF-8, and a null value is left out.
                    if (entry.getValue() != null) {
                        sb.append(encode(entry.getKey())).append("=").append(encode(entry.getValue().toString())).append("&");
                    }
                }
                // Drops the trailing "&", or the lone "?" when no entry had a value. Example:
                // {a=1, b=null, c="x y"} yields "?a=1&c=x+y", and an empty map adds nothing.
                return sb.substring(0, sb.length() - 1);
            } else {
                return sb.toString();
            }
        } else {
            return sb.toString();
        }
    }

    public Callback callback() {
        return callback;
    }

    /**
     * Every Java platform supports UTF-8, so the catch only turns a checked exception that is not
     * expected to occur into an unchecked one.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
