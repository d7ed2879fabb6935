// Stand-in for the Toaster library (com.github.getActivity:Toaster, package com.hjq.toast), which no
// registry here serves. Shows the text as a plain android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Empty text shows nothing; callable from any thread, the toast is shown on the main thread. */
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        current.show();
    }
}
