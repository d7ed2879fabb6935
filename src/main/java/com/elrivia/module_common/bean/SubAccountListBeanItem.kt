/*
 * Describes one sub-account, with role and state each held as a number and as a display name.
 */
package com.elrivia.module_common.bean

import java.io.Serializable

/**
 * Serializable lets Java serialization write out every field shown here.
 */
data class SubAccountListBeanItem(
    var id: Int = 0,
    var nickname: String = "",
    var phone: String = "",
    var role_name: String = "",
    var roleid: Int = 0,
    var site_id: Int = 0,
    var state: Int = 0,
    var state_name: String = "",
    var uid: String = ""
) : Serializable
