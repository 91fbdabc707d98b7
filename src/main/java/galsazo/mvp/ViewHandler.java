/*
 * Extends View with a creation callback and access to an Android Context.
 */
package galsazo.mvp;

import android.content.Context;

public interface ViewHandler<P extends Presenter> extends View<P> {

    void onViewCreated();

    Context getContext();
}
