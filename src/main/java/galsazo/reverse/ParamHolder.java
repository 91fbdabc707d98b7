/*
 * Holds what one service method parameter contributes to a request; this is decided once from its
 * annotations and then applied to each argument value. While parsing, it validates against its
 * MethodHolder's HTTP method and media type and claims a body type for the whole method. As a
 * result, a method cannot mix map-style values (query, part, multipart) with @Body. At request
 * time MethodHolder calls formatPath, appendHeader, and either appendParam or appendBody for each
 * argument in parameter order.
 */
package galsazo.reverse;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Map;

import galsazo.reverse.annotation.Body;
import galsazo.reverse.annotation.MultiPart;
import galsazo.reverse.annotation.Part;
import galsazo.reverse.annotation.PartMap;
import galsazo.reverse.annotation.Path;
import galsazo.reverse.annotation.Query;
import galsazo.reverse.annotation.QueryMap;

class ParamHolder {

    private static final int PARAM_TYPE_SINGLE = 1;
    private static final int PARAM_TYPE_MAP = 2;
    private static final int PARAM_TYPE_BEAN = 3;

    /**
     * -1 means the parameter adds no query or part value, and appendParam then does nothing; this
     * is the case for path-only, header-only and Callback parameters.
     */
    private int paramType = -1;
    /**
     * Placeholder text such as "{id}" to search for in the URL path, or null.
     */
    private String path;
    private String header;
    private boolean isBody;
    private String paramName;
    private final Class param;
    private final ServiceHolder service;
    private final MethodHolder method;

    ParamHolder(ServiceHolder service, MethodHolder method, Class param, Annotation[] annotations) {
        this.param = param;
        this.service = service;
        this.method = method;

        parseParam(annotations);
    }

    private void parseParam(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Path) {
                path = String.format("{%s}", ((Path) annotation).value());
            } else if (annotation instanceof Query) {
                // Query values are allowed only on GET methods, where they end up in the URL.
                checkHttpMethodQuery();
                setParamType(PARAM_TYPE_SINGLE);
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_MAP);
                paramName = ((Query) annotation).value();
            } else if (annotation instanceof QueryMap) {
                checkHttpMethodQuery();
                setParamType(PARAM_TYPE_MAP);
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_MAP);
                // isAssignableFrom here requires the declared type to be Map itself or a supertype
                // such as Object; a HashMap parameter is rejected.
                if (!param.isAssignableFrom(Map.class)) {
                    throw new IllegalArgumentException(String.format("The QueryMap must annotation a map type param, %s#%s({%s})",
                            service.getName(), method.getName(), param.getName()));
                }
            } else if (annotation instanceof Part) {
                // Parts are rejected on GET methods.
                checkHttpMethodPart();
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_MAP);
                setParamType(PARAM_TYPE_SINGLE);
                paramName = ((Part) annotation).value();
            } else if (annotation instanceof PartMap) {
                checkHttpMethodPart();
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_MAP);
                setParamType(PARAM_TYPE_MAP);
                if (!param.isAssignableFrom(Map.class)) {
                    throw new IllegalArgumentException(String.format("The PartMap must annotation a map type param, %s#%s({%s})",
                            service.getName(), method.getName(), param.getName()));
                }
            } else if (annotation instanceof MultiPart) {
                // Requires the method's own @MultiFormBody annotation, which MethodHolder parsed
                // before building this holder; the declared type must be File or one of its
                // supertypes.
                checkMethodMediaTypeIs(MediaType.MULTI_FROM);
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_MAP);
                setParamType(PARAM_TYPE_SINGLE);
                paramName = ((MultiPart) annotation).value();
                if (!param.isAssignableFrom(File.class)) {
                    throw new IllegalArgumentException(String.format("The MultiPart must annotation a file type param, %s#%s({%s})",
                            service.getName(), method.getName(), param.getName()));
                }
            } else if (annotation instanceof galsazo.reverse.annotation.Header) {
                header = ((galsazo.reverse.annotation.Header) annotation).value();
            } else if (annotation instanceof Body) {
                isBody = true;
                // Claims object mode, so a map-style parameter before or after it, or @Common on
                // the method, makes construction fail.
                checkAndSetMethodBodyType(ServiceHolder.BODY_TYPE_OBJECT);
            }
        }
    }

    private void checkMethodMediaTypeIs(MediaType mediaType) {
        if (method.getMediaType() != mediaType)
            throw new IllegalArgumentException(String.format("The service method mediaType is not support %s at %s#%s",
                    mediaType.name(), service.getName(), method.getName()));
    }

    private void checkAndSetMethodBodyType(int type) {
        int obt = method.getBodyType();
        if (type != obt && obt != -1)
            throw new IllegalArgumentException(String.format("The method can't support Body and other body type at same time, %s#%s({%s})",
                    service.getName(), method.getName(), param.getName()));

        if (obt == -1) method.setBodyType(type);
    }

    private void checkHttpMethodPart() {
        if (method.getHttpMethod() == HttpMethod.GET)
            throw new IllegalArgumentException(String.format("The reverse get method only support Query param, %s#%s({%s})",
                    service.getName(), method.getName(), param.getName()));
    }

    private void checkHttpMethodQuery() {
        if (method.getHttpMethod() != HttpMethod.GET)
            throw new IllegalArgumentException(String.format("The Query only reverse get method support, %s#%s({%s})",
                    service.getName(), method.getName(), param.getName()));
    }

    private void setParamType(int paramType) {
        if (this.paramType != -1) throw new IllegalArgumentException(String.format("The param only can have a param type, %s#%s({%s})",
                service.getName(), method.getName(), param.getName()));

        this.paramType = paramType;
    }

    String formatPath(String path, Object arg) {
        return this.path != null ? path.replace(this.path, arg.toString()) : path;
    }

    /**
     * Runs after service and method headers are copied in, so a parameter header overrides a fixed
     * header with the same name.
     */
    public void appendHeader(Map<String, String> headers, Object arg) {
        if (header != null) {
            headers.put(header, arg.toString());
        }
    }

    /**
     * A single value is stored even when null, and the URL, form and multipart builders leave null
     * values out. A map argument's entries are copied, so a later entry overrides an earlier
     * parameter's value for the same key.
     */
    public void appendParam(Map<String, Object> params, Object arg) {
        switch (paramType) {
            case PARAM_TYPE_SINGLE:
                params.put(paramName, arg);
                break;
            case PARAM_TYPE_MAP:
                params.putAll((Map<? extends String, ?>) arg);
                break;
        }
    }

    public void appendBody(RequestHolder requestHolder, Object arg) {
        if (isBody) {
            requestHolder.body(arg);
        }
    }
}
