package com.elrivia.module_common.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.w_2

class FragmentListTabAdapter(fm: FragmentManager, val fragments: List<Fragment>): w_2(fm, 1) {

    override fun e(): Int = fragments.size

    /**
     * Indexes the list directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    override fun v(position: Int): Fragment = fragments[position]

}
