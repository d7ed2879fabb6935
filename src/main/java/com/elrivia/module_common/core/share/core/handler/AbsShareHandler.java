/*
 * Base share handler that keeps the context, configuration, listener and an ImageHelper, and
 * routes callbacks to the main thread. Background work goes through runAsync on the
 * configuration's executor. An exception thrown there becomes onError with code -242, posted to
 * the main looper. Compression messages arrive as resource ids, are turned into strings and are
 * delivered through onMessage on the main thread. release clears the listener, the context and any
 * pending posts, and afterwards postToMain does nothing because the handler is null.
 */
package com.elrivia.module_common.core.share.core.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrivia.module_common.core.share.core.HYShareConfiguration;
import com.elrivia.module_common.core.share.core.ShareListeners;
import com.elrivia.module_common.core.share.core.shareparam.ShareParam;
import com.elrivia.module_common.core.share.helper.ImageHelper;

import exception.ShareException;

public abstract class AbsShareHandler implements ShareHandler {

    private static final String TAG = "AbsShareHandler";

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread posts
     * them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShareListeners.ShareListener listener;

    protected ImageHelper imageHelper;
    protected Context context;
    protected HYShareConfiguration config;

    public AbsShareHandler(Activity context, HYShareConfiguration config) {
        // This must run before the ImageHelper is built, because the helper receives this.context.
        attachContext(context);
        this.config = config;
        // compressCallback is already assigned here, since field initializers run before the
        // constructor body.
        this.imageHelper = new ImageHelper(this.context, config, compressCallback);
    }

    private void attachContext(Context context) {
        // A subclass that overrides keepActivityContext keeps the Activity. The default keeps the
        // application context instead.
        if (keepActivityContext()) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public void share(ShareParam param, ShareListeners.ShareListener listener) throws Exception {
        this.listener = listener;
    }

    protected void postToMain(Runnable r) {
        if (mainHandler != null) {
            mainHandler.post(r);
        }
    }

    /**
     * Exceptions from the task are printed and reported as onError with code -242 on the main
     * thread. Nothing is reported if no listener is set when the failure happens.
     */
    protected void runAsync(final Runnable task) {
        config.getExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            task.run();
                        }catch (Exception e) {
                            e.printStackTrace();
                            if (getListener() != null) {
                                postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        getListener().onError(getPlatform(), -242, new ShareException("share failed"));
                                    }
                                });
                            }
                        }
                    }
                });
    }

    protected ShareListeners.ShareListener getListener() {
        return listener;
    }

    protected boolean keepActivityContext() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        // Defaults to unavailable, so a subclass must override this to report its SDK as usable.
        return false;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Messages are posted to the main thread, but onFailed calls the listener directly without
     * posting.
     */
    private ImageHelper.CompressCallback compressCallback = new ImageHelper.CompressCallback() {
        @Override
        public void onMessage(int resId) {
            postMessageRes(resId);
        }

        @Override
        public void onFailed() {
            final ShareListeners.ShareListener shareListener;
            if ((shareListener  = getListener()) != null) {
                shareListener.onError(getPlatform(), -242, new Exception("image compress failed"));
            }
        }
    };

    protected void postMessageRes(final int resId) {
        // After release the context is null, so resource messages are dropped.
        if (getContext() != null)
            postMessage(getContext().getString(resId));
    }

    protected void postMessage(final String content) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (getListener() != null) getListener().onMessage(getPlatform(), content);
            }
        });
    }

    public void setListener(ShareListeners.ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        // Clearing the listener and removing all callbacks drops any queued onMessage or onError
        // posts.
        listener = null;
        context = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }



}
