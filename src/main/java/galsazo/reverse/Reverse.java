/*
 * Static entry point of the library. Builder.build stores the adapter and debug flag in static
 * fields. service(Class) returns a proxy from a ServiceHolder cached per interface. request turns
 * a prepared RequestHolder into a Call or, for Rx kinds, an adapter-made observable. Because
 * request reads the static adapter, build must run before any proxied call reaches it.
 */
package galsazo.reverse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reverse {
    private static Adapter adapter;
    private static boolean debug;
    /**
     * Lookup and put are not one step, so concurrent first calls for the same service can each
     * build a holder.
     */
    private static Map<Class, ServiceHolder> serviceHolderMap = Collections.synchronizedMap(new LinkedHashMap<Class, ServiceHolder>());

    private Reverse() {
    }

    /**
     * Repeated calls for the same interface return the same proxy; the first call builds the
     * holder, which parses the interface annotations.
     */
    public static <T> T service(Class<T> service) {
        ServiceHolder<T> serviceHolder = serviceHolderMap.get(service);
        if (serviceHolder == null) {
            serviceHolder = new ServiceHolder<T>(service);
            serviceHolderMap.put(service, serviceHolder);
        }
        return serviceHolder.getService();
    }

    static Object request(RequestHolder requestHolder, ResponseType responseType, OnCallExecuteListener listener) {
        Object object;
        switch (responseType.type()) {
            case OBJECT:
            case LIST:
            case CALL_OBJECT:
            // For these kinds the Call itself is returned; ServiceMethodInvokeHandler then
            // executes it, enqueues it or returns it.
            case CALL_LIST: {
                Call call = adapter.newCall(requestHolder, responseType);
                call.setOnCallExecuteListener(listener);
                object = call;
                break;
            }
            case RX_OBJECT:
            case RX_LIST:
            case RX2_LIST:
            case RX2_OBJECT:
                Call call = adapter.newCall(requestHolder, responseType);
                call.setOnCallExecuteListener(listener);
                object = adapter.newRxObservable(call);
                break;
            default:
                throw new IllegalArgumentException("");
        }
        return object;
    }

    public static class Builder {
        private Adapter adapter;
        private boolean debug;

        public Builder adapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Writes straight to the static fields, so building again switches the adapter for later
         * calls on proxies already created.
         */
        public void build() {
            Reverse.adapter = adapter;
            Reverse.debug = debug;
        }
    }
}
