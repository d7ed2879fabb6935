/*
 * Pairs one left-hand title with a mutable list of right-hand strings.
 */
package com.elrivia.module_common.bean

data class DataListBean(
  var leftTitle: String = "",
  var rightData: MutableList<String> = mutableListOf(),
)
