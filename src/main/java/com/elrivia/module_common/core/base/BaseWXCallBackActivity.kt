/*
 * Relay for WeChat SDK callbacks. On creation and on every new intent, the api parses the intent
 * and calls back onResp here; non-payment responses then close the activity.
 */
package com.elrivia.module_common.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页：把微信带回的 intent 交给 api 解析，结果分发给发起请求时登记的监听
 */
open class BaseWXCallBackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelHelper.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent so later reads see this callback rather than the one that started the
        // activity.
        setIntent(intent)
        ChannelHelper.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        resp?.let { ChannelHelper.dispatch(it) }
        // 支付结果由 WXPayEntryActivity 处理后再关闭
        if (resp?.type != ConstantsAPI.COMMAND_PAY_BY_WX) finish()
    }
}
