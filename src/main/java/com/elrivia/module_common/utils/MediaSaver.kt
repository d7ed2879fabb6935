package com.elrivia.module_common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.elrivia.module_common.core.share.download.ImageDownloader
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 保存图片到系统相册（MediaStore 的 Pictures 目录），保存完提示结果
 */
object MediaSaver {

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        showResult(insertImage(context, bitmap))
    }

    /**
     * 在后台逐张下载保存，全部成功才算成功
     */
    fun saveImageUrls(context: Context, urls: List<String>) {
        val appContext = context.applicationContext
        Observable.fromCallable {
            urls.all { url ->
                val bitmap = runCatching { ImageDownloader().download(url) }.getOrNull()
                bitmap != null && insertImage(appContext, bitmap)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saved -> showResult(saved) }
    }

    private fun insertImage(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return runCatching {
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.getOrDefault(false)
    }

    private fun showResult(saved: Boolean) {
        Toaster.show(if (saved) "图片已保存到相册" else "图片保存失败")
    }
}
