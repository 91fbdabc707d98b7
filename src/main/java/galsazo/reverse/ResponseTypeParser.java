/*
 * Maps the generic shape of a service method's return type, or of a Callback type argument, to a
 * ResponseType that pairs a wrapper kind with the class the response body is parsed into. The
 * static initializer looks up the RxJava 1 and 2 Observable classes once, so their branches apply
 * only when that library loads. parseMethodResponseType picks one parser by raw return class. Each
 * parser unwraps the first type argument and, for Call, Callback and Observable, one further List
 * level. Shapes it cannot reduce to a single plain class raise UnsupportedResponseTypeException or
 * IllegalArgumentException.
 */
package galsazo.reverse;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class ResponseTypeParser {
    /**
     * Observable classes of RxJava 1 and 2, or null when that library is absent; written only by
     * the static initializer.
     */
    private static Class RxJava_Version_1 = null;
    private static Class RxJava_Version_2 = null;
    private static final Class[] PRIMARY = new Class[]{String.class,
            boolean.class, Boolean.class,
            int.class, Integer.class,
            long.class, Long.class,
            float.class, Float.class,
            double.class, Double.class,
    };
    private static final Class[] PARAMETER_TYPE = new Class[]{List.class, Call.class};

    static {
        // A ClassNotFoundException just leaves the field null, which turns off the matching Rx
        // branch in parseMethodResponseType instead of failing class loading.
        try {
            RxJava_Version_1 = Class.forName("rx.Observable");
        } catch (ClassNotFoundException e) {
            RxJava_Version_1 = null;
        }
        try {
            RxJava_Version_2 = Class.forName("io.reactivex.Observable");
        } catch (ClassNotFoundException e) {
            RxJava_Version_2 = null;
        }
    }

    /**
     * Returns null for void and Void methods. Object is rejected before the isAssignableFrom tests
     * because Object is assignable from every class and would otherwise take the List branch.
     */
    public static ResponseType parseMethodResponseType(String service, Method method) {
        Class returnClass = method.getReturnType();
        if (void.class.equals(returnClass) || Void.class.equals(returnClass)) {
            return null;
        } else if (Object.class.equals(returnClass)) {
            throw new UnsupportedResponseTypeException(String.format("The service method of %s#%s didn't support return Object type.", service, method.getName()));
        } else if (returnClass.isAssignableFrom(List.class)) {
            return parseListResponseType(service, method);
        } else if (returnClass.isAssignableFrom(Call.class)) {
            return parseCallResponseType(service, method);
        } else if (RxJava_Version_1 != null && returnClass.isAssignableFrom(RxJava_Version_1)) {
            return parseRxJavaResponseType(service, method);
        } else if (RxJava_Version_2 != null && returnClass.isAssignableFrom(RxJava_Version_2)) {
            return parseRxJava2ResponseType(service, method);
        } else {
            // Every other class, for example String, int or a bean User, becomes OBJECT with the
            // return class itself as target.
            return new ResponseType(ResponseType.Type.OBJECT, returnClass);
        }
    }

    /**
     * Needs List<T> with T a plain class: a raw List has no argument to read, List<List<String>>
     * is rejected because only one level is unwrapped, and List<Object> is refused as plain Object
     * returns are.
     */
    private static ResponseType parseListResponseType(String service, Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(String.format("The return list of %s#%s method must have a T param.", service, method.getName()));
        }
        // List, Collection and Iterable each declare one type parameter, so index 0 is the element
        // type.
        type = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            throw new UnsupportedResponseTypeException(String.format("The service return list only support primary type ," +
                    "string type and java bean on the method of %s#%s.", service, method.getName()));
        }
        Class clazz = ((Class) type);
        if (Object.class.equals(clazz)) {
            throw new UnsupportedResponseTypeException(String.format("The service return list didn't support Object type on the method of %s#%s.", service, method.getName()));
        }
        return new ResponseType(ResponseType.Type.LIST, clazz);
    }


    /**
     * Worked case: Call<List<User>> has the argument List<User>, a ParameterizedType with raw List
     * whose own argument User is a Class, giving CALL_LIST with User; Call<User> gives CALL_OBJECT
     * with User, and a raw Call throws IllegalArgumentException.
     */
    private static ResponseType parseCallResponseType(String service, Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(String.format("The return call  of %s#%s method must have a T param.", service, method.getName()));
        }
        type = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Nested argument: a List-like raw type is unwrapped once more, and its own argument must
        // be a plain class.
        if (type instanceof ParameterizedType) {
            //Call<List<T>>
            Class rawType = (Class) ((ParameterizedType) type).getRawType();
            // The raw type passes when List is assignable to it, so List or Collection are
            // accepted while Map or Set throw.
            if (!rawType.isAssignableFrom(List.class)) {
                throw new UnsupportedResponseTypeException(String.format("Only support Call<List<T>>,not support " +
                        "Call<%s> on the method of %s#%s.", rawType.getName(), service, method.getName()));
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) {
                throw new UnsupportedResponseTypeException(String.format("The return call list only support a simple" +
                        " T param,such as primary type, string type and java bean on the method of %s#%s.", service, method.getName()));
            }
            return new ResponseType(ResponseType.Type.CALL_LIST, (Class) type);
        } else if (Object.class.equals(type)) {
            throw new UnsupportedResponseTypeException(String.format("The return call is not support Object T param on the method of %s#%s.", service, method.getName()));
        } else {
            return new ResponseType(ResponseType.Type.CALL_OBJECT, (Class) type);
        }
    }

    /**
     * Same rules as parseCallResponseType, but the argument comes from a Callback type the caller
     * already holds, and service and method only feed the error messages; results reuse the
     * CALL_OBJECT and CALL_LIST kinds.
     */
    static ResponseType parseCallbackResponseType(String service, Method method, ParameterizedType callback) {
        Type type = callback.getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            //Callback<List<T>>
            Class rawType = (Class) ((ParameterizedType) type).getRawType();
            if (!rawType.isAssignableFrom(List.class)) {
                throw new UnsupportedResponseTypeException(String.format("Only support Callback<List<T>>,not support " +
                        "Callback<%s> on the method of %s#%s.", rawType.getName(), service, method.getName()));
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) {
                throw new UnsupportedResponseTypeException(String.format("The callback list only support a simple" +
                        " T param,such as primary type, string type and java bean on the method of %s#%s.", service, method.getName()));
            }
            return new ResponseType(ResponseType.Type.CALL_LIST, (Class) type);
        } else if (Object.class.equals(type)) {
            throw new UnsupportedResponseTypeException(String.format("The callback is not support Object T param on the method of %s#%s.", service, method.getName()));
        } else {
            return new ResponseType(ResponseType.Type.CALL_OBJECT, (Class) type);
        }
    }

    /**
     * Same unwrapping as the Call parser for an RxJava 1 Observable, giving RX_OBJECT or RX_LIST;
     * for example Observable<List<String>> yields RX_LIST with String.
     */
    private static ResponseType parseRxJavaResponseType(String service, Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(String.format("The return Observable of %s#%s method must have a T param.", service, method.getName()));
        }
        type = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            //Observable<List<T>>
            Class rawType = (Class) ((ParameterizedType) type).getRawType();
            if (!rawType.isAssignableFrom(List.class)) {
                throw new UnsupportedResponseTypeException(String.format("Only support Observable<List<T>>,not support " +
                        "Observable<%s> on the method of %s#%s.", rawType.getName(), service, method.getName()));
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) {
                throw new UnsupportedResponseTypeException(String.format("The return Observable list only support a simple" +
                        " T param,such as primary type, string type and java bean on the method of %s#%s.", service, method.getName()));
            }
            return new ResponseType(ResponseType.Type.RX_LIST, (Class) type);
        } else if (Object.class.equals(type)) {
            throw new UnsupportedResponseTypeException(String.format("The return call is not support Object T param on the method of %s#%s.", service, method.getName()));
        } else {
            return new ResponseType(ResponseType.Type.RX_OBJECT, (Class) type);
        }
    }


    /**
     * RxJava 2 counterpart with the same rules, tagged RX2_OBJECT or RX2_LIST; Reverse.request
     * sends all four Rx kinds through the adapter's newRxObservable.
     */
    private static ResponseType parseRxJava2ResponseType(String service, Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(String.format("The return Observable of %s#%s method must have a T param.", service, method.getName()));
        }
        type = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            //Observable<List<T>>
            Class rawType = (Class) ((ParameterizedType) type).getRawType();
            if (!rawType.isAssignableFrom(List.class)) {
                throw new UnsupportedResponseTypeException(String.format("Only support Observable<List<T>>,not support " +
                        "Observable<%s> on the method of %s#%s.", rawType.getName(), service, method.getName()));
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) {
                throw new UnsupportedResponseTypeException(String.format("The return Observable list only support a simple" +
                        " T param,such as primary type, string type and java bean on the method of %s#%s.", service, method.getName()));
            }
            return new ResponseType(ResponseType.Type.RX2_LIST, (Class) type);
        } else if (Object.class.equals(type)) {
            throw new UnsupportedResponseTypeException(String.format("The return call is not support Object T param on the method of %s#%s.", service, method.getName()));
        } else {
            return new ResponseType(ResponseType.Type.RX2_OBJECT, (Class) type);
        }
    }

    /**
     * Reads the response type from a Callback implementation class. Here the inner raw type must
     * be exactly List, so Collection<User> throws where the method parsers accept it. Example:
     * class UserCb implements Callback<List<User>> gives CALL_LIST with User.
     */
    public static ResponseType parseCallbackResponseType(Class<? extends Callback> target) {
        ParameterizedType callbackType = findCallbackParameterType(target);
        Type type = callbackType.getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            //List<T>
            if (((ParameterizedType) type).getRawType() != List.class) {
                throw new IllegalArgumentException("Only support List.class!");
            }
            Type args = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (args instanceof ParameterizedType) {
                throw new IllegalArgumentException("Not support List Param " + args);
            }
            return new ResponseType(ResponseType.Type.CALL_LIST, ((Class) args));
        } else {
            return new ResponseType(ResponseType.Type.CALL_OBJECT, ((Class) type));
        }
    }

    /**
     * Checks the class's directly implemented generic interfaces for raw type Callback, otherwise
     * walks up superclasses. The first parameterized superclass is returned whatever its raw type,
     * e.g. UserCb extends BaseCb<User> yields BaseCb<User>, whose first argument the caller reads.
     * Reaching Object throws.
     */
    static ParameterizedType findCallbackParameterType(Class<? extends Callback> target) {
        for (Type i : target.getGenericInterfaces()) {
            if (i instanceof ParameterizedType) {
                if (((ParameterizedType) i).getRawType() == Callback.class) {
                    return (ParameterizedType) i;
                }
            }
        }
        Type generic = target.getGenericSuperclass();
        if (generic == Object.class) {
            throw new IllegalArgumentException(String.format("The %s must impl Callback interface", target.getName()));
        }
        if (generic instanceof ParameterizedType) {
            return (ParameterizedType) generic;
        }
        // A non-generic superclass is searched recursively with the same rules.
        return findCallbackParameterType((Class<? extends Callback>) generic);
    }

    public static ResponseType parseMethodCallbackResponseType(String service, Method method) {
        Type[] paramsType = method.getGenericParameterTypes();
        if (paramsType == null || paramsType.length == 0) {
            throw new IllegalArgumentException(String.format("The method callback param must have a type param, %s#%s", service, method.getName()));
        }
        for (Type type : paramsType) {
            System.out.println(type);
        }
        return null;
    }
}
