/*
 * Checks PendingShowManager, which waits for AdReadyComponent to report ready and for an activity
 * in the foreground, then adds an overlay to that activity's content view and tells
 * OverlayListener when it shows and goes. Activities are driven through Robolectric and the
 * overlay is read as a child of android.R.id.content.
 */
package com.kwad.components.core.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.kwad.components.ad.init.ready.AdReadyComponent;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleManager;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PendingShowManagerTest {
    private final PendingShowManager manager = new PendingShowManager();
    private final AdReadyComponent adComponent = new AdReadyComponent();
    /**
     * Counters of listener calls; JUnit makes a new test instance per test, so they start at zero
     * in each.
     */
    private int shown;
    private int dismissed;
    private final OverlayListener listener = new OverlayListener() {
        @Override
        public void onOverlayShown() {
            shown++;
        }

        @Override
        public void onOverlayDismissed() {
            dismissed++;
        }
    };

    @Before
    public void setUp() {
        // Each test needs the lifecycle manager bound to the application and the ready component
        // registered before showPending is called.
        ActivityLifecycleManager.getInstance().init(RuntimeEnvironment.getApplication());
        ComponentsManager.register(AdReadyComponent.class, adComponent);
    }

    private static ViewGroup content(ActivityController<Activity> controller) {
        return controller.get().findViewById(android.R.id.content);
    }

    @Test
    public void showWaitsForReadyThenForegroundAndClosesOnce() {
        assertTrue(manager.showPending(new AdTemplate(), listener));
        // A second request while one is pending is refused.
        assertFalse(manager.showPending(new AdTemplate(), listener));
        shadowOf(Looper.getMainLooper()).idle();
        // Ready but no activity started yet: nothing is shown, so both conditions are needed.
        adComponent.notifyReady();
        assertEquals(0, shown);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, shown);
        assertEquals(1, content(controller).getChildCount());
        // Once shown, the pending keys and flag are cleared.
        assertTrue(manager.getPendingKeys().isEmpty());
        assertFalse(manager.getPendingFlag().get());

        ((ViewGroup) content(controller).getChildAt(0)).getChildAt(0).performClick();
        // The click and the activity's destroy together give exactly one dismissal and leave the
        // content view empty.
        controller.pause().stop().destroy();
        assertEquals(1, dismissed);
        assertEquals(0, content(controller).getChildCount());
    }

    @Test
    public void overlayGoesWithItsActivity() {
        adComponent.notifyReady();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Ready and both activities come before the request here, so the overlay shows once the
        // main looper is idled and goes with the activity started last.
        manager.showPending(new AdTemplate(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown);

        // another activity going first leaves the overlay in place
        other.pause().stop().destroy();
        assertEquals(0, dismissed);
        controller.pause().stop().destroy();
        assertEquals(1, dismissed);
        assertEquals(0, content(controller).getChildCount());
    }

    @Test
    public void disabledLifecycleDropsThePendingShow() {
        adComponent.notifyReady();
        // With activity tracking disabled the pending show is dropped: no overlay, no listener
        // call, and the flag is released.
        ActivityLifecycleManager.getInstance().setEnable(false);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        manager.showPending(new AdTemplate(), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shown);
        assertFalse(manager.getPendingFlag().get());
        assertEquals(0, content(controller).getChildCount());
        controller.pause().stop().destroy();
    }
}
