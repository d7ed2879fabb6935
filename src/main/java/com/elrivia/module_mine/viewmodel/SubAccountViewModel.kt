/*
 * Manages the sub-accounts of the current site: it loads the list and adds, deletes or updates one
 * entry, each through its own endpoint and LiveData. The calls are independent, and none of them
 * reloads the list, so a screen that wants fresh data after a change must call loadSubAccounts
 * again itself. Every result is assigned with value, so all callbacks must arrive on the main
 * thread.
 */
package com.elrivia.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrivia.module_common.bean.SubAccountListBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.hjq.toast.Toaster
import app.api.ApiUrls
import callback.RequestCallback
import http.HttpClient

/**
 * Loading the list shows no indicator and reports failure through onRequestError. Add, delete and
 * update show loading, then on failure hide it and toast the server message, skipping
 * onRequestError.
 */
class SubAccountViewModel : BaseViewModel() {

    /**
     * Declared nullable but only ever set to a non-null bean here. It stays null until the first
     * successful load.
     */
    var subAccountList = MutableLiveData<SubAccountListBean?>()
    var addResult = MutableLiveData<String?>()
    var deleteResult = MutableLiveData<String?>()
    var updateResult = MutableLiveData<String?>()

    /**
     * 获取子账号列表
     */
    fun loadSubAccounts() {
        HttpClient
            .send(GetRequest(ApiUrls.subMemberList))
            .execute(object : RequestCallback<SubAccountListBean>() {
                override fun onSuccess(data: SubAccountListBean) {
                    // A failed reload keeps the previous list, so observers may go on showing
                    // stale entries after an error.
                    subAccountList.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 添加子账号
     */
    fun addSubAccount(map: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.subMemberAdd).addParams(map))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    addResult.value = data
                }
                // The toast is the only failure feedback. addResult keeps whatever value it held
                // before, so its observer does not fire.
                override fun onFailure(code: Int, message: String?) {
                    hideLoading()
                    Toaster.show(message)
                }
            })
    }

    /**
     * 删除子账号
     */
    fun deleteSubAccount(uid: String) {
        // The uid is the only parameter sent, so the caller must already hold the uid of an entry
        // from the loaded list.
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.subMemberDelete).addParam("uid", uid))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    deleteResult.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    hideLoading()
                    Toaster.show(message)
                }
            })
    }

    /**
     * 更新子账号信息
     */
    fun updateSubAccount(map: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.subMemberUpdate).addParams(map))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    // Only the server's string reply is published. The list itself is not changed
                    // locally to reflect the update.
                    updateResult.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    hideLoading()
                    Toaster.show(message)
                }
            })
    }
}
