/*
 * Callback that receives a call's parsed result typed as T.
 */
package galsazo.reverse;

public interface OnResponseListener<T> {
    void onResponse(T result);
}
