package androidx.appcompat.app.core.internal.logging;

/** Starts a StringBuilder with a given prefix. */
public final class LogPrefixBuilder {
    public static StringBuilder start(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return start(prefix);
    }
}
