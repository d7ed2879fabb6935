/*
 * Models a titled, typed group: each RecordBean holds two string labels and a list of nested
 * RecordData entries, every property defaulted.
 */
package com.elrivia.module_common.bean

data class RecordBean(
        var title: String = "",
        var recordList: List<RecordData> = ArrayList(),
        var type: String = ""
) {
    /**
     * One entry with eleven fields; integers default to 0 and strings to empty.
     */
    data class RecordData(
            var dname: String = "",
            var doctor_id: Int = 0,
            var id: Int = 0,
            var site_id: Int = 0,
            var title: String = "",
            var utime: String = "",
            var vid: String = "",
            var path: String = "",
            var tid: Int = 0,
            var type: Int = 0,
            var user_id: Int = 0
    )
}
