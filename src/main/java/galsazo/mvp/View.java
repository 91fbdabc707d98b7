/*
 * Declares a view that supplies its layout resource id and its presenter.
 */
package galsazo.mvp;

import android.support.annotation.LayoutRes;

public interface View<P extends Presenter> {

    @LayoutRes int initLayoutResId();

    P getPresenter();
}
