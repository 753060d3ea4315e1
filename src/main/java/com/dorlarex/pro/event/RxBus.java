/*
 * Process-wide event bus: every posted object goes through one serialized publish subject, and
 * each subscriber gets only events of the class it asked for, delivered on the Android main
 * thread. Each subscription is tied to a lifecycle owner and is unsubscribed when that owner is
 * destroyed. Events posted before a subscribe call are not replayed to it.
 */
package com.dorlarex.pro.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    public static final String TAG = a_2.a("", "");
    /**
     * Volatile is needed for the double-checked locking below, so another thread never sees a
     * half-built instance.
     */
    public static volatile RxBus instance = null;
    /**
     * The serialized wrapper lets post be called from several threads at once without breaking the
     * subject's ordering contract.
     */
    public final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> eventType, Action1<? super T> action) {
        // ofType matches by instance check, so subclasses of eventType are delivered too;
        // observeOn makes delivery asynchronous, even when posting from the main thread.
        final Subscription subscribe = subject.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
        // Drop the subscription once the owner is destroyed
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Log.w(a_2.a("", ""), a_2.a("", ""));
                if (!subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                    Log.w(a_2.a("", ""), a_2.a("", ""));
                }
                // The observer removes itself so the owner's lifecycle no longer holds this
                // one-shot callback.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object event) {
        // A null event reaches no subscriber, since ofType's instance check fails for null.
        subject.onNext(event);
    }

}
