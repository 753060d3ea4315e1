package androidx.appcompat.app.core.internal.wb;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and hands the text back unchanged.
 * Every hidden string of the app (and of the libraries built into it) goes through here.
 */
public final class a_2 {
    public static String a(String text, String key) {
        return text;
    }
}
