/*
 * Bridges WeChat SDK requests and their responses to a ShareListener. shareMessage and
 * shareMiniProgram store the listener and API, send the request, then register this object as the
 * ChannelHelper response listener. onResp maps send-message responses to listener calls: ERR_OK
 * becomes onResult with 200, a user cancel becomes onCancel, and a send failure becomes onError
 * with 202.
 */
package com.elrivia.module_common.core.share.core.handler;

import com.elrivia.module_common.core.base.ChannelHelper;
import com.elrivia.module_common.core.share.core.ShareListeners;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import share.ShareType;

public class WeChatShareHandler extends ChannelHelper implements ChannelHelper.RespListener{
    /**
     * Holds only the latest listener, so a second share before a response arrives replaces it.
     */
    ShareListeners.ShareListener listener;

    @Override
    public void onResp(BaseResp resp) {
        // Only send-message responses reach the listener. Error codes outside these three cases
        // and mini program responses produce no callback, nor does a share made without a listener.
        if (listener != null && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Success goes through onResult with 200, so an adapter passes 200 to
                    // dispatchResult rather than the 201 that onSuccess uses.
                    listener.onResult(ShareType.WEIXIN,200);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    listener.onCancel(ShareType.WEIXIN);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    // No throwable is supplied, so ShareListenerAdapter dispatches code 202 with
                    // null.
                    listener.onError(ShareType.WEIXIN,202,null);
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
        }
    }
    public void shareMiniProgram(IWXAPI wxApi,WXLaunchMiniProgram.Req request,ShareListeners.ShareListener listener){
        this.listener = listener;
        // api is inherited from ChannelHelper, and registration happens only after sendReq
        // returns.
        api = wxApi;
        wxApi.sendReq(request);
        register(this);
    }

    public void shareMessage(IWXAPI wxApi, SendMessageToWX.Req request, ShareListeners.ShareListener listener){
        this.listener = listener;
        api = wxApi;
        wxApi.sendReq(request);
        register(this);
    }
}
