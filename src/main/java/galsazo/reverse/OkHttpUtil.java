/*
 * Converts a RequestHolder into an OkHttp request and call, using one static OkHttpClient shared
 * by every call. Headers are copied first, and the URL comes from RequestHolder.url(), which
 * already carries GET parameters. Any non-GET verb except HEAD gets a body built from the holder's
 * media type and body object. initOkHttpClient swaps the shared client, which affects calls
 * created afterward.
 */
package galsazo.reverse;

import java.io.File;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

class OkHttpUtil {

    /**
     * Every multipart body uses this fixed boundary rather than a generated one.
     */
    private static final String boundary = "xx------------------------------galsazo-reverse------------------------------xx";

    private static final okhttp3.MediaType MEDIA_TYPE_TEXT =
            okhttp3.MediaType.parse("application/text;charset=utf-8");

    private static final okhttp3.MediaType MEDIA_TYPE_JSON =
            okhttp3.MediaType.parse("application/json;charset=utf-8");

    /**
     * Shared by all calls and replaced by initOkHttpClient, which each OkHttpAdapter constructor
     * invokes.
     */
    private static OkHttpClient client = new OkHttpClient();

    /**
     * 构建okhttp call
     */
    public static okhttp3.Call newCall(RequestHolder holder) {
        return client.newCall(makeRequest(holder));
    }

    /**
     * Runs the call on the current thread and blocks until the response is available; OkHttp's
     * IOException propagates to the caller.
     */
    public static Response execute(okhttp3.Call call) throws Throwable {
        return new OkHttpResponse(call.execute());
    }

    private static okhttp3.Request makeRequest(RequestHolder holder) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Map<String, String> headers = holder.headers();
        if (headers != null && headers.size() > 0) {
            Set<Map.Entry<String, String>> entrys = headers.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                // addHeader appends rather than replaces, but the source map already holds only
                // one value per name.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        builder.url(holder.url());

        HttpMethod method = holder.method();
        okhttp3.Request request;
        // GET sends no body; its parameters were already placed in the URL by RequestHolder.url().
        if (method == HttpMethod.GET) {
            request = builder.get().build();
        } else {
            // Every other method is sent as declared; HEAD without a body, the rest with one.
            RequestBody requestBody = method == HttpMethod.HEAD ? null : makeRequestBody(holder.mediaType(), holder.body());
            builder.method(method.name(), requestBody);
            request = builder.build();
        }
        return request;
    }

    /**
     * A body that is already an OkHttp RequestBody is sent as given, whatever the media type.
     * Otherwise TEXT uses toString, JSON serializes through Util.json(), and FORM and MULTI_FROM
     * read a Map. A non-map form body gives an empty form, and any other media type, including
     * null, gives a null body.
     */
    private static RequestBody makeRequestBody(MediaType mediaType, Object body) {
        RequestBody requestBody;
        if (body instanceof RequestBody) {
            requestBody = (RequestBody) body;
        } else {
            requestBody = null;
            if (mediaType == MediaType.TEXT) {
                requestBody = RequestBody.create(MEDIA_TYPE_TEXT, body.toString());
            } else if (mediaType == MediaType.JSON) {
                requestBody = RequestBody.create(MEDIA_TYPE_JSON, Util.json().toJson(body));
            } else if (mediaType == MediaType.FORM) {
                FormBody.Builder builder = new FormBody.Builder();
                if (body instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) body;
                    Set<Map.Entry<String, Object>> entrys = map.entrySet();
                    for (Map.Entry<String, Object> entry : entrys) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Entries are sent in map iteration order; a null value is left out.
                        if (value != null) {
                            builder.add(key, value.toString());
                        }
                    }
                }
                requestBody = builder.build();
            } else if (mediaType == MediaType.MULTI_FROM) {

                // OkHttp's build() throws IllegalStateException when no part was added, so a
                // multipart body needs at least one non-null map entry.
                MultipartBody.Builder builder = new MultipartBody.Builder(boundary)
                        .setType(MultipartBody.FORM);

                if (body instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) body;
                    Set<Map.Entry<String, Object>> entrys = map.entrySet();
                    for (Map.Entry<String, Object> entry : entrys) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // File values become file parts named after the file; every other value is
                        // sent as its string form, and a null value is left out.
                        if (value instanceof File) {
                            builder.addFormDataPart(key, ((File) value).getName(), createFileBody((File) value));
                        } else if (value != null) {
                            builder.addFormDataPart(key, value.toString());
                        }
                    }
                }
                requestBody = builder.build();
            }
        }
        return requestBody;
    }

    /**
     * The file is read when OkHttp writes the request, not here, and is labelled as generic binary
     * data.
     */
    private static RequestBody createFileBody(File file) {
        return RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file);
    }

    /**
     * A null builder resets to a default client; otherwise the builder's settings apply to calls
     * created after this.
     */
    public static void initOkHttpClient(OkHttpClient.Builder builder) {
        if (builder == null) {
            client = new OkHttpClient();
        } else {
            client = builder.build();
        }
    }
}
