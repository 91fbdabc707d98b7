/*
 * Abstraction over the overlay view that hosts the dialog content, sets the overlay background and
 * positions the content by gravity.
 */
package galsazo.dialogger;

import android.view.View;
import android.view.ViewGroup;

interface Container {

    void setContentView(View contentView);

    void setOverlayBackgroundResource(int overlayBackgroundResource);

    void setGravity(int gravity);

    int getGravity();

    ViewGroup getDialogView();
}
