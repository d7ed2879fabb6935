/*
 * Holds a mutable list of DoctorListBean entries with psize and skip integers, both defaulting to
 * zero.
 */
package com.elrivia.module_common.bean

data class DoctorBean(
    var list: MutableList<DoctorListBean> = mutableListOf(),
    var psize: Int = 0,
    var skip: Int = 0
) {
    /**
     * Describes one doctor entry; each field defaults to an empty string or zero.
     */
    data class DoctorListBean(
        var avatar: String = "",
        var dname: String = "",
        var doctor_id: Int = 0,
        var hname: String = "",
        var id: Int = 0,
        var img: String = "",
        var name: String = "",
        var rankname: String = ""
    )
}
