/*
 * Plain data holders for a wallet response: a summary of amounts kept as strings, plus one page of
 * records with its paging counters.
 */
package com.elrivia.module_common.bean

data class WalletBean(
        var site_info: SiteInfo = SiteInfo(),
        var wlist: Wlist = Wlist()
) {
    data class SiteInfo(
            var amount: String = "",
            var income: String = "",
            var incomes: String = ""
    )

    /**
     * The list defaults to an empty ArrayList seen as a read-only List, and psize and skip both
     * start at 0.
     */
    data class Wlist(
            var list: List<Record> = ArrayList(),
            var psize: Int = 0,
            var skip: Int = 0
    ) {
        data class Record(
                var ctime: Long = 0,
                var id: String = "",
                var money: String = "",
                var state: Int = 0,
                var statecolor: String = "",
                var statename: String = "",
                var title: String = ""
        )
    }
}
