package androidx.appcompat.app.core.internal.u7.e;

public final class a {
    /** Where the agreement pages are served (a setting). */
    public static String base = "http://127.0.0.1:8080/";

    /** The full address of an agreement page. */
    public static String a(String page) {
        return base + page;
    }
}
