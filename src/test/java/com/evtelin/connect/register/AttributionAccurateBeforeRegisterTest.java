/*
 * Checks AttributionAccurateBeforeRegister: injected suppliers run in injection order, and the
 * fuse injection selects the FUSE way and starts SdkEntry with the application and a disabled
 * config.
 */
package com.evtelin.connect.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.core.internal.entry.SdkEntry;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.AttributionParamWayEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttributionAccurateBeforeRegisterTest {

    @Test
    public void runCallsEachInjectedSupplierInOrder() {
        List<Integer> calls = new ArrayList<>();
        // Two suppliers are injected before run, so the recorded order 1, 2 shows run keeps
        // injection order.
        AttributionAccurateBeforeRegister.injectionCustom(() -> calls.add(1));
        AttributionAccurateBeforeRegister.injectionCustom(() -> calls.add(2));
        AttributionAccurateBeforeRegister.run();
        assertEquals(List.of(1, 2), calls);
    }

    @Test
    public void fuseOceanengineInitsTheSdkDisabledOnTheMainThread() {
        Application application = RuntimeEnvironment.getApplication();
        ContextLocal.setContext(application);
        AttributionAccurateBeforeRegister.injectionFuseOceanengine();
        assertEquals(AttributionParamWayEnum.FUSE, AttributionAccurateBeforeRegister.attributionWayEnum);
        AttributionAccurateBeforeRegister.run();
        // The SDK start is only seen after the main looper is drained, so run leaves that work
        // queued on the main thread rather than doing it within the call.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(application, SdkEntry.INSTANCE.application);
        assertFalse(SdkEntry.INSTANCE.config.enabled);
    }
}
