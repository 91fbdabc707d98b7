/*
 * Supplies a dialog's content view and receives the DialogHandler so it can close the dialog;
 * Dialogger calls onCreateView and then onViewCreated, on the first show only.
 */
package galsazo.dialogger;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Holder {

    void bindDialogHandler(DialogHandler dialog);

    void onViewCreated(View contentView);

    @NonNull
    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    void cancel();

    void dismiss();

}
