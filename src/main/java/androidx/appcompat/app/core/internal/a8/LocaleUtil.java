package androidx.appcompat.app.core.internal.a8;

import java.util.Locale;

public final class LocaleUtil {
    /** The language the phone is set to: it picks which agreement pages to show. */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
