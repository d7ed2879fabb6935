// Stand-in for the Tencent X5 browser engine's QbSdk (com.tencent.tbs:tbssdk). The served SDK
// downloads its engine from the network at start and reads device properties, which cannot work
// here; an engine is not rebuilt: the X5 core is never there, so pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
    }

    /** Reports, as the SDK does, on the main thread: the core is set up, and X5 is not in use. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
