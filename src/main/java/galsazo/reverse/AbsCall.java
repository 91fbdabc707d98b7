/*
 * Base class for calls that fan each lifecycle event out to registered listeners and to a combined
 * Callback. Subclasses run the request and call start, then either response or error, then finish.
 * parseResponse turns a Response into a parsed result using the ResponseType given at
 * construction. Each setter holds a single listener, so setting one again replaces the earlier
 * one.
 */
package galsazo.reverse;

public abstract class AbsCall<T> implements Call<T> {

    private final ResponseType responseType;

    /**
     * Set through setOnCallExecuteListener rather than the chainable setters. It is told before
     * the other listeners in start, cancel and finish, and it also sees each parse step, but
     * response and error never reach it.
     */
    private OnCallExecuteListener onCallExecuteListener;
    private OnStartListener onStartListener;
    private OnResponseListener<T> onResponseListener;
    private OnErrorListener onErrorListener;
    private OnCancelListener onCancelListener;
    private OnFinishListener onFinishListener;
    private Callback<T> callback;

    protected AbsCall(ResponseType responseType) {
        this.responseType = responseType;
    }

    @Override
    public void setOnCallExecuteListener(OnCallExecuteListener listener) {
        onCallExecuteListener = listener;
    }

    @Override
    public Call onStart(OnStartListener listener) {
        onStartListener = listener;
        return this;
    }

    @Override
    public Call onResponse(OnResponseListener<T> listener) {
        onResponseListener = listener;
        return this;
    }

    @Override
    public Call onError(OnErrorListener listener) {
        onErrorListener = listener;
        return this;
    }

    @Override
    public Call onCancel(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    @Override
    public Call onFinish(OnFinishListener listener) {
        onFinishListener = listener;
        return this;
    }

    @Override
    public Call onCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The steps run in order: report the raw response, reject a failed status, then parse. A
     * non-successful response throws ResponseException with its code and message before
     * onParseResponseStart is ever reached.
     */
    protected Object parseResponse(Response response) throws Throwable {
        //Throwable不捕获,在execute中捕获
        if (onCallExecuteListener != null) {
            onCallExecuteListener.onResponse(response);
        }
        if (!response.isSuccessful()) {
            throw new ResponseException(response.code(), response.message());
        }
        ResponseType.Type type = responseType.type();
        if (onCallExecuteListener != null) {
            onCallExecuteListener.onParseResponseStart();
        }
        // Passes the target class, and whether the type is a list, to the parse. The listener
        // built below may rewrite the JSON text before it is parsed.
        Object result = Util.parseResponse(response, responseType.target(), type.isList(),
                new JsonParseListener() {
                    @Override
                    public String onParseJson(String json) {
                        // With no execute listener set, the JSON text is parsed exactly as
                        // received.
                        return onCallExecuteListener != null
                                ? onCallExecuteListener.onParseJson(json) : json;
                    }
                });
        if (onCallExecuteListener != null) {
            onCallExecuteListener.onResponseResult(result);
            onCallExecuteListener.onParseResponseFinish();
        }
        return result;
    }

    protected void start() {
        if (onCallExecuteListener != null) {
            onCallExecuteListener.onStart();
        }
        if (onStartListener != null) {
            onStartListener.onStart();
        }
        if (callback != null) {
            callback.onStart();
        }
    }

    protected void response(T response) {
        if (onResponseListener != null) {
            onResponseListener.onResponse(response);
        }
        if (callback != null) {
            callback.onResponse(response);
        }
    }

    protected void error(Throwable e) {
        if (onErrorListener != null) {
            onErrorListener.onError(e);
        }
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public final void cancel() {
        // The guard means a second cancel notifies no one. onCancel runs first, so the subclass's
        // own cancel happens before any listener hears of it.
        if (!isCanceled()) {
            onCancel();
            if (onCallExecuteListener != null) {
                onCallExecuteListener.onCancel();
            }
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    protected void finish() {
        if (onCallExecuteListener != null) {
            onCallExecuteListener.onFinish();
        }
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * cancel stays one-shot only if isCanceled reports true after this method runs.
     */
    protected abstract void onCancel();
}
