/*
 * Lists the standard HTTP request methods.
 */
package galsazo.reverse;

public enum HttpMethod {
    GET, POST, HEAD, TRACE, PUT, DELETE, OPTIONS, CONNECT
}
