/*
 * Holds a selectable tag's id, name and ids string; name has no default, so every construction
 * must pass it.
 */
package com.elrivia.module_common.bean

data class EvaTagBean(var id: Int = 0, var name: String, var select: Boolean = false, var ids: String = "")
