// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which can't be had: start succeeds once init
// was given a context, and loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static Context context;
    public static TTAdConfig config;
    public static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context;
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (context == null || config == null) {
            callback.fail(4000, "init was not given a context and a config");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
