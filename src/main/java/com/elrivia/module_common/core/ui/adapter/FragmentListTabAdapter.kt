/*
 * Serves a caller-built fragment list to a ViewPager through the state-saving pager adapter,
 * resuming only the current page's fragment.
 */
package com.elrivia.module_common.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListTabAdapter(fm: FragmentManager, val fragments: List<Fragment>): FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

}
