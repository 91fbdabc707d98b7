/*
 * Callback that Dialogger runs inside cancel(), before dismissing, with the dialog as its
 * argument.
 */
package galsazo.dialogger;

public interface OnCancelListener {

    void onCancel(DialogHandler dialog);
}
