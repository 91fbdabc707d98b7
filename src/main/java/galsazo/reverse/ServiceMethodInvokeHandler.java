/*
 * Invocation handler behind each service proxy, so calls to equals, hashCode and toString on the
 * proxy arrive here too. Each call fetches the cached MethodHolder, builds a RequestHolder from
 * the arguments and lets the service-invoke listener replace it. It then obtains a Call or an
 * observable through ServiceHolder.request. Observables are returned untouched; a Call is returned
 * unless the method is marked to execute.
 */
package galsazo.reverse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceMethodInvokeHandler implements InvocationHandler {
    private final Class service;
    private final ServiceHolder serviceHolder;

    public ServiceMethodInvokeHandler(Class service, ServiceHolder serviceHolder) {
        this.service = service;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHolder methodHolder = serviceHolder.getMethodHandler(method);
        RequestHolder requestHolder = methodHolder.makeRequestHolder(args);
        //ServiceInvokeListener
        requestHolder = serviceHolder.onServiceInvoke(method, requestHolder);
        ResponseType responseType = methodHolder.getResponseType();
        Object object = serviceHolder.request(requestHolder, responseType);
        if (object instanceof Call) {
            Call call = ((Call) object);
            object = call;
            Callback callback = requestHolder.callback();
            if (methodHolder.isExecute()) {
                if (callback != null) {
                    call.onCallback(callback);
                    // When a callback is present the call runs asynchronously, and for a void
                    // method the proxy returns null as its result.
                    call.enqueue();
                    Class<?> returnClass = method.getReturnType();
                    if (returnClass.equals(Void.TYPE) || returnClass.equals(Void.class)) {
                        object = null;
                    }
                } else {
                    // Without a callback the call runs synchronously here, and its parsed result,
                    // or its exception, reaches the proxy's caller.
                    object = call.execute();
                }
            }
        }
        return object;
    }
}
