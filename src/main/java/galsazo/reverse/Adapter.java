/*
 * Declares how to create a call from a request and a response type, and how to wrap a call as an
 * Rx observable.
 */
package galsazo.reverse;

public interface Adapter {

    Call newCall(RequestHolder requestHolder, ResponseType responseType);

    Object newRxObservable(Call origin);
}
