/*
 * Adds applySchedulers, which subclasses compose onto their ApiResponse stream. The call runs on
 * the io scheduler, ResultTransformer turns each ApiResponse<T> into T, and results arrive on the
 * Android main thread. On failure, RetryFunction resubscribes the whole chain using retryCount and
 * retryDelay as they were when the transformer was applied.
 */
package com.elrivia.module_common.core.net.request;

import com.elrivia.module_common.core.net.core.func.ResultTransformer;
import com.elrivia.module_common.core.net.core.func.RetryFunction;

import http.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class ScheduledRequest<R extends ScheduledRequest> extends BaseRequest<R> {

    public ScheduledRequest(String url) {
        super(url);
    }


    protected <T> ObservableTransformer<ApiResponse<T>, T> applySchedulers() {
        return new ObservableTransformer<ApiResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .compose(ResultTransformer.resultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(new RetryFunction(retryCount, retryDelay));
            }
        };
    }
}
