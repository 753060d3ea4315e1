package androidx.appcompat.app.core.internal.uf;

import rx.functions.Action1;

/** What an event bus subscriber does with each event. */
public interface b<T> extends Action1<T> {
}
