package com.elrivia.module_common.utils.photo

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.OutputStream

/**
 * 拍照或从相册选一张图片：用系统相机（取其预览图）或系统图片选择，所选图片存为应用缓存目录里的
 * jpg 文件，以 LocalMedia（availablePath 即该文件路径）交给 setOnPhotoSelectedListener 设的监听。
 * 取消时监听不被调用。
 */
object PhotoSelectorUtils {

    interface OnPhotoSelectedListener {
        fun onPhotoSelected(result: ArrayList<LocalMedia>)
    }

    private var listener: OnPhotoSelectedListener? = null

    fun setOnPhotoSelectedListener(listener: OnPhotoSelectedListener?) {
        this.listener = listener
    }

    fun openCamera(context: Context) {
        pick(context, ActivityResultContracts.TakePicturePreview(), null) { bitmap: Bitmap, out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
    }

    fun openAlbum(context: Context) {
        pick(context, ActivityResultContracts.GetContent(), "image/*") { uri, out ->
            context.contentResolver.openInputStream(uri)!!.use { it.copyTo(out) }
        }
    }

    /** Starts the system screen for one result; a non-null result is written to a new cache file. */
    private fun <I, O> pick(context: Context, contract: ActivityResultContract<I, O?>, input: I, write: (O, OutputStream) -> Unit) {
        val activity = context as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = activity.activityResultRegistry.register("photo_selector", contract) { result ->
            launcher.unregister()
            if (result != null) {
                val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { write(result, it) }
                listener?.onPhotoSelected(arrayListOf(LocalMedia.generateLocalMedia(file.absolutePath, "image/jpeg")))
            }
        }
        launcher.launch(input)
    }
}
