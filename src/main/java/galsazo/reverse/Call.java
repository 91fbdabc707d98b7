/*
 * Declares a request that can be run synchronously with execute or queued with enqueue. It
 * supports chainable per-event listeners, a combined Callback, and cancellation.
 */
package galsazo.reverse;

public interface Call<T> {

    void setOnCallExecuteListener(OnCallExecuteListener listener);

    T execute() throws Throwable;

    void enqueue();

    Call onStart(OnStartListener listener);

    Call onResponse(OnResponseListener<T> listener);

    Call onError(OnErrorListener listener);

    Call onCancel(OnCancelListener listener);

    Call onFinish(OnFinishListener listener);

    Call onCallback(Callback<T> callback);

    boolean isCanceled();

    void cancel();
}
