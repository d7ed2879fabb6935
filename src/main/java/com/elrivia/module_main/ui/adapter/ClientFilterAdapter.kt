/*
 * Shows each FilterBean as a filter label with its value as the text. The text color and the
 * trailing triangle icon both follow is_selected: a selected item gets the theme color and the
 * blue triangle, and any other item gets the color_666666 resource and the plain triangle.
 */
package com.elrivia.module_main.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.FilterBean
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_main.R

class ClientFilterAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.item_client_filter) {
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        holder.setText(R.id.tvFilter, item.value)
            .setTextColor(
                R.id.tvFilter,
                if (item.is_selected) getThemeColor() else getResColor(com.elrivia.module_common.R.color.color_666666)
            )
        val drawable = ContextCompat.getDrawable(
            context,
            if (item.is_selected) com.elrivia.module_common.R.mipmap.icon_triangle_bottom_blue
            else com.elrivia.module_common.R.mipmap.icon_triangle_bottom
        )
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size. A null drawable leaves the right slot empty.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<TextView>(R.id.tvFilter).setCompoundDrawables(null, null, drawable, null)
    }
}
