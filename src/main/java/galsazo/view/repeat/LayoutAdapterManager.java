/*
 * Switches the display between the state views and the list itself.
 */
package galsazo.view.repeat;

public interface LayoutAdapterManager {

    void showEmptyView();

    void showRetryView();

    void showFailureView();

    void showLoadingView();

    void showRepeatView();

}
