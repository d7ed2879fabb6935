/*
 * Login result holding reg, uid and token strings plus nested site info, with every field
 * defaulting to an empty value.
 */
package com.elrivia.module_common.bean

data class LoginUserBean(
    var reg:String = ""
                         ,var uid:String = ""
                         ,var token:String = ""
                         ,var site_info:SiteInfo = SiteInfo()
                         ){
    /**
     * Defaults describe a user with no site: count 0, site_id "0", is_has_site 0.
     */
    data class SiteInfo(
        var site_count:Int = 0,

        //当前站点ID
        var site_id:String = "0",

        //是否已创建站点 0:否 1:是
        var is_has_site:Int = 0
    )
}
