/*
 * Read-only view of an HTTP response: status, message, headers and body.
 */
package galsazo.reverse;

public interface Response {
    boolean isSuccessful();

    int code();

    String message();

    String header(String name, String def);

    String header(String name);

    ResponseBody body();
}
