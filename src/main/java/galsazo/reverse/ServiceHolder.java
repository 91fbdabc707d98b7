/*
 * Holds the per-interface state behind a service proxy. The constructor creates a JDK dynamic
 * proxy that routes every call to ServiceMethodInvokeHandler, then reads the interface's
 * annotations for base URL, headers, common params and listener classes. Per-method parsing is
 * built lazily into MethodHolder objects cached by Method. The invocation handler calls back in
 * for those holders, for the service-invoke hook and for request, which hands this service's
 * call-execute listener to Reverse.request.
 */
package galsazo.reverse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import galsazo.reverse.annotation.BaseUrl;
import galsazo.reverse.annotation.CallExecuteListener;
import galsazo.reverse.annotation.Common;
import galsazo.reverse.annotation.Headers;
import galsazo.reverse.annotation.ServiceInvokeListener;

public class ServiceHolder<T> {
    /**
     * Body type codes are distinct bits, 1 and 2; only BODY_TYPE_MAP is assigned in this class.
     */
    static final int BODY_TYPE_MAP = 1;
    static final int BODY_TYPE_OBJECT = 1 << 1;
    private final Class<T> service;
    private final Object proxy;
    private Map<Method, MethodHolder> methodHandlerMap = Collections.synchronizedMap(new LinkedHashMap<Method, MethodHolder>());
    private int bodyType = -1;
    private String baseUrl;
    private Map<String, String> serviceHeaderMap;
    private Map<String, Object> serviceParamMap;
    private OnServiceInvokeListener onServiceInvokeListener;
    private OnCallExecuteListener onCallExecuteListener;

    @SuppressWarnings("unchecked")
    public ServiceHolder(Class<T> service) {
        this.service = service;
        //生成代理类
        this.proxy = Proxy.newProxyInstance(service.getClassLoader(),
                new Class[]{service}, new ServiceMethodInvokeHandler(service, this));
        parseService();
    }

    /**
     * Unknown annotations are ignored; absent ones leave their fields null, which baseUrl and the
     * append methods treat as empty.
     */
    private void parseService() {
        Annotation[] annotations = service.getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof BaseUrl) {
                this.baseUrl = ((BaseUrl) annotation).value();
            } else if (annotation instanceof Headers) {
                this.serviceHeaderMap = Util.parseHeaders(((Headers) annotation));
            } else if (annotation instanceof Common) {
                this.serviceParamMap = Util.parseCommon(((Common) annotation));
                this.bodyType = BODY_TYPE_MAP;
            } else if (annotation instanceof ServiceInvokeListener) {
                initServiceInvokeListener(((ServiceInvokeListener) annotation).value());
            } else if (annotation instanceof CallExecuteListener) {
                initCallExecuteListener(((CallExecuteListener) annotation).value());
            }
        }
    }

    /**
     * Class.newInstance needs an accessible no-arg constructor. Any failure, including an
     * exception thrown by that constructor, is printed and rethrown as IllegalArgumentException,
     * which aborts holder creation and so the Reverse.service call.
     */
    private void initCallExecuteListener(Class<? extends OnCallExecuteListener> value) {
        try {
            this.onCallExecuteListener = value.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(String.format("The callExecuteListener must have a default constructor. listener=%s", value.getName()));
        }
    }

    /**
     * Same construction rules apply to the service-invoke listener.
     */
    private void initServiceInvokeListener(Class<? extends OnServiceInvokeListener> value) {
        try {
            this.onServiceInvokeListener = value.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(String.format("The serviceInvokeListener must have a default constructor. listener=%s", value.getName()));
        }
    }

    /**
     * Lookup and put are not one step, so concurrent first calls to a method may build two
     * holders.
     */
    MethodHolder getMethodHandler(Method method) {
        MethodHolder methodHolder = methodHandlerMap.get(method);
        if (methodHolder == null) {
            methodHolder = new MethodHolder(method, this);
            methodHandlerMap.put(method, methodHolder);
        }
        return methodHolder;
    }

    T getService() {
        return (T) proxy;
    }

    String getName() {
        return service.getName();
    }

    int getBodyType() {
        return bodyType;
    }

    String baseUrl() {
        return baseUrl == null ? "" : baseUrl;
    }

    /**
     * putAll overwrites keys already in output, so service-level values win over anything added
     * before this call and lose to anything added after it.
     */
    void appendServiceHeaders(Map<String, String> output) {
        if (serviceHeaderMap != null) {
            output.putAll(serviceHeaderMap);
        }
    }

    void appendServiceParams(Map<String, Object> output) {
        if (serviceParamMap != null) {
            output.putAll(serviceParamMap);
        }
    }

    /**
     * The listener may return a different RequestHolder; without a listener the argument passes
     * through unchanged.
     */
    RequestHolder onServiceInvoke(Method method, RequestHolder requestHolder) {
        return onServiceInvokeListener != null ? onServiceInvokeListener.onServiceInvoke(method, requestHolder) : requestHolder;
    }

    Object request(RequestHolder requestHolder, ResponseType responseType) {
        return Reverse.request(requestHolder, responseType, onCallExecuteListener);
    }
}
