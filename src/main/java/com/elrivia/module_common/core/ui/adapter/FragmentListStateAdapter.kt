/*
 * Feeds ViewPager2 pages from a list of ready-made fragments, hosted by a parent fragment or by an
 * activity depending on the constructor used.
 */
package com.elrivia.module_common.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *@description:碎片状态适配器
 */
class FragmentListStateAdapter : FragmentStateAdapter {
    /**
     * Read on each count and page request; reassigning it changes nothing shown until the adapter
     * is notified.
     */
    var fragments: List<Fragment>

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
