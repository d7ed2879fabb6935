/*
 * Wraps one site_id kept as a String, unlike the Int in RecordData, with a default of "0" rather
 * than empty.
 */
package com.elrivia.module_common.bean

data class SiteIDBean(var site_id: String = "0")
