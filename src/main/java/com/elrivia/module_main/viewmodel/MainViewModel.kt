/*
 * Holds the main module's data loads and the one gate that routes opened from these screens pass
 * through. The loads post siteInfo, workList and doctorList from their callbacks, and loadSiteInfo
 * also stores the site info in UserStore. navigate checks state first. State 0 asks the user to
 * certify unless the route is the certification page itself, and state 1 shows a waiting notice
 * unless openRecruitment is set. Otherwise a contract-delivery route first fetches the site
 * contract, and any other route opens directly. Each successful navigation, direct or through the
 * two callback classes, posts true to navigationResult.
 */
package com.elrivia.module_main.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.api.ApiUrls
import http.HttpClient
import com.elrivia.module_common.bean.ContractBean
import com.elrivia.module_common.bean.DoctorBean
import com.elrivia.module_common.bean.SiteInfoBean
import com.elrivia.module_common.bean.WorkBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.widget.CommonDialog
import com.hjq.toast.Toaster
import callback.RequestCallback

class MainViewModel : BaseViewModel() {

    var siteInfo = MutableLiveData<SiteInfoBean>()
    var workList = MutableLiveData<WorkBean>()
    var doctorList = MutableLiveData<DoctorBean>()
    /**
     * Only ever posted true. Observers get a signal that a route was opened, never a false.
     */
    var navigationResult = MutableLiveData<Boolean>()

    fun loadDoctorList(map: MutableMap<String, Any>) {
        HttpClient.send(GetRequest(ApiUrls.doctorList))
            .addParams(map)
            .execute(object : RequestCallback<DoctorBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }

                override fun onSuccess(data: DoctorBean) {
                    doctorList.postValue(data)
                }
            })
    }

    fun loadSiteInfo() {
        HttpClient.send(GetRequest(ApiUrls.siteInfo))
            .execute(object : RequestCallback<SiteInfoBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }

                override fun onSuccess(data: SiteInfoBean) {
                    siteInfo.postValue(data)
                    // The data is posted first and then saved. Both happen only on success.
                    UserStore.instance.saveSiteInfo(data)
                }
            })
    }

    fun loadWorkList(type: Int, map: MutableMap<String, Any>) {
        // Type 1 selects getVodLists, other values getSiteVodLists.
        HttpClient.send(GetRequest(if (type == 1) ApiUrls.vodList else ApiUrls.siteVodList))
            .addParams(map)
            .execute(object : RequestCallback<WorkBean>() {
                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }

                override fun onSuccess(data: WorkBean) {
                    workList.postValue(data)
                }
            })
    }

    /**
     * context must be an AppCompatActivity for the dialogs and a BaseActivity for the contract
     * path, because both casts are unchecked. Example: state 1 with openRecruitment true skips the
     * notice and continues to the contract or direct branches.
     */
    fun navigate(context: Context, route: String = "", state: Int, openRecruitment: Boolean = false, contractState: Int = 0) {
        if (state == 0) {
            if (route == RouterPaths.CHOOSE_CER) {
                AppRouter.navigate(context, route)
                navigationResult.postValue(true)
            } else {
                // The listener is set on CommonDialog itself, before the dialog is created, so a
                // confirm goes to RouteInterceptCallback.
                CommonDialog.setListener(RouteInterceptCallback(context, this))
                CommonDialog.newInstance(
                    title = "提示",
                    content = "请提交认证信息",
                    confirm = "去认证",
                    oneButton = false,
                    cancel = "暂不认证"
                ).show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "routeIntercept"
                )
            }
        } else if (state == 1 && !openRecruitment) {
            // A one-button notice only: the route is not opened and navigationResult is not
            // posted.
            CommonDialog.newInstance(
                title = "提示",
                content = "认证信息审核中，请耐心等待",
                confirm = "我知道了",
                oneButton = true
            ).show(
                (context as AppCompatActivity).supportFragmentManager,
                "routeIntercept"
            )
        } else if (route.contains(RouterPaths.CONTRACT_DELIVERY)) {
            (context as BaseActivity<*, *>).showProgress()
            // The progress shown above is hidden in both callbacks of ContractDeliveryCallback.
            HttpClient.send(GetRequest(ApiUrls.siteContract))
                .execute(ContractDeliveryCallback(context, contractState, this))
        } else {
            AppRouter.navigate(context, route)
            navigationResult.postValue(true)
        }
    }

    /**
     * Confirm opens the certification page whatever route was first requested. Cancel leaves
     * everything unchanged.
     */
    private class RouteInterceptCallback(
        private val context: Context,
        private val viewModel: MainViewModel
    ) : CommonDialog.DialogListener {
        override fun onConfirm() {
            AppRouter.navigate(context, RouterPaths.CHOOSE_CER)
            viewModel.navigationResult.postValue(true)
        }

        override fun onCancel() {
        }
    }

    /**
     * Keeps the context and contractState so the cast and the route choice happen when the
     * response returns.
     */
    private class ContractDeliveryCallback(
        private val context: Context,
        private val contractState: Int,
        private val viewModel: MainViewModel
    ) : RequestCallback<ContractBean>() {

        override fun onFailure(code: Int, msg: String?) {
            (context as BaseActivity<*, *>).hideProgress()
            Toaster.show(msg)
        }

        override fun onSuccess(data: ContractBean) {
            (context as BaseActivity<*, *>).hideProgress()
            // contractState 1 opens delivery with the fetched contract_id. Other values are passed
            // on as contract_state, e.g. contractState 2 gives "contract_state=2".
            val route: String = if (contractState == 1) {
                "yiyun://yiyunapp/contractdelivery/show?contract_id=" + data.contract_id
            } else {
                "yiyun://yiyunapp/contract/show?contract_state=" + contractState
            }

            // Posts the same signal as a direct navigation, but only after the contract fetch
            // succeeds.
            AppRouter.navigate(context, route)
            viewModel.navigationResult.postValue(true)
        }

    }

}
