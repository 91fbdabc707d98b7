/*
 * Declares a chainable toast: set its text from a string or a resource, then show it.
 */
package galsazo.dollar.toast;

import android.support.annotation.StringRes;

public interface Toaster {

    Toaster text(String text, Object... args);

    Toaster text(@StringRes int txtResId, Object... args);

    void show();
}
