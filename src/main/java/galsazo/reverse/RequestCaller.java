/*
 * Turns a prepared request and its expected response type into a Call.
 */
package galsazo.reverse;

public interface RequestCaller {
    Call request(RequestHolder requestHolder, ResponseType responseType);
}
