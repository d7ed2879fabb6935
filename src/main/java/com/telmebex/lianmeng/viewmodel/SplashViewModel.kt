/*
 * Starts two requests through HttpClient: one fetches the splash ad and one registers for push.
 * Only the ad result is exposed, through LiveData and UserStore.
 */
package com.telmebex.lianmeng.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import callback.RequestCallback
import com.elrivia.module_common.bean.SplashAdBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.utils.UserStore
import http.HttpClient

class SplashViewModel : BaseViewModel() {

    val messageLiveData = MutableLiveData<String>()
    val splashAdLiveData = MutableLiveData<SplashAdBean>()

    fun loadSplashAd() {
        HttpClient.send(GetRequest(ApiUrls.startupGet))
            .execute(object : RequestCallback<SplashAdBean>() {
                // postValue lets this callback deliver from any thread. The same data is also
                // handed to UserStore.
                override fun onSuccess(data: SplashAdBean) {
                    splashAdLiveData.postValue(data)
                    UserStore.instance.onSplashAdReceived(data)
                }

                // On failure, splashAdLiveData keeps its previous value and observers receive
                // nothing.
                override fun onFailure(code: Int, message: String?) {

                }
            })
    }

    fun registerPush() {
        // addCommonParams(true) is applied before sending, and PushAddCallback ignores both
        // outcomes.
        HttpClient.send(JsonRequest(ApiUrls.pushAdd).addCommonParams(true)).execute(PushAddCallback())
    }

    class PushAddCallback : RequestCallback<String>() {
        override fun onSuccess(data: String) {

        }

        override fun onFailure(code: Int, message: String?) {

        }
    }
}
