/*
 * A frame that swaps its first child, the content, for one inflated state layout at a time. The
 * set methods only record layout and view ids. Each show call removes the previous state view, and
 * showState hides the content and appends the new view, so index 0 stays the content. A layout id
 * left at 0 means that state is not set.
 */
package com.elrivia.module_common.widget.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 多状态布局：内容、加载中、空数据、失败、重试。第一个子 View 是内容，其余状态布局按需生成
 */
class SimpleMultiStateView(context: Context) : FrameLayout(context) {
    private var failLayout = 0
    private var failMsgId = 0
    private var failRetryId = 0
    private var loadingLayout = 0
    private var emptyLayout = 0
    private var emptyMsgId = 0
    private var stateView: View? = null
    private var reloadListener: (() -> Unit)? = null

    fun setonReLoadlistener(listener: () -> Unit) {
        reloadListener = listener
    }

    fun setFailView(layoutId: Int, msgId: Int, retryId: Int): SimpleMultiStateView? {
        failLayout = layoutId
        failMsgId = msgId
        failRetryId = retryId
        return this
    }

    fun setLoadingView(layoutId: Int): SimpleMultiStateView? {
        loadingLayout = layoutId
        return this
    }

    fun setEmptyView(layoutId: Int, msgId: Int): SimpleMultiStateView? {
        emptyLayout = layoutId
        emptyMsgId = msgId
        return this
    }

    fun showContent() {
        removeStateView()
        getChildAt(0)?.visibility = View.VISIBLE
    }

    fun showLoading() {
        showState(loadingLayout)
    }

    fun showEmpty() {
        showState(emptyLayout)
    }

    fun showError(msg: String) {
        showState(failLayout)?.findViewById<TextView>(failMsgId)?.text = msg
    }

    /** 失败视图带重试按钮，点击回调 onReLoad */
    fun showRetry() {
        showState(failLayout)
    }

    private fun showState(layoutId: Int): View? {
        removeStateView()
        // With no layout set, the old state view is still removed, but the content child keeps
        // whatever visibility it had.
        if (layoutId == 0) return null
        getChildAt(0)?.visibility = View.GONE
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        // The retry view is wired for any layout equal to failLayout, so showError and showRetry
        // both get it.
        if (layoutId == failLayout) view.findViewById<View>(failRetryId)?.setOnClickListener { reloadListener?.invoke() }
        addView(view)
        stateView = view
        return view
    }

    private fun removeStateView() {
        stateView?.let { removeView(it) }
        stateView = null
    }
}
