/*
 * Checks that getAdCodes returns cached ad codes while the first one's insideCacheTime is under 30
 * s old, and null after that.
 */
package com.evtelin.connect.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtelin.connect.cache.data.business.ProductAdCodeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadDataTest {

    @Test
    public void adCodesExpireThirtySecondsAfterInsideCacheTime() {
        ProductAdCodeData fresh = new ProductAdCodeData();
        CacheLocal.put(ProductAdCodeData.class, List.of(fresh, new ProductAdCodeData()));
        List<ProductAdCodeData> adCodes = ReadData.getAdCodes();
        assertEquals(2, adCodes.size());
        // The first returned code keeps the insideCacheTime of the stored object.
        assertEquals(fresh.getInsideCacheTime(), adCodes.get(0).getInsideCacheTime());

        // Moving the time back 30001 ms, 1 ms past 30 s, makes the same data count as expired.
        fresh.setInsideCacheTime(fresh.getInsideCacheTime() - 30001L);
        CacheLocal.put(ProductAdCodeData.class, List.of(fresh));
        assertNull(ReadData.getAdCodes());
    }
}
