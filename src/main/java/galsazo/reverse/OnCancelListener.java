/*
 * Callback with no arguments, invoked when a call is cancelled.
 */
package galsazo.reverse;

public interface OnCancelListener {
    void onCancel();
}
