/*
 * Sends a GET request with params, maps the response with ResponseMapper and composes
 * applySchedulers; subscribeTo resolves the response type from the callback and subscribes.
 */
package com.elrivia.module_common.core.net.request;

import com.elrivia.module_common.core.net.core.func.ResponseMapper;
import com.elrivia.module_common.core.net.core.subscriber.CallbackSubscriber;

import service.RequestManager;

import callback.RequestCallback;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

public class GetRequest extends ScheduledRequest<GetRequest> {

    /**
     * When true it is passed to ResponseMapper's two-argument constructor; when false the
     * one-argument form is used.
     */
    private boolean keepRaw;

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest(String url, boolean keepRaw) {
        super(url);
        this.keepRaw = keepRaw;
    }

    @Override
    protected <T> Observable<T> createObservable(Type type) {

        return apiService.get(url, params).map(keepRaw ? new ResponseMapper<T>(type, keepRaw) : new ResponseMapper<T>(type)).compose(this.<T>applySchedulers());
    }

    @Override
    protected <T> void subscribeTo(RequestCallback<T> callback) {
        CallbackSubscriber<T> subscriber = new CallbackSubscriber<>(callback);
        // The subscriber is registered under tag before subscribing; untagged requests are
        // not registered.
        if (null != tag) {
            RequestManager.getInstance().add(tag, subscriber);
        }

        this.<T>createObservable(resolveType(callback)).subscribe(subscriber);
    }
}
