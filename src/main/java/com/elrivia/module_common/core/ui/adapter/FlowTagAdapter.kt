/*
 * Supplies tag views for a FlowLayout: each string is inflated into a KeyWordItemBinding row whose
 * text, text color and background color come from the constructor arguments.
 */
package com.elrivia.module_common.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.databinding.KeyWordItemBinding
import com.elrivia.module_common.utils.ktx.getResColor
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 *@description:流式布局索引标签适配器
 */
class FlowTagAdapter
/**
 * Omitted colors fall back to getResColor values resolved at construction and shared by every tag.
 */
constructor(list: List<String>, val context: Context, val bgColor: Int = getResColor(R.color.color_F5F5F5), val textColor: Int = getResColor(R.color.color_666666)) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        val binding = KeyWordItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = item
        binding.textView.setTextColor(textColor)
        binding.textView.delegate.setBackgroundColor(bgColor)
        return binding.root
    }
}
