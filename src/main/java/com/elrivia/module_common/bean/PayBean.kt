/*
 * Payment data: a scores string with lists of Sku items and PayMode options, each list empty by
 * default.
 */
package com.elrivia.module_common.bean

data class PayBean(val scores: String = "",
                   val sku_list: List<Sku> = mutableListOf(),
                   val pay_mode_list: List<PayMode> = mutableListOf()){
    /**
     * Only isChoose is mutable, so an Sku can be marked chosen in place.
     */
    data class Sku(val id: Int = 0, val product_id: String = "",
                   val score: String = "", val sku_name: String = "",
                   val sku_price: String = "", var isChoose: Boolean = false
                   )
    data class PayMode(val id: Int = 0, val name: String = "", var icon: Int = 0,var isChoose: Boolean = false)
}
