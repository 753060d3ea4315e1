/*
 * Checks that SharedLocal reads and writes strings only once ContextLocal holds a context.
 */
package com.evtelin.connect.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.evtelin.connect.cache.ContextLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedLocalTest {

    @Test
    public void storesAndReadsStringsThroughTheContextOnceSet() {
        // With no context getStr throws; after setting the application, an unset key reads as null
        // and a stored value reads back.
        ContextLocal.setContext(null);
        assertThrows(RuntimeException.class, () -> SharedLocal.getStr("k"));
        ContextLocal.setContext(RuntimeEnvironment.getApplication());
        assertNull(SharedLocal.getStr("k"));
        SharedLocal.putStr("k", "v");
        assertEquals("v", SharedLocal.getStr("k"));
    }
}
