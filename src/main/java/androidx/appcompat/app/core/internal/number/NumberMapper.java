/*
 * Boxes an int through Integer.valueOf, which may hand back a shared cached instance.
 */
package androidx.appcompat.app.core.internal.number;

public final class NumberMapper {
    public static Integer map(int value) {
        return Integer.valueOf(value);
    }
}
