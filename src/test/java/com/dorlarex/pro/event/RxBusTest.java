/*
 * Checks that RxBus delivers only events of the subscribed type, always on the main thread, and
 * stops once the owner's lifecycle is destroyed.
 */
package com.dorlarex.pro.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    private LifecycleRegistry lifecycle;
    /**
     * The lambda reads the field at call time, so it can be passed to the LifecycleRegistry
     * constructor before the field is assigned.
     */
    private final LifecycleOwner owner = () -> lifecycle;

    @Test
    public void deliversItsTypeOnTheMainThreadUntilTheOwnerIsDestroyed() throws Exception {
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        List<String> got = new ArrayList<>();
        RxBus.getInstance().subscribe(owner, String.class, event -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            got.add(event);
        });

        // Posting happens on another thread. The Integer 2 is not a String, so the subscriber must
        // never see it.
        Thread poster = new Thread(() -> {
            RxBus.getInstance().post("first");
            RxBus.getInstance().post(2);
        });
        poster.start();
        poster.join();
        // Nothing arrives before the paused main looper runs, which shows delivery is posted to
        // the main thread rather than made on the poster.
        assertEquals(0, got.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first"), got);

        // After ON_DESTROY the subscription is dropped, so "after" must not reach the list.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        RxBus.getInstance().post("after");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first"), got);
    }
}
