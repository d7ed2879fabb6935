/*
 * Unwraps ApiResponse envelopes in an RxJava chain by flat-mapping each response. A response goes
 * to its data when HttpConfig accepts the code, or to a ServerException error that carries the
 * code and the message. Success also resets the shared HttpConfig failure counter.
 */
package com.elrivia.module_common.core.net.core.func

import exception.ServerException
import http.ApiResponse
import http.HttpConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

object ResultTransformer {
    /**
     * 过滤后台返回code错误,抛出ServerException异常,由onError处理
     * 返回的data为"null"时, 用code的字符串替代
     */
    @JvmStatic
    fun <T : Any> resultTransformer(): ObservableTransformer<ApiResponse<T>, T> {
        return ObservableTransformer { upstream ->
            flatMapResult(upstream)
        }
    }

    private fun <T : Any> flatMapResult(upstream: Observable<ApiResponse<T>>): Observable<T> {
        return upstream.flatMap { resolveResult(it) }
    }

    private fun <T : Any> resolveResult(response: ApiResponse<T>): ObservableSource<T> {
        return if (HttpConfig.isSuccess(response.code)) {
            HttpConfig.failureCount = 0  // 成功时重置
            // Only a payload equal to the text "null" matches, not a missing value; with code 200
            // the emitted item becomes "200".
            if (response.data == "null") {
                wrapData(response.code.toString() as T)
            } else {
                wrapData(response.data)
            }
        } else {
            Observable.error(ServerException(response.code, response.message ?: ""))
        }
    }

    private fun <T : Any> wrapData(data: T?): Observable<T> {
        return Observable.create { emitter ->
            emitSafely(data, emitter)
        }
    }

    private fun <T : Any> emitSafely(data: T?, emitter: ObservableEmitter<T>) {
        // An exception thrown while emitting, including one from the downstream onNext, is printed
        // and passed to onError instead of escaping create.
        try {
            emitter.onNext(data as T)
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(e)
        }
    }

}
