/*
 * Base class for dialog content holders: it stores the handler that Dialogger binds, and forwards
 * cancel and dismiss to it.
 */
package galsazo.dialogger;

import android.view.View;

abstract class AbsHolder implements Holder {

    private DialogHandler mDialogHandler;

    @Override
    public final void bindDialogHandler(DialogHandler dialog) {
        this.mDialogHandler = dialog;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public void onViewCreated(View contentView) {

    }

    @Override
    public final void cancel() {
        // Throws NullPointerException if called before bindDialogHandler, which Dialogger.holder
        // performs.
        mDialogHandler.cancel();
    }

    @Override
    public final void dismiss() {
        mDialogHandler.dismiss();
    }

}
