/*
 * Backs the wallet withdrawal screens: it loads the site balance, withdrawal list, a single
 * withdrawal record and withdrawal settings, submits new and edited withdrawals, and uploads image
 * files. Each public method sends one request through HttpClient, and its callback stores the
 * result in a LiveData field for the UI to observe. The loading indicator is shown before the
 * upload and add requests, and their callbacks hide it on failure. The add callback also hides it
 * on success.
 */
package com.elrivia.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrivia.module_common.bean.BillDetailBean
import com.elrivia.module_common.bean.FileBean
import com.elrivia.module_common.bean.WalletBean
import com.elrivia.module_common.bean.WithDrawBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.core.net.request.UploadRequest
import com.elrivia.module_common.utils.FileUtils
import com.hjq.toast.Toaster
import app.api.ApiUrls
import http.HttpClient
import callback.RequestCallback
import java.io.File

class WithdrawViewModel : BaseViewModel() {
    /**
     * Each field receives one request's result: wallet from loadWallet, wlistData from loadWlist,
     * withdrawInfo from loadWithdrawInfo, withdrawAdd from addWithdraw, billDetail from
     * loadBillDetail, fileData from uploadFile and message from editWithdraw.
     */
    var wallet = MutableLiveData<WalletBean>()
    val wlistData = MutableLiveData<WalletBean.Wlist>()
    var withdrawInfo = MutableLiveData<WithDrawBean>()
    var withdrawAdd = MutableLiveData<WithDrawBean>()
    var billDetail = MutableLiveData<BillDetailBean>()
    val fileData = MutableLiveData<FileBean>()
    val message = MutableLiveData<String>()

    /**
     * Fetches one withdrawal record, sending id as the "id" query parameter. Errors go to
     * onRequestError, and no loading indicator is shown or hidden here.
     */
    fun loadBillDetail(id:String){
        HttpClient.send(
            GetRequest(ApiUrls.withdrawalGet).addParam("id",id)
        ).execute(
            object :RequestCallback<BillDetailBean>(){
                override fun onFailure(code: Int, message: String?) {

                    onRequestError(code, message)

                }

                override fun onSuccess(data: BillDetailBean) {
                    billDetail.postValue(data)
                }

            }
        )
    }

    /**
     * Every entry of map is added as a query parameter, so the caller decides the filters or
     * paging sent.
     */
    fun loadWlist(map: Map<String, Any>){
        HttpClient.send(
            GetRequest(ApiUrls.withdrawalList).addParams(map)
        ).execute(
            object :RequestCallback<WalletBean.Wlist>(){
                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }

                override fun onSuccess(data: WalletBean.Wlist) {
                    wlistData.postValue(data)
                }

            }
        )
    }

    fun loadWallet(){
        HttpClient.send(
            GetRequest(ApiUrls.siteBalance)
        ).execute(
            object :RequestCallback<WalletBean>(){
                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }

                override fun onSuccess(data: WalletBean) {
                    // Sets the value directly rather than posting it; LiveData allows setValue
                    // only on the main thread.
                    wallet.value = data
                }

            }
        )
    }

    fun loadWithdrawInfo(){
        HttpClient.send(
            GetRequest(ApiUrls.withdrawal)
        ).execute(
            object :RequestCallback<WithDrawBean>(){
                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }

                override fun onSuccess(data: WithDrawBean) {
                    withdrawInfo.postValue(data)
                }

            }
        )
    }

    /**
     * Errors toast the message and hide loading rather than going through
     * onRequestError. Success publishes the returned string to message.
     */
    fun editWithdraw(map: Map<String, Any>){
        // The map goes into a JSON request, unlike the loaders above, which use GET parameters.
        HttpClient.send(
            JsonRequest(ApiUrls.withdrawalEdit).addParams(map)
        ).execute(
            object :RequestCallback<String>(){
                override fun onFailure(code: Int, message: String?) {
                    Toaster.show(message)
                    hideLoading()
                }

                override fun onSuccess(data: String) {
                   hideLoading()
                   message.postValue(data)
                }

            }
        )
    }

    fun uploadFile(position:Int,file: File){
        // The indicator stays up until a callback hides it; FileUploadCallback hides it only in
        // onFailure.
        showLoading(false)

        HttpClient.send(
            UploadRequest(ApiUrls.uploadAdd)
                .addParam("ftype","image")
                .addParam("fmd5", FileUtils.getFileMd5(file))
                .addFilePart("fileData",file)
        ).execute(
            FileUploadCallback(position, this)
        )
    }

    /**
     * The amount is sent as the string the caller gives, with no parsing or range check here.
     */
    fun addWithdraw(money:String){
        showLoading(false)
        HttpClient.send(
            JsonRequest(ApiUrls.withdrawalAdd)

                .addParam("money",money)
        ).execute(
            object :RequestCallback<WithDrawBean>(){
                override fun onFailure(code: Int, message: String?) {
                    hideLoading()
                    Toaster.show(message)
                }

                override fun onSuccess(data: WithDrawBean) {
                   hideLoading()
                   withdrawAdd.postValue(data)
                }

            }
        )
    }

    /**
     * A named class rather than an anonymous object, so the caller's position travels with the
     * request and is attached to the result.
     */
    class FileUploadCallback(private val position: Int, private val viewModel: WithdrawViewModel) :
        RequestCallback<FileBean>() {
        override fun onFailure(code: Int, message: String?) {
            Toaster.show(message)
            viewModel.hideLoading()
        }

        override fun onSuccess(data: FileBean) {
            // Overwrites the returned id with the caller's position, so observers of fileData can
            // tell which slot the upload belongs to; uploadFile(2, f) delivers a FileBean whose id
            // is 2.
            data.id = position
            viewModel.fileData.value = data

        }

    }
}
