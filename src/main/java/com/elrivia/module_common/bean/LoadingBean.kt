/*
 * Read-only loading-indicator state: whether it is shown, and whether it can be cancelled, which
 * defaults to true.
 */
package com.elrivia.module_common.bean

class LoadingBean(val isShow:Boolean,val isCancel:Boolean = true) {
}
