/*
 * Callback with no arguments, invoked when a call starts.
 */
package galsazo.reverse;

public interface OnStartListener {
    void onStart();
}
