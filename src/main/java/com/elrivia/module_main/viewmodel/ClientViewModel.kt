package com.elrivia.module_main.viewmodel

import androidx.lifecycle.k0_2
import network.HttpClient
import com.elrivia.module_common.bean.ClientBean
import com.elrivia.module_common.bean.ClientDetailBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.hjq.toast.m_2
import callback.RequestCallback

/**
 * Each request posts its result to the matching observable. List loads report errors through
 * handleError; rob and deal show the message directly.
 */
class ClientViewModel : BaseViewModel() {

    var clientList = k0_2<ClientBean>()
    var robPosition = k0_2<String>()
    var dealPosition = k0_2<String>()
    var clientDetail = k0_2<ClientDetailBean>()

    fun loadClientDetail(map: MutableMap<String, Any> = mutableMapOf()) {
        HttpClient.instance.send(GetRequest("union/customer/userinfo"))
            .addParams(map)
            .execute(object : RequestCallback<ClientDetailBean>() {
                override fun onError(code: Int, msg: String?) {
                    handleError(code, msg)
                }

                override fun onSuccess(data: ClientDetailBean) {
                    clientDetail.n(data)
                }
            })
    }

    /**
     * Type "0" selects the viewing-record list; any other value selects the customer list.
     */
    fun loadClientList(type: String, map: MutableMap<String, Any> = mutableMapOf()) {
        HttpClient.instance.send(
            GetRequest(
                if (type == "0") "union/vod/vodLookLists" else "union/customer/getLists"
            )
        )
            .addParams(map)
            .execute(object : RequestCallback<ClientBean>() {
                override fun onError(code: Int, msg: String?) {
                    handleError(code, msg)
                }

                override fun onSuccess(data: ClientBean) {
                    clientList.n(data)
                }
            })
    }

    /**
     * 处理
     */
    fun dealClient(id: String, position: String) {
        // Every path below calls hideLoading, so the indicator always closes.
        showLoading()
        HttpClient.instance.send(JsonRequest("union/customer/deal"))
            .addParam("id", id)
            .execute(object : RequestCallback<String>() {

                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    // Errors are shown with m_2.v instead of handleError.
                    m_2.v(msg)
                }

                override fun onSuccess(data: String) {
                    hideLoading()
                    // Position is never sent to the server. It is echoed back so the caller can
                    // update that row.
                    dealPosition.n(position)
                }
            })
    }

    /**
     * Type "1" gives the accept message and other values the grab message. Position defaults to
     * "".
     */
    fun robClient(type: String, id: String, position: String = "") {
        showLoading()
        HttpClient.instance.send(JsonRequest("union/customer/rob")).addParam("id", id)
            .execute(object : RequestCallback<String>() {
                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    m_2.v(msg)
                }

                override fun onSuccess(data: String) {
                    hideLoading()
                    m_2.v(if (type == "1") "接单成功，请在我的客户中回访客户" else "抢单成功，请在我的客户中回访客户")
                    robPosition.n(position)
                }
            })
    }

}
