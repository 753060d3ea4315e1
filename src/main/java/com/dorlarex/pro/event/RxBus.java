package com.dorlarex.pro.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.ig.c;
import androidx.appcompat.app.core.internal.ig.e;
import androidx.appcompat.app.core.internal.ig.f;
import androidx.appcompat.app.core.internal.of.o;
import androidx.appcompat.app.core.internal.uf.b;
import androidx.appcompat.app.core.internal.wb.a_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class RxBus {
    public static final String TAG = a_2.a("", "");
    public static volatile RxBus instance = null;
    public final f<Object, Object> subject = new e<>(c.z7());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> eventType, b<? super T> action) {
        final o subscribe = subject.N3(eventType)
                .x5(androidx.appcompat.app.core.internal.rf.a_2.a())
                .u5(action);
        // Drop the subscription once the owner is destroyed
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Log.w(a_2.a("", ""), a_2.a("", ""));
                if (!subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                    Log.w(a_2.a("", ""), a_2.a("", ""));
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object event) {
        subject.onNext(event);
    }

}
