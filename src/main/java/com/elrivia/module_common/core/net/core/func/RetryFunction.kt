/*
 * The returned source is the retry signal: each timer emission resubscribes upstream, while an
 * error ends the retries and passes that error on. Each scheduled retry also increments
 * HttpConfig.failureCount.
 */
package com.elrivia.module_common.core.net.core.func

import http.HttpConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/**
 * For retryWhen: repeats the call after retryDelayMillis, at most retryCount times, when it failed
 * in transport (I/O or an HTTP error status). Other errors, such as a ServerException for a
 * business code, go straight on.
 */
class RetryFunction(
    private val retryCount: Int,
    private val retryDelayMillis: Int
) : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        // The counter lives per apply call, so each subscription to the retried stream gets its
        // own budget.
        var retries = 0
        // With retryCount 2, retries goes from 0 to 1, then from 1 to 2, and the third transport
        // failure is forwarded because 2 is not below 2.
        return errors.flatMap { e ->
            if ((e is IOException || e is HttpException) && retries++ < retryCount) {
                HttpConfig.failureCount++
                Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(e)
            }
        }
    }
}
