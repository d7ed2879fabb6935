/*
 * Holds one site's details as a mutable record; every property defaults to an empty string or
 * zero, so it can be built without arguments.
 */
package com.elrivia.module_common.bean

/**
 * Equality and copy() cover every listed property; the today_ and yestoday_ figures are Strings,
 * so arithmetic on them needs parsing first.
 */
data class SiteInfoBean(
    var address: String = "",
    var cityid: Int = 0,
    var contract_state: Int = 0,
    var field_id: Int = 0,
    var field_name: String = "",
    var isrz: Int = 0,
    var proid: Int = 0,
    var role_id: Int = 0,
    var site_id: String = "",
    var site_logo: String = "",
    var site_name: String = "",
    var state: Int = 0,
    var subcity: String = "",
    var today_profit: String = "",
    var today_uv: String = "",
    var type: Int = 0,
    var uid: Int = 0,
    var yestoday_profit: String = "",
    var yestoday_uv: String = "",
    var contract_time: String = "",
    var phone: String = "",
    var apply_state: Int = 0,
    var today_consulting: String = "",
    var yestoday_consulting: String = "",
    var uv_desc: String = "",
    var profit_desc: String = "",
    var onsulting_desc: String = "",
    var site_type: Int = 0,
    var path: String = "",
    var original_id: String = "",
)
