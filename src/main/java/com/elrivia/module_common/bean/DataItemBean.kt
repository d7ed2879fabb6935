/*
 * Holds the strings, progress value and nested Report rows for one row of a multi-type list. The
 * list adapter reads itemType to choose that row's layout.
 */
package com.elrivia.module_common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DataItemBean(
  var cid: String = "",
  var title: String = "",
  var subTitle: String = "",
  var key1: String = "",
  var value1: String = "",
  var key2: String = "",
  var value2: String = "",
  var key3: String = "",
  var progress: Double = 0.0,
  var list: MutableList<Report> = mutableListOf(),
  var dataType: Int = 0,
  var doubt1: String = "",
  var doubt2: String = "",
  var doubt3: String = "",
) : MultiItemEntity {

  /**
   * Returns dataType unchanged, so setting dataType switches the row's view type; a new bean
   * defaults to type 0.
   */
  override val itemType: Int get() = dataType

  data class Report(
    var key1: String = "",
    var value1: String = "",
    var doubt1: String = "",
    var quote: Int = 0,
    var quoteValue: String = "",
    var date: String = "前一日",
  )
}
