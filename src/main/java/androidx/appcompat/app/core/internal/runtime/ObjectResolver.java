package androidx.appcompat.app.core.internal.runtime;

import android.content.Context;

/** Resolves what a caller asks of an object, by kind. */
public final class ObjectResolver {
    /** Kind 1: the application Context behind the object. */
    public static final int APPLICATION_CONTEXT = 1;

    public static Object resolve(Object target, int kind) {
        if (kind == APPLICATION_CONTEXT && target instanceof Context) {
            return ((Context) target).getApplicationContext();
        }
        return target;
    }
}
