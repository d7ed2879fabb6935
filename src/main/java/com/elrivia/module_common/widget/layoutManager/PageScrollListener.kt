/*
 * Declares callbacks a scrolling layout uses to report item scrolls, page changes and the end of a
 * scroll.
 */
package com.elrivia.module_common.widget.layoutManager

/**
 * desc：页面滚动监听
 */
interface PageScrollListener {
    fun onItemScrolled(view: Int, isSmooth: Boolean)

    fun onPageChanged(direction: Boolean, distance: Int)

    /**
     * 滚动结束回调
     */
    fun onScrollFinished()
}
