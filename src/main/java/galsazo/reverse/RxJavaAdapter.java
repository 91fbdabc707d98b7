/*
 * OkHttp-based adapter that creates RxJavaCall calls and turns a Call into an RxJava 1 Observable
 * for Rx return types. The observable is cold: no work happens until subscription. Each
 * subscription calls call.execute() on the subscribing thread and emits either its single result
 * or the thrown error.
 */
package galsazo.reverse;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Subscriber;

public class RxJavaAdapter extends OkHttpAdapter {
    public RxJavaAdapter(OkHttpClient.Builder builder) {
        super(builder);
    }

    public RxJavaAdapter() {
    }

    @Override
    public Call newCall(RequestHolder holder, ResponseType type) {
        return new RxJavaCall(holder,type);
    }

    @Override
    public Object newRxObservable(final Call call) {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                try {
                    subscriber.onStart();
                    Object data = call.execute();
                    subscriber.onNext(data);
                    // Completion is signalled only on success; onError ends the stream instead.
                    subscriber.onCompleted();
                } catch (Throwable throwable) {
                    subscriber.onError(throwable);
                }
            }
        });
    }
}
