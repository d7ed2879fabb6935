/*
 * Binds summary tiles that show a key and two values. Tapping a key opens a CommonDialog with that
 * item's explain text and a single confirm button.
 */
package com.elrivia.module_main.ui.adapter

import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.MainBean
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_main.R

class MainTopAdapter(private val childFragmentManager: FragmentManager) :
    BaseQuickAdapter<MainBean, BaseViewHolder>(R.layout.item_main_top) {

    override fun convert(holder: BaseViewHolder, item: MainBean) {
        holder.setText(R.id.tvKey, item.key)
            .setText(R.id.tvValue, item.value)
            .setText(R.id.tvValue1, item.value1)

        // The listener is reassigned on every bind, so a recycled view opens the dialog for its
        // current item. The dialog is shown through the constructor's fragment manager under a
        // fixed tag.
        holder.getView<TextView>(R.id.tvKey).setOnClickListener {
            CommonDialog.newInstance(
                item.key,
                item.explain,
                "我知道了",
                true
            ).show(childFragmentManager, "mainTopAdapter")
        }
    }
}
