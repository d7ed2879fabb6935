/*
 * Lazy process-wide singleton holding the application context, a share configuration whose
 * executor does the slow work, and a main-thread handler. share first checks that WeChat is
 * installed. Mini program launches are sent straight away, while image or web shares build their
 * thumbnail on the executor and post the finished request back to the main thread. Every failure
 * shows a toast and, if a listener was given, reports CODE_FAILED with a ShareException.
 */
package com.elrivia.module_common.core.share.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elrivia.module_common.R;
import com.elrivia.module_common.core.share.core.handler.WeChatShareHandler;
import com.elrivia.module_common.core.share.core.shareparam.ImageShareParam;
import com.elrivia.module_common.core.share.core.shareparam.MiniProgramParam;
import com.elrivia.module_common.core.share.core.shareparam.ShareParam;
import com.elrivia.module_common.core.share.core.shareparam.WebShareParam;
import com.elrivia.module_common.core.share.helper.ImageHelper;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import exception.ShareException;
import share.ShareType;
import wechat.WxApi;

/**
 * 微信分享入口：按分享参数组装微信请求，交给 WeChatShareHandler 发出，结果回到 ShareListener。
 * 小程序参数是打开小程序；图片、网页要先下载缩略图，在后台线程组装后回主线程发出
 */
public class ShareManager {

    private static final int CODE_FAILED = -242;

    /**
     * volatile so the double-checked lock in getInstance never publishes a half-built instance.
     */
    private static volatile ShareManager instance;

    private final Context context;
    private final HYShareConfiguration configuration;
    private final WeChatShareHandler weChatShareHandler = new WeChatShareHandler();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ShareManager(Context context) {
        // Only the application context is kept, so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
        this.configuration = new HYShareConfiguration.Builder(context).build();
    }

    /**
     * The context of the first call wins; later calls ignore theirs and return the same instance.
     */
    public static ShareManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 分享给微信好友，不关心结果
     */
    public void share(ShareParam param) {
        share(ShareType.WEIXIN, param, null);
    }

    public void share(final ShareType type, final ShareParam param, final ShareListeners.ShareListener listener) {
        final IWXAPI api = getApi();
        // Checked first, so no thumbnail work starts when WeChat is absent; the listener then gets
        // onError on the caller's thread.
        if (!api.isWXAppInstalled()) {
            fail(type, listener, context.getString(R.string.share_sdk_not_install_wechat));
            return;
        }
        // Mini program launches need no thumbnail, so they skip the executor and are sent on the
        // calling thread.
        if (param instanceof MiniProgramParam) {
            weChatShareHandler.shareMiniProgram(api, buildLaunchMiniProgram((MiniProgramParam) param), listener);
            return;
        }
        // ImageHelper reports messages as string resource ids; they are resolved and posted to the
        // main thread before reaching the listener.
        final ImageHelper imageHelper = new ImageHelper(context, configuration, new ImageHelper.CompressCallback() {
            @Override
            public void onMessage(final int resId) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onMessage(type, context.getString(resId)));
                }
            }

            @Override
            public void onFailed() {
                // 压缩失败时 buildThumbData 抛出 ShareException，在下面统一处理
            }
        });
        // Thumbnail loading and compression run here, off the main thread; the WeChat call and the
        // failure path are posted back to it.
        configuration.getExecutor().execute(() -> {
            try {
                final SendMessageToWX.Req request = buildMessage(type, param, imageHelper);
                mainHandler.post(() -> weChatShareHandler.shareMessage(api, request, listener));
            } catch (ShareException e) {
                mainHandler.post(() -> fail(type, listener, e.getMessage()));
            }
        });
    }

    /**
     * 应用注册的 api（SdkInitializer 在同意隐私后注册）；还没注册时临时建一个
     */
    private IWXAPI getApi() {
        IWXAPI api = WxApi.INSTANCE.getApi();
        // The fallback is created with a null app id and is not kept, so each call made before
        // registration builds a new one.
        return api != null ? api : WXAPIFactory.createWXAPI(context, null);
    }

    private WXLaunchMiniProgram.Req buildLaunchMiniProgram(MiniProgramParam param) {
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = param.getUserName();
        request.path = param.getPath();
        request.miniprogramType = param.getMiniprogramType();
        return request;
    }

    private SendMessageToWX.Req buildMessage(ShareType type, ShareParam param, ImageHelper imageHelper) throws ShareException {
        WXMediaMessage message;
        if (param instanceof ImageShareParam) {
            // The image object carries the full bitmap, and thumbData holds a compressed copy
            // within the SDK's thumbnail size limit.
            Bitmap bitmap = imageHelper.loadBitmap(((ImageShareParam) param).getImageData());
            message = new WXMediaMessage(new WXImageObject(bitmap));
            message.thumbData = imageHelper.buildThumbData(bitmap, WXMediaMessage.THUMB_LENGTH_LIMIT);
        } else if (param instanceof WebShareParam) {
            WebShareParam web = (WebShareParam) param;
            Bitmap thumb = imageHelper.loadBitmap(web.getThumb());
            // 好友收到小程序卡片，朋友圈只能发网页
            if (type == ShareType.WEIXIN && !TextUtils.isEmpty(web.getOriginalId())) {
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = web.getWebpageUrl();
                miniProgram.userName = web.getOriginalId();
                miniProgram.path = web.getPath();
                miniProgram.miniprogramType = web.getMiniprogramType();
                message = new WXMediaMessage(miniProgram);
                // Mini program cards use the SDK's separate mini program thumbnail limit instead
                // of THUMB_LENGTH_LIMIT.
                message.thumbData = imageHelper.buildThumbData(thumb, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT);
            } else {
                message = new WXMediaMessage(new WXWebpageObject(web.getWebpageUrl()));
                message.thumbData = imageHelper.buildThumbData(thumb, WXMediaMessage.THUMB_LENGTH_LIMIT);
            }
            message.title = web.getTitle();
            message.description = web.getDescription();
        } else {
            // Any other ShareParam subclass ends here and is reported through fail on the main
            // thread.
            throw new ShareException(context.getString(R.string.share_no_support));
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // A millisecond timestamp serves as the transaction id, which the SDK returns with the
        // response.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // WEIXIN_CIRCLE posts to Moments; every other type, including WEIXIN, goes to a chat
        // session.
        request.scene = type == ShareType.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return request;
    }

    /**
     * The toast is shown on the calling thread, so callers on the executor post here through
     * mainHandler first.
     */
    private void fail(ShareType type, ShareListeners.ShareListener listener, String message) {
        Toaster.show(message);
        if (listener != null) {
            listener.onError(type, CODE_FAILED, new ShareException(message));
        }
    }
}
