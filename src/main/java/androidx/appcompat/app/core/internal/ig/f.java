package androidx.appcompat.app.core.internal.ig;

import androidx.appcompat.app.core.internal.of.o;
import androidx.appcompat.app.core.internal.uf.b;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;

/** The event bus's subject: takes T in, hands R out, over RxJava 1. */
public class f<T, R> {

    final Observer<T> in;
    final Observable<R> out;

    f(Observer<T> in, Observable<R> out) {
        this.in = in;
        this.out = out;
    }

    public void onNext(T value) {
        in.onNext(value);
    }

    /** Only the values of that type. */
    public <E> f<T, E> N3(Class<E> type) {
        return new f<>(in, out.ofType(type));
    }

    /** Hands the values on on that scheduler. */
    public f<T, R> x5(Scheduler scheduler) {
        return new f<>(in, out.observeOn(scheduler));
    }

    public o u5(b<? super R> action) {
        return new o(out.subscribe(action));
    }
}
