// Stand-in for UMeng's UMConfigure (com.umeng.umsdk:common). The served library fails JVM bytecode
// verification under Robolectric (VerifyError), and an analytics service is not rebuilt here: init
// starts nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
