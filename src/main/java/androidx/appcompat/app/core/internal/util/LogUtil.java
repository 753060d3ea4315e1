package androidx.appcompat.app.core.internal.util;

import android.util.Log;

/** The ad layer's log: the SDK's start under one tag, the ads' life under another. */
public final class LogUtil {
    public static final String TAG_SDK = "AdSdk";
    public static final String TAG_AD = "Ad";

    public static void logSdk(String message) {
        Log.d(TAG_SDK, message);
    }

    public static void logAd(String message) {
        Log.d(TAG_AD, message);
    }
}
