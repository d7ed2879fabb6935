/*
 * Holds four string values, each empty by default, with no logic of its own.
 */
package com.elrivia.module_common.bean

data class StatisticsBean(
        var value1: String = "",
        var value2: String = "",
        var value3: String = "",
        var value4: String = ""
)
