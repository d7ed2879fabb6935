/*
 * Key/value pair whose valueId defaults to the value when not passed.
 */
package com.elrivia.module_common.bean

data class KeyValueBean(var key:String,var value:String,var valueId:String = value){}
