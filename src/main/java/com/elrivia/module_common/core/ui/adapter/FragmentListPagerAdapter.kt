package com.elrivia.module_common.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2

class FragmentListPagerAdapter(fm: FragmentManager, val fragments: List<Fragment>) : s_2(fm, 1) {

    override fun e(): Int = fragments.size

    /**
     * Fragments come straight from the list by index, so position must stay below fragments.size.
     */
    override fun v(position: Int): Fragment = fragments[position]
}
