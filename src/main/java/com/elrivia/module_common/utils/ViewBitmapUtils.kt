package com.elrivia.module_common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 控件截图
 */
object ViewBitmapUtils {

    /**
     * 把已布局的控件按当前尺寸画成 Bitmap，尚无尺寸时返回 null
     */
    fun capture(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
