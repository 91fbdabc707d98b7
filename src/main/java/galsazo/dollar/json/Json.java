/*
 * Declares conversion of objects to JSON and of JSON to beans or lists.
 */
package galsazo.dollar.json;

import java.util.List;

public interface Json {

    String toJson(Object obj);

    <T> T toBean(String json, Class<T> clz);

    <T> List<T> toList(String json, Class<T> clz);
}
