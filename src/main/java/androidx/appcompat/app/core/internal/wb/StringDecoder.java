package androidx.appcompat.app.core.internal.wb;

/** The hidden-string decoder under its other name: hands on to {@link a_2}. */
public final class StringDecoder {
    public static String decode(String text, String key) {
        return a_2.a(text, key);
    }
}
