package com.lorbelix.lubankt

import android.graphics.Bitmap
import androidx.lifecycle.a0_2
import com.lorbelix.lubankt.io.e_2
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal abstract class a_2<T, R>(owner: a0_2) : b_2<T, R>(owner) {

    protected suspend fun F(stream: e_2<T>): File = withContext(b_2.l.a()) {
        try {
            val dirPath = n()
            if (dirPath.isNullOrEmpty()) {
                throw IOException("mOutPutDir cannot be null or check permissions")
            }
            val source = stream.rewindAndGet()
            val size = source.available()
            val type = Checker.getType(source)
            var fileName = "${System.nanoTime()}.${type.c()}"
            val filePath = "${n()}/${o()?.invoke(fileName) ?: fileName}"
            var outputFile = File(filePath)
            val format = j() ?: type.a()
            // ARGB_8888 is kept only when type.b() is true. RGB_565 takes 2 bytes per pixel
            // instead of 4, so 1000x1000 needs about 2 MB instead of 4 MB.
            val config = if (type.b()) Bitmap.Config.ARGB_8888
            else Bitmap.Config.RGB_565
            Checker.logger("源大小:$size 类型:$type 透明层:${type.b()} 期望质量:${h()} 输出格式:$format 输出文件:$outputFile")
            // Compress only when l() accepts the input and it is larger than m(). Otherwise the
            // bytes are copied unchanged.
            if (l().invoke(stream.a()) && m() < size) {
                outputFile = c_2(stream, outputFile, i(), m(), h(), format, config).a()
            } else {
                FileOutputStream(outputFile).use { outputFile ->
                    stream.rewindAndGet().copyTo(outputFile)
                }
            }
            return@withContext outputFile
        } finally {
            stream.close()
        }
    }
}
