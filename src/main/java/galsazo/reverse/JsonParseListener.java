/*
 * Callback that returns the JSON string to parse, possibly rewritten.
 */
package galsazo.reverse;

public interface JsonParseListener {
    String onParseJson(String json);
}
