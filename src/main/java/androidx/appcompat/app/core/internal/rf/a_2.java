package androidx.appcompat.app.core.internal.rf;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {
    /** The main thread's scheduler. */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
