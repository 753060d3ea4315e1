package androidx.appcompat.app.core.internal.text;

public final class StringUtil {
    /** Appends the separator and the part to the builder. */
    public static String join(StringBuilder builder, String separator, String part) {
        builder.append(separator);
        builder.append(part);
        return builder.toString();
    }
}
