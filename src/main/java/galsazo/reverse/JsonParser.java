/*
 * Declares JSON encoding, plus parsing to beans or lists that reports failures as
 * JsonParseException.
 */
package galsazo.reverse;

import java.util.List;

public interface JsonParser {

    String toJson(Object src);

    <T> T toBean(String json, Class<T> clz) throws JsonParseException;

    <T> List<T> toList(String json, Class<T> clz) throws JsonParseException;
}
