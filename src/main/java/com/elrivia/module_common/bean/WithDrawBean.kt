/*
 * Holds a withdrawal response: a state string plus account, amount and bank card details, each
 * field having a default.
 */
package com.elrivia.module_common.bean

data class WithDrawBean(
        var site_info: SiteInfo = SiteInfo(),
        var state: String = ""
) {
    data class SiteInfo(
            var account: String = "",
            var amount: String = "",
            var bank: String = "",
            var bank_cardno: String = ""
    )
}
