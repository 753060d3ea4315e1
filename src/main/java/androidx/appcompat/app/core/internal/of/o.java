package androidx.appcompat.app.core.internal.of;

import rx.Subscription;

/** A subscription to the event bus. */
public class o {

    private final Subscription subscription;

    public o(Subscription subscription) {
        this.subscription = subscription;
    }

    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }

    public void unsubscribe() {
        subscription.unsubscribe();
    }
}
