/*
 * Combines all five per-event listeners into one interface.
 */
package galsazo.reverse;

public interface Callback<T> extends
        OnStartListener,
        OnResponseListener<T>,
        OnErrorListener,
        OnCancelListener,
        OnFinishListener{
}
