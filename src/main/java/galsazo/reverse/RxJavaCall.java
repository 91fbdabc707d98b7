/*
 * Call implementation that runs its request through an RxJava 1 Observable when enqueued. The
 * source blocks on okcall.execute(), parses the result with parseResponse and emits it once.
 * doSubscribe moves that work onto the io scheduler, and doObserve, a hook subclasses override,
 * chooses where results are delivered. The inner Subscriber forwards to the inherited start,
 * response, error and finish, so finish runs after either success or failure.
 */
package galsazo.reverse;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

class RxJavaCall extends BaseCall {


    public RxJavaCall(RequestHolder requestHolder, ResponseType responseType) {
        super(requestHolder, responseType);
    }

    protected Observable doSubscribe(Observable o) {
        return o.subscribeOn(Schedulers.io());
    }

    protected Observable doObserve(Observable o) {
        return o;
    }

    @Override
    public void enqueue() {
        Observable observable = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                subscriber.onStart();
                try {
                    okhttp3.Response response = okcall.execute();
                    Object object = parseResponse(new OkHttpResponse(response));
                    subscriber.onNext(object);
                    subscriber.onCompleted();
                } catch (Throwable throwable) {
                    subscriber.onError(throwable);
                }
            }
        });
        // subscribeOn(io) keeps the blocking execute off the caller's thread, so enqueue returns
        // once the subscription is scheduled.
        observable = doSubscribe(observable);
        observable = doObserve(observable);
        observable.subscribe(new Subscriber<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                RxJavaCall.this.start();
            }

            @Override
            public void onCompleted() {
                RxJavaCall.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                RxJavaCall.this.error(e);
                RxJavaCall.this.finish();
            }

            @Override
            public void onNext(Object object) {
                RxJavaCall.this.response(object);
            }
        });
    }
}
