/*
 * Callback run after the dialog overlay has been removed from the window, with the dialog as its
 * argument.
 */
package galsazo.dialogger;

public interface OnDismissListener {

    void onDismiss(DialogHandler dialog);
}
