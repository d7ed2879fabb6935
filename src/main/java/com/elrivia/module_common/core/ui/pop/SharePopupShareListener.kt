/*
 * Logs share outcomes reported by ShareManager through LogUtils, and holds no state. onCancel,
 * onResult and onError also keep the ShareListenerAdapter behavior through their super calls.
 * onSuccess and dispatchResult replace that behavior with a log call only.
 */
package com.elrivia.module_common.core.ui.pop

import com.elrivia.module_common.core.share.core.ShareListeners
import com.elrivia.module_common.utils.log.LogUtils
import share.ShareType

class SharePopupShareListener: ShareListeners.ShareListenerAdapter() {
    override fun onCancel(type: ShareType) {
        super.onCancel(type)
        LogUtils.d("onCancel: ")
    }

    override fun onResult(type: ShareType, code: Int) {
        super.onResult(type, code)
        LogUtils.d("onSuccess: ")
    }

    override fun onSuccess(type: ShareType) {
        LogUtils.d("onStart: ")
    }

    override fun dispatchResult(type: ShareType, code: Int, t: Throwable?) {
        LogUtils.d("onComplete: ")

    }

    override fun onError(type: ShareType, code: Int, t: Throwable?) {
        super.onError(type, code, t)
        LogUtils.e("onError: ")
    }

}
