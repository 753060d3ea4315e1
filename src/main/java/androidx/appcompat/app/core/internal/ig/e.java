package androidx.appcompat.app.core.internal.ig;

import rx.observers.SerializedObserver;

/** A subject that may be fed from several threads at once. */
public class e<T, R> extends f<T, R> {

    public e(f<T, R> actual) {
        super(new SerializedObserver<>(actual.in), actual.out);
    }
}
