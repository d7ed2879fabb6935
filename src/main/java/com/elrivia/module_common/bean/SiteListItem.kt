/*
 * Holds one site's id and name, with the id defaulting to the text "0".
 */
package com.elrivia.module_common.bean

data class SiteListItem(
    var site_id: String = "0",
    var site_name: String = ""
)
