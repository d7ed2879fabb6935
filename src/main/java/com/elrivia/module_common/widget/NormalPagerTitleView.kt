/*
 * A pager title that is bold while selected and regular otherwise. Each override first lets
 * SimplePagerTitleView apply its own selected or deselected state, then sets the typeface.
 */
package com.elrivia.module_common.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 首页标签标题：选中时加粗
 */
class NormalPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
