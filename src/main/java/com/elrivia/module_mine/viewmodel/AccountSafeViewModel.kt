package com.elrivia.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import http.HttpClient
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.JsonRequest
import callback.RequestCallback

/**
 * Each request shows loading, hides it on success and sets its result. Failures go to onRequestError and
 * leave the result untouched, so each observer fires only on success. Results are assigned with
 * value, so the callback must run on the main thread.
 */
class AccountSafeViewModel : BaseViewModel() {
    var sendCodeResult = MutableLiveData<String?>()
    var updatePhoneResult = MutableLiveData<String?>()
    var cancelResult = MutableLiveData<String?>()

    /**
     * 发送验证码
     */
    fun sendCode(hashMap: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.sendCode).addParams(hashMap))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    sendCodeResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 更换手机号
     */
    fun updatePhone(hashMap: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.updatePhone).addParams(hashMap))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    updatePhoneResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 注销账号
     */
    fun cancelAccount(hashMap: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.accountCancel).addParams(hashMap))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    cancelResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }
}
