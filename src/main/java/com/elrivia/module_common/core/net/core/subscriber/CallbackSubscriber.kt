/*
 * Adapts a RequestCallback into an RxJava DisposableObserver. Each item is kept in data and passed
 * to onSuccess, and every error reaches onFailure as a code and a message. The companion offers a
 * connectivity check that reads the active network through HttpClient's application context.
 */
package com.elrivia.module_common.core.net.core.subscriber

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import callback.RequestCallback
import exception.ApiException
import http.HttpClient
import io.reactivex.rxjava3.observers.DisposableObserver
import java.util.Objects

/**
 * description ： 构建出回调观察者
 */
class CallbackSubscriber<T>(callBack: RequestCallback<T>?) : DisposableObserver<T>() {

    var callBack: RequestCallback<T>
    var data: T? = null

    init {
        // A null callback fails construction with a NullPointerException carrying this message.
        this.callBack = Objects.requireNonNull(callBack, "this callback is null!")!!
    }

    override fun onNext(t: T) {
        data = t
        try {
            callBack.onSuccess(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        if (e is ApiException) {
            handleError(e)
        } else {
            // Errors that are not ApiException are wrapped with code 2000, so onFailure always
            // receives a code.
            handleError(
                ApiException(
                    e,
                    2000
                )
            )
        }
    }

    @SuppressLint("ShowToast", "CommitPrefEdits")
    fun handleError(e: ApiException) {
        callBack.onFailure(e.code, e.message)
    }

    companion object NetworkHelper {
        @SuppressLint("MissingPermission")
        private fun getActiveNetwork(): NetworkInfo? {
            val appContext = HttpClient.appContext()!!
            val connectivityManager =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo
        }

        val isNetworkConnected: Boolean
            get() {
                // Any exception, including a null application context hitting the non-null
                // assertion, reports no connection.
                return try {
                    val info = getActiveNetwork()
                    info != null && info.isConnected
                } catch (e: Exception) {
                    false
                }
            }
    }
}
