package androidx.appcompat.app.core.internal.a8;

import java.util.Locale;

public final class k {
    /** The language the phone is set to: it picks which agreement pages to show. */
    public static String d() {
        return Locale.getDefault().getLanguage();
    }
}
