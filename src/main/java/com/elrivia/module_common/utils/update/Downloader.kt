package com.elrivia.module_common.utils.update

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 把一个地址下载成 dirPath 下的 fileName：execute() 在后台线程下载，监听器的回调都在主线程；
 * cancel 之后不再回调，未下完的文件删除。
 */
class Downloader(private val url: String, private val dirPath: String, private val fileName: String) {

    interface DownloadListener {
        fun onDownloadComplete(file: File)

        /** 总长度（字节），服务端未给出时为 -1 */
        fun onTotalLength(totalLength: Long)

        /** 已下载的字节数 */
        fun onProgress(downloaded: Long)

        fun onDownloadFailed(e: Exception?)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: DownloadListener? = null

    @Volatile
    private var cancelled = false

    fun setDownloadListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun execute() {
        Thread({ download() }, "Downloader").start()
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
    }

    private fun download() {
        val file = File(dirPath, fileName)
        try {
            File(dirPath).mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestProperty("Accept-Encoding", "identity")
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}: $url")
                val total = connection.contentLengthLong
                post { onTotalLength(total) }
                var downloaded = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (!cancelled) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            val progress = downloaded
                            post { onProgress(progress) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            if (cancelled) file.delete() else post { onDownloadComplete(file) }
        } catch (e: Exception) {
            file.delete()
            post { onDownloadFailed(e) }
        }
    }

    private fun post(call: DownloadListener.() -> Unit) {
        mainHandler.post { if (!cancelled) listener?.call() }
    }
}
