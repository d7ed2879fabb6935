/*
 * Mutable data holder for a row; the two tip colour fields hold R.color resource ids, not colour
 * values, and default to two module colours.
 */
package com.elrivia.module_common.bean

import com.elrivia.module_common.R

data class MineBean(
        var icon: Int=0,
        var name: String = "",
        var tips1: String = "",
        var route: String = "",
        var tips2: String = "",
        var tips2Route: String = "",
        var tips1Color: Int = R.color.color_999999,
        var tips2Color: Int = R.color.colorAccent,
        var isSpacing: Boolean = false

)
