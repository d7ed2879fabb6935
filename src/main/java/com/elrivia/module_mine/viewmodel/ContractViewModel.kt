/*
 * Loads the contract details and asks the server to deliver the contract by email or by express,
 * publishing each outcome through its own LiveData. Every result is assigned with value, so the
 * callbacks must arrive on the main thread. The three calls are independent and may be made in any
 * order. loadContract runs without a loading indicator, while both delivery calls wrap their
 * request in showLoading and hideLoading.
 */
package com.elrivia.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import http.HttpClient
import com.elrivia.module_common.bean.ContractBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.hjq.toast.Toaster
import callback.RequestCallback

/**
 * 合同阅读ViewModel
 */
class ContractViewModel : BaseViewModel() {

    /**
     * Set only when the contract fetch succeeds. A failed fetch leaves any earlier contract in
     * place and reports through onRequestError instead.
     */
    var contractData = MutableLiveData<ContractBean>()
    var contractEmailResult = MutableLiveData<String>()
    /**
     * Holds the server's string reply from the express send. It stays unset after failures because
     * the failure branch never writes it.
     */
    var contractExpressResult = MutableLiveData<String>()

    /**
     * 加载合同数据
     */
    fun loadContract() {
        // 加载合同不显示loading
        HttpClient.send(GetRequest(ApiUrls.siteContract))
            .execute(object : RequestCallback<ContractBean>() {
                override fun onSuccess(data: ContractBean) {
                    contractData.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 发送合同到邮箱
     */
    fun sendContractEmail(map: Map<String, Any>) {
        // Only success sets contractEmailResult. Failure shows the message and hides loading but
        // skips onRequestError, so observers hear only about successful sends.
        showLoading()
        HttpClient.send(JsonRequest(ApiUrls.siteContractEmail).addParams(map))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    Toaster.show("邮件发送成功")
                    contractEmailResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    Toaster.show(msg)
                    hideLoading()
                    // 邮件发送失败不触发通用错误处理
                }
            })
    }

    /**
     * 发送合同到快递
     */
    fun sendContractExpress(map: Map<String, Any>) {
        // Works like the email send, except that success shows no toast, so whoever observes
        // contractExpressResult has to give the user feedback itself.
        showLoading()
        HttpClient.send(JsonRequest(ApiUrls.siteContractExpress).addParams(map))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    contractExpressResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    Toaster.show(msg)
                    hideLoading()
                    // 快递发送失败不触发通用错误处理
                }
            })
    }
}
