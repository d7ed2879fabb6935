/*
 * Receives WeChat payment results and turns them into event-bus messages. The base class handles
 * each response first. A pay-type response with success, error or user cancel then posts one named
 * EventPayload and closes the activity.
 */
package com.telmebex.lianmeng.wxapi

import com.elrivia.module_common.core.base.BaseWXCallBackActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import eventbus.EventBusProvider
import eventbus.EventPayload

class WXPayEntryActivity : BaseWXCallBackActivity(), IWXAPIEventHandler {

    override fun onReq(req: BaseReq?) {
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        // A null response gives a null type, so the comparison fails and nothing is posted. Inside
        // the branch, resp is smart-cast to non-null.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any other errCode posts nothing and leaves the activity open.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    EventBusProvider.getInstance().post(EventPayload("WXChat_Successful"))
                    // finish() runs after post, so the event is sent before the activity closes.
                    finish()
                }

                BaseResp.ErrCode.ERR_COMM -> {
                    //支付错误
                    EventBusProvider.getInstance().post(EventPayload("WXChat_error"))
                    finish()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    //用户取消
                    EventBusProvider.getInstance().post(EventPayload("WXChat_cancel"))
                    finish()
                }
            }
        }

    }

}
