package com.ss.android.socialbase.downloader.e;

import android.os.Process;
import androidx.appcompat.app.core.internal.wb.a_2;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.Segment;
import com.ss.android.socialbase.downloader.f.StoppedException;
import com.ss.android.socialbase.downloader.utils.IoUtils;

import java.io.InputStream;
import java.util.concurrent.Future;

public class ChunkReader implements SegmentProvider {
    private final InputStream source;
    private final int bufferSize;
    private final int maxSegments;

    private Segment freeHead;
    private Segment takenHead;

    private final Object idleLock = new Object();
    private Segment idleHead;
    private Segment idleTail;
    private int allocatedCount;

    private final Object readyLock = new Object();
    private Segment readyHead;
    private Segment readyTail;

    private volatile boolean cancelled;
    private volatile Throwable failure;
    private volatile boolean failed;
    private volatile Future readFuture;

    public ChunkReader(InputStream source, int bufferSize, int poolSize) throws Throwable {
        this.source = source;
        this.bufferSize = bufferSize;
        if (poolSize <= 0) {
            poolSize = 1;
        } else if (poolSize > 64) {
            poolSize = 64;
        }
        this.maxSegments = poolSize;
        startReading();
    }

    private Segment obtainSegment() throws StoppedException, InterruptedException {
        Segment head = this.freeHead;
        if (head != null) {
            if (this.cancelled) {
                throw new StoppedException("");
            }
            this.freeHead = head.next;
            head.next = null;
            return head;
        }
        synchronized (idleLock) {
            if (this.cancelled) {
                throw new StoppedException("");
            }
            Segment segment = this.idleHead;
            if (segment == null && this.allocatedCount < this.maxSegments) {
                this.allocatedCount++;
                return new Segment(this.bufferSize);
            }
            while (true) {
                if (segment != null) {
                    this.freeHead = segment.next;
                    this.idleHead = this.idleTail = null;
                    segment.next = null;
                    return segment;
                }
                idleLock.wait();
                if (this.cancelled) {
                    throw new StoppedException("");
                }
                segment = this.idleHead;
            }
        }
    }

    private Segment takeReadySegment() throws BaseException, InterruptedException {
        Segment head = this.takenHead;
        if (head != null) {
            this.takenHead = head.next;
            head.next = null;
            return head;
        }
        synchronized (readyLock) {
            Segment segment = this.readyHead;
            if (segment == null) {
                while (true) {
                    if (failed) {
                        throwFailure();
                    }
                    readyLock.wait();
                    segment = this.readyHead;
                    if (segment != null) {
                        break;
                    }
                }
            }
            this.takenHead = segment.next;
            this.readyHead = this.readyTail = null;
            segment.next = null;
            return segment;
        }
    }

    private void throwFailure() throws BaseException {
        Throwable t = this.failure;
        if (t != null) {
            if (t instanceof StoppedException) {
                throw new BaseException(1068, a_2.a("", ""));
            }
            IoUtils.propagate(t, a_2.a("", ""));
        }
        throw new BaseException(1069, a_2.a("", ""));
    }

    private void startReading() throws Throwable {
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                int limit;
                do {
                    try {
                        Segment seg = obtainSegment();
                        seg.limit = source.read(seg.data);
                        enqueueReady(seg);
                        limit = seg.limit;
                    } catch (Throwable t) {
                        try {
                            failure = t;
                            t.printStackTrace();
                        } finally {
                            synchronized (readyLock) {
                                failed = true;
                                readyLock.notify();
                            }
                            IoUtils.closeAll(source);
                        }
                        return;
                    }
                } while (limit != -1);
                // end of stream reached
                synchronized (readyLock) {
                    failed = true;
                    readyLock.notify();
                }
                IoUtils.closeAll(source);
            }
        };
        this.readFuture = DownloadExecutors.get().submit(task);
    }

    @Override
    public Segment take() throws BaseException, InterruptedException {
        return takeReadySegment();
    }

    @Override
    public void recycle(Segment segment) {
        enqueueIdle(segment);
    }

    @Override
    public void cancel() {
        synchronized (this.idleLock) {
            this.cancelled = true;
            this.idleLock.notify();
        }
        Future future = this.readFuture;
        if (future != null) {
            try {
                future.cancel(true);
            } catch (Throwable ignored) {
            }
            this.readFuture = null;
        }
    }

    private void enqueueIdle(Segment segment) {
        synchronized (this.idleLock) {
            Segment tail = this.idleTail;
            if (tail == null) {
                this.idleHead = segment;
                this.idleTail = segment;
                this.idleLock.notify();
            } else {
                tail.next = segment;
                this.idleTail = segment;
            }
        }
    }

    private void enqueueReady(Segment segment) {
        synchronized (this.readyLock) {
            Segment tail = this.readyTail;
            if (tail == null) {
                this.readyHead = segment;
                this.readyTail = segment;
                this.readyLock.notify();
            } else {
                tail.next = segment;
                this.readyTail = segment;
            }
        }
    }
}
