/*
 * Holds one bill record as mutable fields, each defaulting to an empty string, zero or an empty
 * list, so an instance can be built without arguments; state_intro carries nested StateIntro
 * entries.
 */
package com.elrivia.module_common.bean

data class BillDetailBean(
        var account_number: String = "",
        var bank: String = "",
        var bank_cardno: String = "",
        var ctime: Long = 0,
        var express_no: String = "",
        var id: Int = 0,
        var invoice_img: String = "",
        var money: String = "",
        var order_no: String = "",
        var reason: String = "",
        var state: Int = 0,
        var state_intro: List<StateIntro> = arrayListOf()
) {
    /**
     * Nested entry type for state_intro; its defaults also allow a no-argument instance.
     */
    data class StateIntro(
            var st: Int = 0,
            var statename: String = "",
            var t: Long = 0
    )
}
