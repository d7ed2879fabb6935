/*
 * Holds a flat set of today_ and yestoday_ counts, profits, ratios and text descriptions in one
 * mutable value object with no logic of its own.
 */
package com.elrivia.module_common.bean

/**
 * Every property has a default (empty string, 0, 0L or 0.0), so on the JVM Kotlin also emits a
 * no-argument constructor. equals, hashCode, toString and copy are generated over all 23
 * properties. Each property is a var, so changing one after the object is stored as a map key or
 * set member breaks later lookups.
 */
data class DataCountBean(var consulting_desc:String="",
                         var gkrs_desc:String="",
                         var invite_profit_desc:String="",
                         var order_profit_desc:String="",
                         var register_desc:String="",
                         var share_desc:String="",
                         var site_type:Int=0,
                         var today_consulting:String="",
                         var today_consulting_uv:String="",
                         var today_look:String="",
                         var today_register:String="",
                         var today_share:String="",
                         var today_uv:String="",
                         var uv_desc:String="",
                         var yestoday_invite_incr:Int=0,
                         var yestoday_invite_profit:Long=0,
                         var yestoday_invite_prop:String="",
                         var yestoday_order_incr:Int=0,
                         var yestoday_order_profit:Long=0,
                         var yestoday_order_prop:String="",
                         var zhuanhua_l:Double=0.0,
                         var zhuanhua_l_desc:String="",
                         var zxrs_desc:String=""
)
