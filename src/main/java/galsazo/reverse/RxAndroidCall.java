/*
 * Overrides the observe hook so that RxJavaCall.enqueue delivers response, error and finish on the
 * Android main thread.
 */
package galsazo.reverse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class RxAndroidCall extends RxJavaCall {
    RxAndroidCall(RequestHolder requestHolder, ResponseType responseType) {
        super(requestHolder, responseType);
    }

    @Override
    protected Observable doObserve(Observable o) {
        return o.observeOn(AndroidSchedulers.mainThread());
    }
}
