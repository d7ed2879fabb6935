/*
 * Shows a centered update dialog filled from an AppVersionBean and, when the download control is
 * tapped, asks for storage permissions and downloads the APK with OkHttp into the app's external
 * Downloads folder while driving a progress bar. The OkHttp callbacks run on a worker thread, so
 * every UI change is moved to the main thread through runOnUiThread or RxJava observeOn. When the
 * file is fully written, onDownloadFinished stores it in apkFile, sets installReady, starts
 * installation and reveals the install button so installation can be launched again. Dismissing
 * the dialog deletes the stored APK.
 */
package com.elrivia.module_common.core.ui.pop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.os.Environment
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.AppVersionBean
import com.elrivia.module_common.databinding.PopUpdateVersionBinding
import com.elrivia.module_common.utils.AppInfoUtils
import com.elrivia.module_common.utils.NetworkUtil
import com.elrivia.module_common.utils.PermissionHelper
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_common.utils.update.ApkInstallUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.tbruyelle.rxpermissions3.Permission
import validator.UrlValidator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * desc  : 版本更新弹框
 */
class UpdateVersionPop(val mContext: Activity, val appBean: AppVersionBean) : CenterPopupView(mContext) {


    /**
     * Assigned in onCreate, so every method that touches a view depends on onCreate having run
     * first.
     */
    private lateinit var binding: PopUpdateVersionBinding

    /**
     * Copied from appBean.res.url in onCreate. While it is empty, or if it fails URL validation,
     * the granted-permission path shows a toast and does not download.
     */
    private var downloadUrl: String = ""
    /**
     * Set to true only in onDownloadFinished. Until then onInstallClick does nothing.
     */
    private var installReady = false
    /**
     * Set by onDownloadFinished. The install button reads it, and onDismiss deletes the file it
     * points to.
     */
    private var apkFile: File? = null

    @SuppressLint("CheckResult")
    private fun requestPermissionAndDownload() {
        // Both denial callbacks only show a toast. The granted callback checks the network first,
        // then the URL, and only then starts the request.
        PermissionHelper.requestPermissions(
            mContext,
            object : PermissionHelper.PermissionListenerAdapter() {
                override fun onDenied(permissions: Permission?) {
                    Toaster.show("没有获取到相关权限，无法进行下载安装")
                }

                override fun onAlwaysDenied(permissions: Permission?) {
                    Toaster.show("没有获取到相关权限，无法进行下载安装")
                }

                override fun onGranted(permissions: Permission?) {
                    if (!NetworkUtil.isNetworkAvailable()) {
                        Toaster.show("当前无网络连接")
                    } else if (downloadUrl.isNotEmpty() && UrlValidator.isValidUrl(
                            downloadUrl
                        )
                    ) {
                        // The progress area is switched on before the request starts, so the first
                        // progress updates land on a visible bar.
                        showProgressState()

                        // 保存文件的根目录
                        val file =
                            File(
                                ContextWrapper(mContext).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "update/mylm"
                            )
                        // The identity Accept-Encoding header asks the server not to compress the
                        // body. The bytes counted in the read loop then match the Content-Length
                        // used to compute the percentage.
                        OkHttpClient().newCall(
                            Request.Builder().addHeader(
                                "Accept-Encoding",
                                "identity"
                            ).url(downloadUrl).get().build()
                        )
                            .enqueue(object : Callback {
                                // This runs on OkHttp's thread and is also called from the catch
                                // block in onResponse. The toast and the dismiss are therefore
                                // moved to the UI thread.
                                override fun onFailure(call: Call, e: IOException) {
                                    mContext.runOnUiThread {
                                        Toaster.show("未知错误")
                                        dismiss()
                                    }
                                }

                                @SuppressLint("SetTextI18n")
                                override fun onResponse(call: Call, response: Response) {
                                    // The streams are declared outside the try so the finally
                                    // block can close them.
                                    var input: InputStream? = null
                                    val buf = ByteArray(1024 * 4)
                                    var fos: FileOutputStream? = null
                                    // 储存下载文件的目录
                                    val dir = File(file.absolutePath)
                                    // mkdirs creates every missing folder of the update/mylm path,
                                    // not just the last one.
                                    if (!dir.exists()) dir.mkdirs()
                                    // The name joins the version string with the current
                                    // milliseconds, so each download writes a new file. This local
                                    // value reaches the apkFile field only when it is passed to
                                    // onDownloadFinished.
                                    val apkFile = File(
                                        file.absolutePath + File.separator + "mylm_" + appBean.res.appvers + "_" + System.currentTimeMillis() + ".apk"
                                    )
                                    try {
                                        // Non-2xx statuses are turned into an IOException, so they
                                        // take the same failure path as network errors.
                                        if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                                        input = response.body()?.byteStream()
                                        // The total falls back to 0 when the body is null and is
                                        // -1 when the server sends no length.
                                        val total =
                                            response.body()?.contentLength() ?: 0L
                                        fos = FileOutputStream(
                                            apkFile
                                        )
                                        var len = 0
                                        var sum: Long = 0
                                        // read returns -1 at end of stream. The also block stores
                                        // each chunk size in len before the comparison.
                                        while ((input?.read(buf)!!.also { len = it }) != -1) {
                                            fos.write(buf, 0, len)
                                            sum += len.toLong()
                                            // The percentage is bytes so far over the total. For
                                            // example, 2048 of 8192 bytes gives 25.
                                            val progress =
                                                (sum * 1.0f / total * 100).toInt()
                                            // Each chunk posts its percentage to the main thread
                                            // through a new Observable.
                                            Observable.just(progress)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                    Consumer { percent: Int? ->
                                                        updateProgress(
                                                            percent!!
                                                        )
                                                    }
                                                )
                                        }
                                        // Buffered bytes are flushed before completion is posted,
                                        // so the installer sees the whole file.
                                        fos.flush()
                                        Observable.just(100)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                Consumer { value: Int? ->
                                                    onDownloadFinished(
                                                        apkFile,
                                                        value!!
                                                    )
                                                }
                                            )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Any exception, including the HTTP-status one, goes to
                                        // onFailure, which shows a toast and closes the dialog.
                                        onFailure(call, IOException(e))
                                    } finally {
                                        try {
                                            input?.close()
                                            fos?.close()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            })


                    } else {
                        Toaster.show("未获取到下载链接")
                    }
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update_version
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId.
        binding = PopUpdateVersionBinding.bind(contentView)
        binding.tvTitle.text = appBean.res.title
        binding.tvReleaseNotes.text = appBean.res.intro
        downloadUrl = appBean.res.url
        // If the server's version is higher than the installed versionCode, the cancel option is
        // hidden so the update cannot be skipped. For example, 12 against an installed 11 hides
        // it, and 11 against 11 shows it.
        if (appBean.version > AppInfoUtils.getVersionCode()) {
            binding.tvCancel.visibility = GONE
        } else {
            binding.tvCancel.visibility = VISIBLE
        }

        //取消
        binding.tvCancel.setOnClickListener { v: View -> onCancelClick(v) }

        // 安装
        binding.btUpdate.setOnClickListener { v: View -> onInstallClick(v) }

        // 开始下载
        binding.tvUpdate.setOnClickListener { v: View -> onDownloadClick(v) }
    }

    /**
     * Any dismissal removes the downloaded APK, whether it comes from cancel, failure or
     * elsewhere. apkFile is still null if no download finished.
     */
    override fun onDismiss() {
        super.onDismiss()

        try {
            apkFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDownloadClick(v: View) {

        requestPermissionAndDownload()
    }

    /**
     * Taps do nothing until a download has finished. After that, the stored file is reopened in
     * the installer.
     */
    private fun onInstallClick(v: View) {
        if (installReady) {
            apkFile?.let { ApkInstallUtil.installApk(mContext, it) } ?: run {
                Toaster.show("没有找到APK安装文件")
            }
        }

    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * The progress area replaces the button row and the install button while downloading.
     */
    private fun showProgressState() {
        // Display progress components
        binding.relativeLayout.visibility = VISIBLE
        // Hide button components
        binding.linearLayout.visibility = GONE
        // Hide install button
        binding.btUpdate.visibility = GONE
    }

    /**
     * Called on the main thread after the final write. Installation starts immediately, and
     * installReady lets the install button start it again later.
     */
    private fun onDownloadFinished(apk: File, value: Int) {
        apkFile = apk

        // Proceed with the APK installation process
        ApkInstallUtil.installApk(mContext, apk)
        installReady = true

        // Update UI to show completion status
        // 进度条隐藏
        binding.relativeLayout.visibility = GONE

        // 启用安装按钮
        binding.btUpdate.visibility = VISIBLE
        binding.btUpdate.text = "下载完成，点击安装"
    }

    /**
     * Receives the whole-number percentage from the read loop.
     */
    private fun updateProgress(value: Int) {
        LogUtils.d("更新进度条$value")
        binding.progressBar.progress = value
    }


}
