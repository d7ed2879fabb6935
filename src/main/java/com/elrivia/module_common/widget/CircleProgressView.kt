package com.elrivia.module_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor

/**
 * 圆环进度：灰色底环上从 12 点钟方向顺时针画出 progress（0..100）的主题色弧
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0
        private set
    private val ringWidth = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        oval.set(half, half, width - half, height - half)
        paint.color = getResColor(R.color.color_F4F5F7)
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = getThemeColor()
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
