/*
 * Receives the reflected service method and its RequestHolder, then returns a RequestHolder.
 */
package galsazo.reverse;

import java.lang.reflect.Method;

public interface OnServiceInvokeListener {
    RequestHolder onServiceInvoke(Method method, RequestHolder request);
}
