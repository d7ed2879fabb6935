package com.elrivia.module_common.bean

import java.util.ArrayList

/**
 * Each override only forwards to ArrayList, so lookups and removals match SiteListItem by equality
 * exactly as a plain ArrayList would.
 */
class SiteList : ArrayList<SiteListItem>(){
    override fun contains(element: SiteListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SiteListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SiteListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SiteListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SiteListItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
