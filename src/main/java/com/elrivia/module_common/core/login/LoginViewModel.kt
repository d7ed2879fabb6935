/*
 * Exposes phone-plus-code login and SMS-code sending to the UI through two LiveData fields. Each
 * call shows the base loading state and, on success, hides it and stores the server's reply in its
 * field.
 */
package com.elrivia.module_common.core.login

import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import callback.RequestCallback
import com.elrivia.module_common.bean.LoginUserBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.JsonRequest
import com.hjq.toast.Toaster
import http.HttpClient

class LoginViewModel : BaseViewModel() {

    /**
     * Written with value, which LiveData allows only on the main thread, so these callbacks have
     * to be delivered there.
     */
    var loginResult = MutableLiveData<LoginUserBean>()
    var smsCodeResult = MutableLiveData<String>()

    fun phoneLogin(params: Map<String, Any>) {
        showLoading()
        val phoneLoginCallback: RequestCallback<LoginUserBean> = object : RequestCallback<LoginUserBean>() {
            override fun onSuccess(data: LoginUserBean) {
                hideLoading()
                loginResult.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                // The failure path goes to onRequestError and does not call hideLoading here.
                this@LoginViewModel.onRequestError(code, message)
            }
        }
        // Adds the common parameters on top of the caller's map, whereas sendSmsCode below sends
        // only the caller's map.
        HttpClient
            .send(JsonRequest(ApiUrls.phoneLogin).addParams(params).addCommonParams(true))
            .execute(phoneLoginCallback)
    }

    fun sendSmsCode(params: Map<String, Any>) {
        showLoading()
        val smsCodeCallback: RequestCallback<String> = object : RequestCallback<String>() {
            override fun onSuccess(data: String) {
                hideLoading()
                smsCodeResult.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                hideLoading()
                Toaster.show(message)
            }
        }
        HttpClient
            .send(JsonRequest(ApiUrls.sendCode).addParams(params))
            .execute(smsCodeCallback)
    }
}
