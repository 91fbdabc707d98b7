/*
 * Runs a request synchronously on an OkHttp call created in the constructor. Results and failures
 * are routed through the listener hooks of AbsCall, and cancel and isCanceled delegate to that
 * OkHttp call.
 */
package galsazo.reverse;

abstract class BaseCall extends AbsCall {

    private final RequestHolder requestHolder;
    protected okhttp3.Call okcall;

    public BaseCall(RequestHolder requestHolder, ResponseType responseType) {
        super(responseType);
        this.requestHolder = requestHolder;
        okcall = OkHttpUtil.newCall(requestHolder);
    }

    @Override
    public Object execute() throws Throwable {
        try {
            start();
            Response response = OkHttpUtil.execute(okcall);
            Object result = parseResponse(response);
            response(result);
            return result;
        } catch (Throwable e) {
            error(e);
            throw e;
        } finally {
            finish();
        }
    }

    @Override
    protected void onCancel() {
        okcall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return okcall.isCanceled();
    }
}
