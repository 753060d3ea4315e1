package androidx.appcompat.app.core.internal.flags;

public class FlagUtils {
    public static final int MAX_MASK = 0x7FFFFFFF;
    public static final int LOW_FLAG = 1;


    public static boolean intersects(int flags, int flag) {
        return (flags & flag) != 0;
    }


    public static boolean isLowFlagSet(int flags) {
        return intersects(flags, LOW_FLAG);
    }
}
