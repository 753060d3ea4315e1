package androidx.appcompat.app.core.internal.ig;

import rx.subjects.PublishSubject;

/** A subject that hands each value to those subscribed at the time. */
public class c<T> extends f<T, T> {

    c(PublishSubject<T> subject) {
        super(subject, subject);
    }

    public static <T> c<T> z7() {
        return new c<>(PublishSubject.create());
    }
}
