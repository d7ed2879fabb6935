/*
 * Gives view models two channels to the page, loading state and request failures. Both use
 * postValue, so they may be called from any thread.
 */
package com.elrivia.module_common.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.module_common.bean.LoadingBean
import com.elrivia.module_common.bean.RequestFailBean

/**
 * BaseActivity observes both LiveData fields: loadingLiveData shows or hides the progress dialog,
 * requestFailLiveData goes to handleRequestError.
 */
open class BaseViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<LoadingBean>()
    val requestFailLiveData = MutableLiveData<RequestFailBean>()

    fun showLoading(isCancel: Boolean = true) {
        // postValue coalesces: if show and hide are both posted before the main thread runs, only
        // the last value is delivered.
        loadingLiveData.postValue(LoadingBean(true, isCancel))
    }

    fun hideLoading() {
        loadingLiveData.postValue(LoadingBean(false))
    }

    /** 请求失败，交给页面统一处理 */
    fun onRequestError(code: Int, msg: String?) {
        requestFailLiveData.postValue(RequestFailBean(code, msg))
    }
}
