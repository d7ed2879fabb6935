/*
 * Wraps the customer endpoints: a detail fetch, a list fetch whose endpoint depends on type, and
 * two actions, deal and rob, that send an id as a JSON request. Results reach the UI only through
 * the four LiveData fields, which are posted from the callbacks so they can run off the main
 * thread. The actions post back the caller's position string rather than server data, so the
 * screen can update the row it acted on. Deal and rob wrap their request in showLoading and hide
 * it on both outcomes.
 */
package com.elrivia.module_main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import http.HttpClient
import com.elrivia.module_common.bean.ClientBean
import com.elrivia.module_common.bean.ClientDetailBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.hjq.toast.Toaster
import callback.RequestCallback

/**
 * Each request posts its result to the matching observable. List loads report errors through
 * onRequestError; rob and deal show the message directly.
 */
class ClientViewModel : BaseViewModel() {

    var clientList = MutableLiveData<ClientBean>()
    /**
     * Carries the position given to robClient, empty by default, after a successful rob.
     */
    var robPosition = MutableLiveData<String>()
    var dealPosition = MutableLiveData<String>()
    var clientDetail = MutableLiveData<ClientDetailBean>()

    fun loadClientDetail(map: MutableMap<String, Any> = mutableMapOf()) {
        HttpClient.send(GetRequest(ApiUrls.customerUserInfo))
            .addParams(map)
            .execute(object : RequestCallback<ClientDetailBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }

                override fun onSuccess(data: ClientDetailBean) {
                    clientDetail.postValue(data)
                }
            })
    }

    /**
     * Type "0" selects vodLookList, and any other value selects customerList. Both results land in
     * the same clientList.
     */
    fun loadClientList(type: String, map: MutableMap<String, Any> = mutableMapOf()) {
        HttpClient.send(
            GetRequest(
                if (type == "0") ApiUrls.vodLookList else ApiUrls.customerList
            )
        )
            .addParams(map)
            .execute(object : RequestCallback<ClientBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }

                override fun onSuccess(data: ClientBean) {
                    clientList.postValue(data)
                }
            })
    }

    /**
     * 处理
     */
    fun dealClient(id: String, position: String) {
        // Loading is hidden in both callbacks, so each call pairs one show with one hide.
        showLoading()
        HttpClient.send(JsonRequest(ApiUrls.customerDeal))
            .addParam("id", id)
            .execute(object : RequestCallback<String>() {

                override fun onFailure(code: Int, msg: String?) {
                    hideLoading()
                    // Errors are shown as a toast instead of through onRequestError.
                    Toaster.show(msg)
                }

                override fun onSuccess(data: String) {
                    hideLoading()
                    // The server's string is ignored, and only the caller's position is posted.
                    dealPosition.postValue(position)
                }
            })
    }

    fun robClient(type: String, id: String, position: String = "") {
        showLoading()
        HttpClient.send(JsonRequest(ApiUrls.customerRob)).addParam("id", id)
            .execute(object : RequestCallback<String>() {
                override fun onFailure(code: Int, msg: String?) {
                    hideLoading()
                    Toaster.show(msg)
                }

                override fun onSuccess(data: String) {
                    hideLoading()
                    // Type "1" picks the first message and any other type the second. Both then
                    // post the position.
                    Toaster.show(if (type == "1") "接单成功，请在我的客户中回访客户" else "抢单成功，请在我的客户中回访客户")
                    robPosition.postValue(position)
                }
            })
    }

}
