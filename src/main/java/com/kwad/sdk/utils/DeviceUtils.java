package com.kwad.sdk.utils;

import android.os.Build;

public final class DeviceUtils {
    public static String getBrand() {
        return Build.BRAND;
    }

    /** The Android version code of the device. */
    public static int getVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    /** The network state an ad log is sent with. */
    public static class NetworkInfo2 {
    }
}
