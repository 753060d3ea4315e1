/*
 * Tests ChunkReader, which reads an InputStream into Segment buffers of 8192 bytes. The consumer
 * pulls chunks with take and hands them back with recycle. A segment whose limit is -1 marks the
 * end of the stream. Later takes throw BaseException: code 1069 after the end of the stream, and
 * code 1068 after cancel once the data already read has been handed out. An IOException from the
 * stream comes back as the cause of the BaseException.
 */
package com.ss.android.socialbase.downloader.e;

import static org.junit.Assert.*;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.Segment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChunkReaderTest {
    @Test
    public void readsInOrderReusingOneSegmentUntilEndOfStream() throws Throwable {
        byte[] data = new byte[20000];
        new Random(1).nextBytes(data);
        // 20000 bytes in 8192-byte chunks gives 8192 + 8192 + 3616 when each read fills the
        // buffer, followed by the end marker.
        ChunkReader reader = new ChunkReader(new ByteArrayInputStream(data), 8192, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Segment first = reader.take();
        for (Segment s = first; s.limit != -1; s = reader.take()) {
            // Each segment is recycled before the next take, and take returns that same object
            // again.
            assertSame(first, s);
            out.write(s.data, 0, s.limit);
            reader.recycle(s);
        }
        assertArrayEquals(data, out.toByteArray());
        // A take after the end marker throws instead of returning another marker.
        assertEquals(1069, assertThrows(BaseException.class, reader::take).getErrorCode());
    }

    @Test
    public void cancelEndsWithStopped() throws Throwable {
        // the second read blocks, ignoring interrupts like a socket read, until opened
        boolean[] open = {false};
        int[] reads = {0};
        ChunkReader reader = new ChunkReader(new InputStream() {
            @Override
            public int read() {
                synchronized (open) {
                    // The first call returns immediately because reads[0]++ is 0. Every later call
                    // waits on the lock until open is set.
                    while (reads[0]++ > 0 && !open[0]) {
                        try {
                            open.wait();
                        } catch (InterruptedException ignored) {
                        }
                    }
                    return 7;
                }
            }

            @Override
            public int read(byte[] b) {
                // The array read fills exactly one byte, so each chunk carries a single 7.
                b[0] = (byte) read();
                return 1;
            }
        }, 8192, 2);
        assertEquals(7, reader.take().data[0]);
        synchronized (open) {
            // Waits until the reader has begun its second read, so cancel arrives while that read
            // is blocked.
            while (reads[0] < 2) {
                open.wait(10);
            }
        }
        reader.cancel();
        synchronized (open) {
            // Lets the blocked read finish after the cancel.
            open[0] = true;
            open.notifyAll();
        }
        // The byte read while the cancel was pending is still delivered before the cancel takes
        // effect.
        assertEquals(7, reader.take().data[0]);
        assertEquals(1068, assertThrows(BaseException.class, reader::take).getErrorCode());
    }

    @Test
    public void readFailureIsRethrown() throws Throwable {
        IOException failure = new IOException("broken pipe");
        ChunkReader reader = new ChunkReader(new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        }, 8192, 4);
        // The stream's own IOException is kept as the cause rather than being replaced by a new
        // one.
        assertSame(failure, assertThrows(BaseException.class, reader::take).getCause());
    }
}
