/*
 * Holds a list of ClientData records with psize and skip integers. Every field has a default, so
 * values that are left out stay non-null.
 */
package com.elrivia.module_common.bean

data class ClientBean(
    var list: List<ClientData> = arrayListOf(),
    var psize: Int = 0,
    var skip: Int = 0
) {
    /**
     * Each record is mutable; state and user_id default to 0, and every string defaults to empty.
     */
    data class ClientData(
        var dname: String = "",
        var id: String = "",
        var img: String = "",
        var intention: String = "",
        var openuname: String = "",
        var phone: String = "",
        var state: Int = 0,
        var user_id: Int = 0,
        var utime: String = "",
        var type:String = ""
    )
}
