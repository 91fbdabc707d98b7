/*
 * Callback with no arguments, invoked when a call finishes.
 */
package galsazo.reverse;

public interface OnFinishListener {
    void onFinish();
}
