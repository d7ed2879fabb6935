/*
 * Shows a contract preview. It loads the contract from the view model, downloads its PDF and
 * renders it in a TbsReaderView, or in a WebView page when that cannot be done. initListeners
 * shows the retry state and starts the load; the contractData observer then sets the bottom action
 * bar, stores the file URL and id, and requests storage permission. After permission is granted, a
 * Downloader writes a timestamped PDF to the app's external download directory. On success showPdf
 * renders the file when AppConfig.isX5Core is true, and showWebView is used otherwise or when the
 * download fails. contractId, set by the observer, is used by the email export and the delivery
 * route, and onDestroy stops the reader and cancels the download.
 */
package com.elrivia.module_mine.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.ContractBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.PermissionHelper
import com.elrivia.module_common.utils.update.Downloader
import com.elrivia.module_common.widget.ClearEditText
import com.elrivia.module_mine.databinding.ActivityContractBinding
import com.elrivia.module_mine.viewmodel.ContractViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hjq.toast.Toaster
import com.tbruyelle.rxpermissions3.Permission
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.api.AppConfig
import java.io.File
import java.io.UnsupportedEncodingException

/**
 * Desc 合同预览
 */
@Route(path = "/contract/show")
class ContractActivity : BaseActivity<ContractViewModel, ActivityContractBinding>(),
    TbsReaderView.ReaderCallback {

    /**
     * Stored so onDestroy can cancel a download that is still running.
     */
    private var downloader: Downloader? = null
    private var readerView: TbsReaderView? = null
    /**
     * Stays 0 until contractData arrives, so the email and delivery actions send 0 if used before
     * the load finishes.
     */
    private var contractId: Int = 0

    /**
     * ARouter can inject this field, but handleIntent then always overwrites it with the
     * "contract_state" extra.
     */
    @JvmField
    @Autowired
    var contractState: String = ""
    private var contractFile = ""

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_contract


    override fun initViews() {
        // Each emission repeats the whole flow: it sets the bar, asks for permission again and
        // starts a new download with a fresh timestamped name.
        viewModel.contractData.observe(this) { content: ContractBean ->
            //合同状态为2、3时隐藏底部操作栏
            if (contractState != "2" && contractState != "3") {
                binding.llBottom.visibility = View.VISIBLE
                binding.viewBottom.visibility = View.VISIBLE
            } else {
                binding.llBottom.visibility = View.GONE
                binding.viewBottom.visibility = View.GONE
            }
            contractFile = content.contract_file
            contractId = content.contract_id
            //请求存储权限
            PermissionHelper.requestPermissions(
                this,
                object : PermissionHelper.PermissionListenerAdapter() {
                    override fun onGranted(permission: Permission?) {
                        //拿到合同pdf文件，然后再解码去渲染
                        if (contractFile.isNotEmpty()) {
                            val contextWrapper = ContextWrapper(context)
                            val dir = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            // The target is the "download/mylm" folder inside the app-specific
                            // Downloads directory. The current time in the file name gives each
                            // download a new file.
                            val downFile = File(dir, "download/mylm")
                            //进行文件下载
                            downloader = Downloader(
                                contractFile,
                                downFile.absolutePath,
                                "mylm${System.currentTimeMillis()}.pdf"
                            )
                            downloader?.setDownloadListener(object : Downloader.DownloadListener {
                                override fun onDownloadComplete(file: File) {
                                    // A completed file is rendered natively only with the X5 core;
                                    // without it, the web view loads the remote URL and ignores
                                    // the downloaded file.
                                    if (AppConfig.isX5Core) {
                                        showPdf(file)
                                    }else{
                                        showWebView()
                                    }
                                }

                                override fun onTotalLength(totalLength: Long) {

                                }

                                override fun onProgress(downloaded: Long) {

                                }

                                // A failed download still shows the contract through the web page,
                                // which uses contractFile and not the local file.
                                override fun onDownloadFailed(e: Exception?) {
                                    showWebView()
                                }

                            })
                            downloader?.execute()
                        }else{
                            // With no file URL there is nothing to download or show, so the screen
                            // closes after the toast.
                            Toaster.show("文件地址为空，无法查看")
                            finish()
                        }
                    }

                    // A plain or permanent denial has the same result: a toast and the screen
                    // closes.
                    override fun onDenied(permission: Permission?) {
                        Toaster.show("没有存储权限，无法查看，请去设置中打开")
                        finish()
                    }

                    override fun onAlwaysDenied(permission: Permission?) {
                        Toaster.show("没有存储权限，无法查看，请去设置中打开")
                        finish()
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        }
    }


    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_contract_preview))
        // The concatenation turns a missing extra into the text "null", which is neither "2" nor
        // "3", so the bottom bar is then shown.
        contractState = "" + getIntent().getStringExtra("contract_state")
    }

    override fun handleRequestError(code: Int, errorMessage: String?) {
        super.handleRequestError(code, errorMessage)
        // A failed request shows the failure view; onReload loads the contract again.
        showFailView(errorMessage)
    }

    override fun initListeners() {
        // The retry state covers the page until showPdf or showWebView calls showContentView.
        showRetryView()
        viewModel.loadContract()

        binding.tvAttachment.setOnClickListener { view: View? ->
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edittext, null)
            val editText = dialogView.findViewById<ClearEditText>(R.id.editText)!!
            val builder = MaterialAlertDialogBuilder(context)
                .setTitle("导出附件")
                .setView(dialogView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认") { dialog: DialogInterface, which: Int ->
                    val email = editText.text.toString()
                    // Only an empty entry is rejected, and the dialog still closes, since the
                    // positive button dismisses it. Any other text is sent as is, with contractId,
                    // in an ordered map.
                    if (email.isEmpty()) {
                        Toaster.show("请输入合适的邮箱地址")
                        return@setPositiveButton
                    }
                    //去发邮箱接口
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["contract_id"] = contractId
                    params["email"] = email
                    viewModel.sendContractEmail(params)
                }
            builder.show()
        }
        binding.tvDelivery.setOnClickListener { view: View? ->
            //进行快递交付
            AppRouter.navigate(
                context,
                "yiyun://yiyunapp/contractdelivery/show?contract_id=${contractId}"
            )
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView() {
        // The web view and the reader container are shown as alternatives, and showPdf reverses
        // these two visibilities.
        binding.llContent.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.builtInZoomControls = true
        try {
            // The remote contract URL is passed as the raw query string of the bundled index.html
            // page, which does the rendering.
            binding.webView.loadUrl("file:///android_asset/index.html?$contractFile")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String
            ): Boolean {
                val scheme = Uri.parse(url).scheme?.lowercase()
                if (scheme == "http" || scheme == "https") {
                    webView.loadUrl(url)
                }
                // Returning true for every URL keeps navigation inside this view. http and https
                // links are loaded here, and all other schemes are dropped.
                return true
            }
        })
        showContentView()
    }


    override fun onReload() {
        super.onReload()
        viewModel.loadContract()
    }

    fun showPdf(file: File) {
        showContentView()
        binding.llContent.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        // A new reader is created on every call, and the container is cleared first so repeated
        // calls never stack readers.
        readerView = TbsReaderView(this, this)
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            readerView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        val bundle = Bundle()
        bundle.putString("filePath", file.path)
        // The reader gets the downloaded file path plus a temp directory from the app-specific
        // Documents folder.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        bundle.putString("tempPath", dir?.path)
        // preOpen is called for the pdf type before openFile receives the path bundle.
        readerView?.preOpen("pdf", false)
        readerView?.openFile(bundle)
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {}

    override fun onDestroy() {
        // Failures while stopping the reader or cancelling the download are swallowed so
        // super.onDestroy always runs.
        try {
            readerView?.onStop()
            downloader?.cancel(true)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
}
