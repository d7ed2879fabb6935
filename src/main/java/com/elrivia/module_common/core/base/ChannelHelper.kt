/*
 * The listener and the requesting instance live in the companion, so they are process-wide. A
 * second register overwrites both, and dispatch does not clear them, so a later callback reaches
 * the last registered listener again.
 */
package com.elrivia.module_common.core.base

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WxApi

/**
 * 微信回调的分发：发请求的一方带着所用的 api 调 register 登记自己，
 * 微信回调页（WXEntryActivity）经 handleIntent 解析回调，再把结果 dispatch 给登记的监听。
 * 只留最近一次登记的监听
 */
open class ChannelHelper {

    @JvmField
    var api: IWXAPI? = null

    /**
     * Call this before sending the request, with api already set; otherwise handleIntent falls
     * back to WxApi.api.
     */
    fun register(listener: RespListener) {
        current = this
        respListener = listener
    }

    fun interface RespListener {
        fun onResp(resp: BaseResp)
    }

    companion object {
        private var current: ChannelHelper? = null
        private var respListener: RespListener? = null

        /**
         * 用发请求时的 api（没有登记过则用应用注册的 api）解析回调 intent，结果回到 handler
         */
        @JvmStatic
        fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean =
            (current?.api ?: WxApi.api)?.handleIntent(intent, handler) ?: false

        @JvmStatic
        fun dispatch(resp: BaseResp) {
            respListener?.onResp(resp)
        }
    }
}
