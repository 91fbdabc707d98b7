/*
 * Callback that receives a Throwable reported as an error.
 */
package galsazo.reverse;

public interface OnErrorListener {
    void onError(Throwable t);
}
