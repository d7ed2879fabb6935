/*
 * Holds a start and end string, and getTimeSegmentStr joins them with a hyphen, so "08:00" and
 * "09:00" give "08:00-09:00".
 */
package com.elrivia.module_common.bean

import java.io.Serializable

data class TimeSegment(var start:String = "",var end:String = ""):Serializable{
    fun getTimeSegmentStr():String{
        return "$start-$end"
    }
}
