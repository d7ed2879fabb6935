package com.elrivia.module_common.utils.ktx

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 给每个条目四周留出间距（px），并用 color 填充；color 透明时只留间距。
 */
fun RecyclerView.addDivider(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0, @ColorInt color: Int = Color.TRANSPARENT) {
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(left, top, right, bottom)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (Color.alpha(color) == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val l = (child.left - left).toFloat()
                val t = (child.top - top).toFloat()
                val r = (child.right + right).toFloat()
                val b = (child.bottom + bottom).toFloat()
                c.drawRect(l, t, child.left.toFloat(), b, paint)
                c.drawRect(child.right.toFloat(), t, r, b, paint)
                c.drawRect(l, t, r, child.top.toFloat(), paint)
                c.drawRect(l, child.bottom.toFloat(), r, b, paint)
            }
        }
    })
}
