/*
 * Tests SegmentPool, which hands out 8192-byte segments. obtainSegment allocates or reuses a
 * segment and recycle returns one for reuse. release queues a segment for the single taker, whose
 * takeSegment blocks until one is queued. cancel ends a waiting takeSegment with StoppedException.
 */
package com.ss.android.socialbase.downloader.f;

import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SegmentPoolTest {
    /** Takes two segments on another thread (the pool has one taker). */
    private static CompletableFuture<Segment> takeTwo(SegmentPool pool) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                Segment first = pool.takeSegment();
                // Chains the second segment through next so the test can check the order in which
                // the two were taken.
                first.next = pool.takeSegment();
                return first;
            } catch (Exception e) {
                // Wraps checked exceptions, so a StoppedException ends up as the cause of the
                // cause of the ExecutionException.
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void allocatesUpToItsSizeThenReusesRecycled() throws Exception {
        // Even with arguments 1 and 10, the pool hands out 8192-byte segments and gives 64
        // distinct ones before any recycle.
        SegmentPool pool = new SegmentPool(1, 10);
        Segment first = pool.obtainSegment();
        assertEquals(8192, first.data.length);
        for (int i = 1; i < 64; i++) {
            assertNotSame(first, pool.obtainSegment());
        }
        pool.recycle(first);
        // A recycled segment is the next one returned.
        assertSame(first, pool.obtainSegment());
    }

    @Test
    public void takerWaitsForReleasedSegmentsAndCancelStopsIt() throws Exception {
        SegmentPool pool = new SegmentPool(64, 8192);
        CompletableFuture<Segment> taken = takeTwo(pool);
        // Gives the taker time to block before any segment is released.
        Thread.sleep(100);
        Segment a = pool.obtainSegment();
        Segment b = pool.obtainSegment();
        pool.release(a);
        pool.release(b);
        Segment first = taken.get(5, TimeUnit.SECONDS);
        // Segments come out in release order: a first, then b.
        assertSame(a, first);
        assertSame(b, first.next);

        CompletableFuture<Segment> waiting = takeTwo(pool);
        Thread.sleep(100);
        // Cancel wakes the taker that is still waiting for its first segment.
        pool.cancel();
        ExecutionException e = assertThrows(ExecutionException.class, () -> waiting.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause().getCause() instanceof StoppedException);
    }
}
