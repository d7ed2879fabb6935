/*
 * Groups the share callback interface with an adapter, and the private constructor keeps the
 * holder itself from being instantiated. ShareListenerAdapter funnels success, error and raw
 * result callbacks into one dispatchResult, so a subclass only has to implement that method.
 */
package com.elrivia.module_common.core.share.core;

import share.ShareType;

public abstract class ShareListeners {

    private ShareListeners() {
    }

    /**
     * 分享监听
     */
    public interface ShareListener {
        void onSuccess(ShareType platform);
        void onCancel(ShareType platform);
        /**
         * 分享遇到错误时触发
         * @param platform 平台
         * @param code 错误码
         * @param t 异常，可以为空
         * */
        void onError(ShareType platform, int code, Throwable t);

        /**
         * 分享结果回调
         * @param code 结果码
         */
        void onResult(ShareType platform, int code);

        void onMessage(ShareType platform, String message);
    }

    public static abstract class ShareListenerAdapter implements ShareListener {

        @Override
        public void onSuccess(ShareType platform) {
            // Success is reported as code 201 with no throwable.
            dispatchResult(platform, 201, null);
        }

        /**
         * Cancellations are dropped by default and never reach dispatchResult.
         */
        @Override
        public void onCancel(ShareType platform) {
        }

        @Override
        public void onError(ShareType platform, int code, Throwable t) {
            // Every error becomes code 202, whatever code was passed in. Only the throwable is
            // carried through.
            dispatchResult(platform, 202, t);
        }

        @Override
        public void onResult(ShareType platform, int code) {
            // Raw result codes pass through unchanged, for example the 200 that WeChatShareHandler
            // sends on ERR_OK.
            dispatchResult(platform, code, null);
        }

        @Override
        public void onMessage(ShareType platform, String message) {
        }

        protected abstract void dispatchResult(ShareType platform, int code, Throwable t);
    }

}
