/*
 * Gives each navigation item a StateListDrawable that pairs its pressed and normal icons, matched
 * by position: the first id gets the main pair, the second the data pair and the third the mine
 * pair.
 */
package com.elrivia.module_common.utils

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.elrivia.module_common.R
import com.google.android.material.navigation.NavigationBarView

/**
 * 底部导航：首页、数据、我的三个按钮各用自己的选中/未选中图标
 */
object BottomNavUtils {
    private val icons = listOf(
        R.mipmap.tab_main to R.mipmap.tab_main_pressed,
        R.mipmap.tab_data to R.mipmap.tab_data_pressed,
        R.mipmap.tab_mine to R.mipmap.tab_mine_pressed
    )

    fun setupNavigation(navView: NavigationBarView, ids: List<Int>) {
        val context = navView.context
        // The icons carry their own colours, so the default tint is turned off.
        navView.itemIconTintList = null
        // ids may hold at most three entries, since a fourth index would make icons[index] throw
        // IndexOutOfBoundsException. Ids that are not in the menu are skipped.
        ids.forEachIndexed { index, id ->
            val (normal, pressed) = icons[index]
            navView.menu.findItem(id)?.icon = StateListDrawable().apply {
                // The checked state is added first because a StateListDrawable uses the first
                // entry that matches, and the empty set matches every state.
                addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, pressed))
                addState(intArrayOf(), ContextCompat.getDrawable(context, normal))
            }
        }
    }
}
