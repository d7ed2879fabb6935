/*
 * Hosts the activity's content view and lets ViewDragHelper slide it to the right from the left
 * edge. attachToActivity moves the decor view's first child into this layout. Touch events go to
 * the helper, and DragCallback stores the offset in contentLeft and scrollPercent, which onLayout
 * and drawChild use to place the content and fade its shadow. On release the content settles back
 * to 0 or slides off screen, and reaching full width finishes the activity.
 */
package com.elrivia.module_common.core.swipe

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper

/**
 * 侧滑返回布局：从左边缘拖动页面内容，松手时越过阈值则关闭页面
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    interface SwipeListener {
        fun onScrollStateChanged(state: Int, scrollPercent: Float)
        fun onPanelOpened()
        fun onPanelClosed(state: Int)
    }

    private var activity: Activity? = null
    private var contentView: View? = null
    private var enableGesture = true
    /**
     * Must match the flags given to the helper, because tryCaptureView checks isEdgeTouched with
     * this value.
     */
    private var edgeFlag = ViewDragHelper.EDGE_LEFT
    private var swipeMode = 0
    private var shadow: Drawable? = null
    private var scrollPercent = 0f
    private var contentLeft = 0
    /**
     * Defaults to 0, so the downX test in tryCaptureView passes only for a touch at x 0 until
     * setSensitivity is called.
     */
    private var edgeSize = 0
    private var downX = 0f
    private val listeners = ArrayList<SwipeListener>()
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DragCallback())

    init {
        dragHelper.setEdgeTrackingEnabled(edgeFlag)
    }

    fun attachToActivity(activity: Activity) {
        this.activity = activity
        val decor = activity.window.decorView as ViewGroup
        val decorChild = decor.getChildAt(0)
        // The content is removed from the decor before it is added here, because a view can have
        // only one parent. The call must come after the content is set, since it takes whatever
        // child exists at that moment.
        decor.removeView(decorChild)
        addView(decorChild)
        contentView = decorChild
        decor.addView(this)
    }

    /** 边缘触发范围占屏幕宽度的比例 */
    fun setSensitivity(context: Context, sensitivity: Float) {
        // Example: on a 1080-pixel-wide screen, a sensitivity of 0.1 gives an edgeSize of 108, so
        // a down at x ≤ 108 can start a drag.
        edgeSize = (context.resources.displayMetrics.widthPixels * sensitivity).toInt()
    }

    fun setSwipeMode(mode: Int) {
        swipeMode = mode
    }

    fun setEdgeTrackingEnabled(edgeFlags: Int) {
        edgeFlag = edgeFlags
        dragHelper.setEdgeTrackingEnabled(edgeFlags)
    }

    fun setShadow(resId: Int, edgeFlag: Int) {
        // Only a left-edge flag loads the drawable; any other flag leaves shadow as it was, and
        // invalidate redraws in either case.
        if (edgeFlag and ViewDragHelper.EDGE_LEFT != 0) shadow = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    fun addSwipeListener(listener: SwipeListener) {
        listeners.add(listener)
    }

    fun setEnableGesture(enable: Boolean) {
        enableGesture = enable
    }

    /** 滑出屏幕并关闭页面 */
    fun scrollToFinish() {
        val view = contentView ?: return
        // Settling to the full width drives scrollPercent to 1 in onViewPositionChanged, which
        // finishes the activity; computeScroll keeps the animation running.
        dragHelper.smoothSlideViewTo(view, view.width, 0)
        invalidate()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!enableGesture) return false
        // The x of the initial down is kept because tryCaptureView is only asked later, once the
        // helper detects a drag.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.x
        return try {
            dragHelper.shouldInterceptTouchEvent(event)
        } catch (e: ArrayIndexOutOfBoundsException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableGesture) return false
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the content view is placed, at the drag offset, so a relayout during or after a
        // drag keeps it where the helper left it.
        contentView?.let { it.layout(contentLeft, 0, contentLeft + it.measuredWidth, it.measuredHeight) }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val drawn = super.drawChild(canvas, child, drawingTime)
        val drawable = shadow
        if (child === contentView && drawable != null && scrollPercent > 0f) {
            // The shadow sits just left of the content's left edge and is at least 1 pixel wide.
            // Its alpha fades with progress: at scrollPercent 0.25 it is (1 - 0.25) × 255 = 191.
            drawable.setBounds(child.left - drawable.intrinsicWidth.coerceAtLeast(1), child.top, child.left, child.bottom)
            drawable.alpha = ((1 - scrollPercent) * 255).toInt()
            drawable.draw(canvas)
        }
        return drawn
    }

    override fun computeScroll() {
        // continueSettling returns true while a settle is running, and each frame schedules the
        // next until the settle stops.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            child === contentView && (dragHelper.isEdgeTouched(edgeFlag, pointerId) || downX <= edgeSize)

        /**
         * ViewDragHelper checks horizontal slop only for a child whose range is above 0, so
         * returning 1 lets a drag start even over clickable children.
         */
        override fun getViewHorizontalDragRange(child: View): Int = 1

        /**
         * Keeps the content between its resting position and one full width to the right.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left.coerceIn(0, child.width)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            contentLeft = left
            // coerceAtLeast(1) avoids dividing by zero for an unmeasured view. Example: left 270
            // on a width of 1080 gives 0.25.
            scrollPercent = left.toFloat() / changedView.width.coerceAtLeast(1)
            invalidate()
            // The isFinishing check keeps finish from running again as more positions arrive at
            // full width. A transition of 0, 0 drops the exit animation, since the page has
            // already slid away.
            if (scrollPercent >= 1f && activity?.isFinishing == false) {
                activity?.finish()
                activity?.overridePendingTransition(0, 0)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Any rightward fling, or a drag of more than 30%, finishes the page. Example:
            // released at 350 of 1000 (0.35), it settles to 1000; released at 200 with no
            // rightward speed, it settles back to 0.
            val finishLeft = if (xvel > 0 || scrollPercent > 0.3f) releasedChild.width else 0
            dragHelper.settleCapturedViewAt(finishLeft, 0)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            listeners.forEach { it.onScrollStateChanged(state, scrollPercent) }
            if (state == ViewDragHelper.STATE_DRAGGING) listeners.forEach { it.onPanelOpened() }
            // Closed is reported only when the helper goes idle with the content fully back at 0.
            if (state == ViewDragHelper.STATE_IDLE && scrollPercent == 0f) listeners.forEach { it.onPanelClosed(state) }
        }
    }
}
