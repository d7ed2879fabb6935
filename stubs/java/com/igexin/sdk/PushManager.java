// Stand-in for the Getui push SDK (com.getui:gtsdk), which no registry here serves. The push
// service is not rebuilt: initialize registers this device once under a generated client id, kept
// in SharedPreferences; nothing is ever pushed.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("clientid", null) == null) {
            prefs.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The client id, or null while this device was never initialised. */
    public String getClientid(Context context) {
        // Here the id is made and stored at once, in the calling thread, by initialize. The Getui
        // SDK gets it from its server after initialize, and can return null for a while.
        return prefs(context).getString("clientid", null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("getui_push", Context.MODE_PRIVATE);
    }
}
