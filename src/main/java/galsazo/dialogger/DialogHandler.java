/*
 * Fluent configuration and control surface of a dialog: the setters return the handler for
 * chaining, while show, cancel and dismiss drive its visibility and isShow reports it.
 */
package galsazo.dialogger;

import android.support.annotation.AnimRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

interface DialogHandler {

    DialogHandler holder(@NonNull Holder holder);

    DialogHandler background(@DrawableRes int background);

    DialogHandler gravity(int gravity);

    DialogHandler cancelable(boolean cancelable);

    DialogHandler inAnimation(@AnimRes int in);

    DialogHandler outAnimation(@AnimRes int out);

    DialogHandler onCancel(OnCancelListener onCancelListener);

    DialogHandler onDismiss(OnDismissListener onDismissListener);

    boolean isShow();

    void show();

    void cancel();

    void dismiss();
}
