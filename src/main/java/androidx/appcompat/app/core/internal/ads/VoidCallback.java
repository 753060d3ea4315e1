package androidx.appcompat.app.core.internal.ads;

import com.evtelin.connect.core.Callback;

public final class VoidCallback implements Callback {
    public static final VoidCallback INSTANCE = new VoidCallback();

    @Override
    public final void ok(Object result) {
        // The report result is ignored
    }
}
