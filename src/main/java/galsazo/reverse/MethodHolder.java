/*
 * Turns one reflected service interface method into request metadata once, then turns each
 * invocation's arguments into a RequestHolder. Construction reads the method annotations for HTTP
 * verb and path, media type, fixed headers and common params. It then builds one ParamHolder per
 * parameter and reconciles the response type from the return type and any Callback parameter.
 * ParamHolders read and set this holder's HTTP method, media type and body type while they are
 * built, so the method annotations must be parsed first. makeRequestHolder later walks the
 * arguments in parameter order, letting each ParamHolder fill the path, headers, params or body.
 */
package galsazo.reverse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import galsazo.reverse.annotation.Common;
import galsazo.reverse.annotation.FormBody;
import galsazo.reverse.annotation.GET;
import galsazo.reverse.annotation.Headers;
import galsazo.reverse.annotation.JsonBody;
import galsazo.reverse.annotation.MultiFormBody;
import galsazo.reverse.annotation.POST;

class MethodHolder {

    private final Method method;
    private final ServiceHolder service;

    /**
     * Class of the last parameter whose type is a Callback; null when there is none, which leaves
     * the return type alone to decide the response type and affects isExecute.
     */
    private Class callback;

    private int bodyType = -1;
    private String urlPath;
    private HttpMethod httpMethod;
    private MediaType mediaType;

    private Map<String, String> methodHeaderMap;
    private Map<String, Object> methodParamMap;

    private ResponseType responseType;

    /**
     * One entry per method parameter in declaration order; makeRequestHolder relies on index i
     * matching args[i].
     */
    private List<ParamHolder> paramHolderList = new LinkedList<>();

    public MethodHolder(Method method, ServiceHolder service) {
        this.method = method;
        this.service = service;
        parseMethod();
    }

    private void parseMethod() {
        Annotation[] annotations = method.getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof GET) {
                setHttpMethod(HttpMethod.GET, ((GET) annotation).value());
            } else if (annotation instanceof POST) {
                setHttpMethod(HttpMethod.POST, ((POST) annotation).value());
            } else if (annotation instanceof JsonBody) {
                setMediaType(MediaType.JSON);
            } else if (annotation instanceof FormBody) {
                setMediaType(MediaType.FORM);
            } else if (annotation instanceof MultiFormBody) {
                setMediaType(MediaType.MULTI_FROM);
            } else if (annotation instanceof Headers) {
                methodHeaderMap = Util.parseHeaders((Headers) annotation);
            } else if (annotation instanceof Common) {
                methodParamMap = Util.parseCommon((Common) annotation);
                // @Common values are merged into a params map, so the method is fixed to map mode
                // and any @Body parameter is later rejected by ParamHolder.
                bodyType = ServiceHolder.BODY_TYPE_MAP;
            }
        }

        // Must run before any ParamHolder is built. A method without GET, including one with no
        // verb annotation at all, needs a media type or construction fails here.
        checkMediaType();

        // The null checks below show this may yield nothing, in which case a Callback parameter
        // supplies the response type.
        responseType = ResponseTypeParser.parseMethodResponseType(service.getName(), method);

        Annotation[][] annotations2d = method.getParameterAnnotations();
        Class[] params = method.getParameterTypes();
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                Annotation[] singleAnnotations = annotations2d[i];
                Class param = params[i];
                // If several parameters are Callbacks, the last one is kept.
                if (Callback.class.isAssignableFrom(param)) {
                    callback = param;
                }

                // Built only after the verb and media type are known, since the ParamHolder
                // validates against them and may set this method's body type.
                ParamHolder paramHolder = new ParamHolder(service, this, param, singleAnnotations);
                paramHolderList.add(paramHolder);
            }
        }

        // A Callback parameter must agree with the return type. Its generic argument, or else its
        // class, gives a response type that fills in a missing one or must equal the existing one,
        // otherwise construction throws.
        if (callback != null) {
            ParameterizedType paramType = findCallbackParamType();
            if (paramType != null) {
                ResponseType rt = ResponseTypeParser.parseCallbackResponseType(service.getName(), method, paramType);
                if (responseType == null) {
                    responseType = rt;
                } else if (!rt.equals(responseType)) {
                    throw new IllegalArgumentException(String.format("The method return type and callback type isn't same, %s#%s({%s})",
                            service.getName(), method.getName(), callback.getName()));
                }
            } else {
                ResponseType rt = ResponseTypeParser.parseCallbackResponseType(callback);
                if (responseType == null) {
                    responseType = rt;
                } else if (!responseType.equals(rt)) {
                    throw new IllegalArgumentException(String.format("The method return type and callback type isn't same, %s#%s({%s})",
                            service.getName(), method.getName(), callback.getName()));
                }
            }
        }
    }


    private void setHttpMethod(HttpMethod httpMethod, String urlPath) {
        if (this.httpMethod != null) {
            throw new IllegalArgumentException(String.format("The method have not only one httpMethod annotation. %s#%s",
                    service.getName(), method.getName()));
        }

        this.httpMethod = httpMethod;
        this.urlPath = urlPath;
    }

    void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    int getBodyType() {
        // Returns the service's body type while this method has none, so ParamHolder's checks
        // compare against the effective value.
        return bodyType == -1 ? service.getBodyType() : bodyType;
    }

    String getName() {
        return method.getName();
    }

    HttpMethod getHttpMethod() {
        return httpMethod;
    }

    ResponseType getResponseType() {
        return responseType;
    }

    /**
     * False only when the return type is Call or one of its supertypes, such as Object, and there
     * is no Callback parameter. A method returning Call with a Callback argument still counts as
     * executing.
     */
    boolean isExecute() {
        return !method.getReturnType().isAssignableFrom(Call.class) || callback != null;
    }

    /**
     * Returns the first parameter declared as a parameterized type whose raw class is a Callback,
     * for example Callback<User>; a raw Callback parameter yields null and the caller falls back
     * to the class.
     */
    private ParameterizedType findCallbackParamType() {
        Type[] paramsTypes = method.getGenericParameterTypes();
        if (paramsTypes == null || paramsTypes.length == 0) {
            return null;
        }

        for (Type type : paramsTypes) {
            System.out.println(type);
            if (type instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) type).getRawType();
                if (Callback.class.isAssignableFrom((Class<?>) rawType)) {
                    return (ParameterizedType) type;
                }
            }
        }
        return null;
    }

    RequestHolder makeRequestHolder(Object[] args) {

        RequestHolder requestHolder = new RequestHolder()
                .baseUrl(service.baseUrl())
                .method(httpMethod)
                .mediaType(mediaType);
        String path = urlPath;
        Map<String, String> headers = new LinkedHashMap<>();
        service.appendServiceHeaders(headers);
        appendMethodHeaders(headers);

        if (args != null) {
            // Map mode: service params, then the method's @Common params, then each argument's
            // query or part values go into one map that becomes the body. RequestHolder turns it
            // into a query string for GET.
            if (getBodyType() == ServiceHolder.BODY_TYPE_MAP) {
                Map<String, Object> params = new LinkedHashMap<>();

                service.appendServiceParams(params);
                appendMethodParams(params);

                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    ParamHolder paramHolder = paramHolderList.get(i);

                    // 格式化路径
                    path = paramHolder.formatPath(path, arg);

                    // 填充请求头
                    paramHolder.appendHeader(headers, arg);

                    // 填充请求参数
                    paramHolder.appendParam(params, arg);

                    // 设置回调
                    appendCallback(requestHolder, arg);
                }

                // 设置Body
                requestHolder.body(params);
            } else {
                // Object mode: a @Body argument becomes the body, and if several parameters are
                // annotated the last one wins.
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    ParamHolder paramHolder = paramHolderList.get(i);

                    // 格式化路径
                    path = paramHolder.formatPath(path, arg);

                    // 填充请求头
                    paramHolder.appendHeader(headers, arg);

                    // 设置Body
                    paramHolder.appendBody(requestHolder, arg);

                    // 设置回调
                    appendCallback(requestHolder, arg);
                }
            }
        }

        requestHolder
                .path(path)
                .headers(headers);

        return requestHolder;
    }

    /**
     * A null argument is not a Callback, so it never clears a callback set by an earlier argument.
     */
    private void appendCallback(RequestHolder requestHolder, Object arg) {
        if (arg instanceof Callback) {
            requestHolder.callback((Callback) arg);
        }
    }

    private void appendMethodHeaders(Map<String, String> headers) {
        if (methodHeaderMap != null) {
            headers.putAll(methodHeaderMap);
        }
    }

    private void appendMethodParams(Map<String, Object> body) {
        if (methodParamMap != null) {
            body.putAll(methodParamMap);
        }
    }

    /**
     * Rejects a second media type annotation on the same method.
     */
    void setMediaType(MediaType mediaType) {
        if (this.mediaType != null) {
            throw new IllegalArgumentException(String.format("The Service method only can have a mediaType annotation, %s#%s().",
                    service.getName(), getName()));
        }

        this.mediaType = mediaType;
    }

    private void checkMediaType() {
        // Only GET may omit a media type; for any other verb, or a missing verb, this throws
        // NullPointerException.
        if (httpMethod != HttpMethod.GET) {
            if (mediaType == null) throw new NullPointerException(String.format("The service method mediaType is null," +
                    "%s#%s", service.getName(), getName()));
        }
    }

    MediaType getMediaType() {
        return mediaType;
    }
}
