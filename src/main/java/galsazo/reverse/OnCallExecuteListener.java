/*
 * Hooks for the stages of running a call, from start through response, parsing, result and finish,
 * plus cancellation; onParseJson takes JSON text and returns a string.
 */
package galsazo.reverse;

public interface OnCallExecuteListener {

    void onStart();

    void onResponse(Response response);

    void onParseResponseStart();

    String onParseJson(String json) throws JsonParseException;

    void onParseResponseFinish();

    void onResponseResult(Object result);

    void onFinish();

    void onCancel();
}
