package androidx.appcompat.app.core.internal.util;

public final class OaidUtil {
    /** No device-identifier SDK is built into the app, so no OAID is known: empty, as on devices without one. */
    public static String getOaid() {
        return "";
    }
}
