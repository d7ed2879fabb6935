/*
 * Holds a contract id, its file string and a site name, all with empty or zero defaults.
 */
package com.elrivia.module_common.bean

data class ContractBean(
    var contract_file: String = "",
    var contract_id: Int = 0,
    var site_name: String = ""
)
