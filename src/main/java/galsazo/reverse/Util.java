/*
 * Helper code for an annotation-driven HTTP client. It turns a Headers annotation and a Common
 * annotation into ordered, read-only maps, and holds one GsonParser that every JSON conversion
 * shares. It also turns a Response into the value a caller asked for. parseResponse rejects
 * unsuccessful responses before it reads anything. After that it picks exactly one path: a JSON
 * list, the raw Response, plain text, a parsed primitive, or a JSON bean.
 */
package galsazo.reverse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import galsazo.reverse.annotation.Common;
import galsazo.reverse.annotation.Headers;
import galsazo.reverse.annotation.Param;

class Util {

    /**
     * A single instance is created when the class loads and is shared by every caller of json(),
     * parseResponse included.
     */
    private static final JsonParser jsonParser = new GsonParser();

    // Each header entry is expected as "name:value"; the value may itself hold colons.
    static Map<String, String> parseHeaders(Headers headers) {
        // LinkedHashMap keeps the declared order; a repeated name replaces the earlier value but
        // keeps its first position.
        Map<String, String> map = new LinkedHashMap<>();
        String[] ss = headers.value();
        for (String s : ss) {
            // Neither side is trimmed, so "Accept: text/html" is stored as name "Accept" and value
            // " text/html", with the leading space.
            String[] kv = s.split(":", 2);
            // An entry with no colon, such as "Accept", splits into one element and is rejected.
            if (kv.length != 2) {
                throw new IllegalArgumentException("");
            }
            map.put(kv[0], kv[1]);
        }
        // The result is a read-only view, so a caller that tries to put into it gets
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Each Param becomes one map entry keyed by its name, converted by its TYPE, which defaults to
     * STRING; a later Param with the same name replaces an earlier one.
     */
    static Map<String, Object> parseCommon(Common common) {
        Map<String, Object> commons = new LinkedHashMap<>();
        for (Param param : common.value()) {
            String name = param.name();
            String value = param.value();
            Param.TYPE type = param.type();
            // The switch has a case for each of the six TYPE constants.
            switch (type) {
                case STRING:
                    commons.put(name, value);
                    break;
                case BOOLEAN:
                    // This never throws: any text other than "true", in any letter case, gives
                    // false, so "yes" becomes false.
                    commons.put(name, Boolean.parseBoolean(value));
                    break;
                case INT:
                    // "42" becomes Integer 42, while "4.2" throws NumberFormatException, which
                    // leaves the method before the map is returned.
                    commons.put(name, Integer.parseInt(value));
                    break;
                case LONG:
                    commons.put(name, Long.parseLong(value));
                    break;
                case FLOAT:
                    commons.put(name, Float.parseFloat(value));
                    break;
                case DOUBLE:
                    commons.put(name, Double.parseDouble(value));
                    break;
            }
        }
        return Collections.unmodifiableMap(commons);
    }

    static JsonParser json() {
        return jsonParser;
    }

    // Converts the response body into the requested target type; primitives and their
    // wrappers are parsed directly, other types go through the JSON parser.
    static Object parseResponse(Response response, Class target, boolean isList, JsonParseListener listener) throws Throwable {
        // The status is checked first, so a failed response throws its code and message without
        // its body being read.
        if (!response.isSuccessful()) {
            throw new ResponseException(response.code(), response.message());
        }
        Object result;
        // isList is tested before the Response check, so a list request always parses the body as
        // JSON, whatever the target.
        if (isList) {
            String json = response.body().string();
            if (listener != null) {
                // The listener may rewrite the raw body before it is parsed, for example to strip
                // a wrapper around the JSON.
                json = listener.onParseJson(json);
            }
            result = json().toList(json, target);
        } else if (Response.class.isAssignableFrom(target)) {
            // The Response is handed back with its body unread, so the caller reads and owns it.
            result = response;
        } else {
            String body = response.body().string();
            if (listener != null) {
                body = listener.onParseJson(body);
            }
            if (String.class.equals(target)) {
                result = body;
            } else if (int.class.equals(target) || Integer.class.equals(target)) {
                // The body is not trimmed, so "42" gives 42 but "42\n" throws
                // NumberFormatException.
                result = Integer.parseInt(body);
            } else if (long.class.equals(target) || Long.class.equals(target)) {
                result = Long.parseLong(body);
            } else if (float.class.equals(target) || Float.class.equals(target)) {
                result = Float.parseFloat(body);
            } else if (double.class.equals(target) || Double.class.equals(target)) {
                result = Double.parseDouble(body);
            } else if (boolean.class.equals(target) || Boolean.class.equals(target)) {
                result = Boolean.parseBoolean(body);
            } else {
                // Any target not matched above, including user classes, is built by the JSON
                // parser.
                result = json().toBean(body, target);
            }
        }
        // Primitive results come back boxed, because the method returns Object.
        return result;
    }

}
