/*
 * Fluent builder for a request described by a URL, an HTTP verb, headers and a body with its media
 * type. The string setters validate their input. url rejects null, blank or malformed text. method
 * upper-cases the name before looking up the HttpMethod constant, so an unknown verb throws
 * IllegalArgumentException from the enum lookup.
 */
package galsazo.reverse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class Request {

    private URL url;
    private Object body;
    private HttpMethod method;
    private MediaType mediaType;

    /**
     * Headers accumulate in this one Header object, which headers() returns directly.
     */
    private Header header = new Header();

    public Request() {
    }

    public Request url(String url) {
        if (url == null) throw new NullPointerException("url == null");
        if (url.trim().isEmpty()) throw new IllegalArgumentException("The url is empty.");
        try {
            return url(new URL(url));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Request url(URL url) {
        this.url = url;
        return this;
    }

    public Request method(String method) {
        if (method == null) throw new NullPointerException("method == null");
        if (method.trim().isEmpty()) throw new IllegalArgumentException("The method is empty.");

        return method(HttpMethod.valueOf(method.toUpperCase()));
    }

    public Request method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public Request header(String name, String value) {
        header.header(name, value);
        return this;
    }

    public Request headers(Map<String, String> headers) {
        header.headers(headers);
        return this;
    }

    /**
     * Each body setter overwrites both the body and the media type, so the last one called decides
     * what is stored.
     */
    public Request textBody(Object body) {
        mediaType = MediaType.TEXT;
        return body(body);
    }

    public Request jsonBody(Object body) {
        mediaType = MediaType.JSON;
        return body(body);
    }

    public Request formBody(Object body) {
        mediaType = MediaType.FORM;
        return body(body);
    }

    private Request body(Object body) {
        this.body = body;
        return this;
    }

    /**
     * Requires a URL to have been set first.
     */
    public String url() {
        return url.toString();
    }

    public HttpMethod method() {
        return method;
    }

    public Header headers() {
        return header;
    }

    public MediaType mediaType() {
        return mediaType;
    }

    public Object body() {
        return body;
    }
}
