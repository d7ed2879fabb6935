/*
 * Contract for every share handler: report its platform, run a share with a listener, tell whether
 * its SDK is usable, expose its context and release the references it holds.
 */
package com.elrivia.module_common.core.share.core.handler;

import android.content.Context;

import com.elrivia.module_common.core.share.core.ShareListeners;
import com.elrivia.module_common.core.share.core.shareparam.ShareParam;

import exception.ShareException;
import share.ShareType;

public interface ShareHandler {
    ShareType getPlatform();

    /**
     * 操作内部处理分享的逻辑
     * @param param 分享参数
     * @param listener 监听器
     * @throws ShareException 分享过程中可能抛出的异常
     */
    void share(ShareParam param, ShareListeners.ShareListener listener) throws ShareException, Exception;

    /**
     * 判断SDK环境是否可用
     */
    boolean isAvailable();

    Context getContext();

    /**
     * 释放监听器、context等引用
     */
    void release();

    /**
     * Only redeclares onMessage, so it adds no callbacks beyond ShareListener.
     */
    interface ShareStatusListener extends ShareListeners.ShareListener {
        @Override
        void onMessage(ShareType platform, String message);
    }


}
