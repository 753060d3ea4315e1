package com.ss.android.socialbase.downloader.f;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

class SegmentPool implements SegmentSink, SegmentSource, SegmentRecycler {
    private final int maxCount;
    private final int bufferSize;

    private Segment freeHead;

    private final Object fullLock = new Object();
    private Segment idleHead;
    private Segment idleTail;

    private int allocatedCount;

    private final Object emptyLock = new Object();
    private Segment readyHead;
    private Segment readyTail;

    private volatile boolean cancelled;

    public SegmentPool(int maxCount, int bufferSize) {
        if (bufferSize < 8192) {
            bufferSize = 8192;
        }
        if (maxCount < 64) {
            maxCount = 64;
        }
        this.maxCount = maxCount;
        this.bufferSize = bufferSize;
    }

    @Override
    public void recycle(@NonNull Segment segment) {
        synchronized (this.emptyLock) {
            Segment tail = this.readyTail;
            if (tail == null) {
                this.readyHead = segment;
                this.readyTail = segment;
            } else {
                tail.next = segment;
                this.readyTail = segment;
            }
            this.emptyLock.notify();
        }
    }

    @Override
    public void release(@NonNull Segment segment) {
        synchronized (this.fullLock) {
            Segment tail = this.idleTail;
            if (tail == null) {
                this.idleHead = segment;
                this.idleTail = segment;
                this.fullLock.notify();
            } else {
                tail.next = segment;
                this.idleTail = segment;
            }
        }
    }

    @Override
    @NonNull
    public Segment takeSegment() throws StoppedException, InterruptedException {
        Segment segment = this.freeHead;
        if (segment == null) {
            synchronized (this.fullLock) {
                segment = this.idleHead;
                while (segment == null) {
                    if (this.cancelled) {
                        throw new StoppedException(a_2.a("", ""));
                    }
                    this.fullLock.wait();
                    segment = this.idleHead;
                }
                this.freeHead = segment.next;
                this.idleTail = null;
                this.idleHead = null;
            }
            segment.next = null;
            return segment;
        }
        this.freeHead = segment.next;
        segment.next = null;
        return segment;
    }

    @Override
    @NonNull
    public Segment obtainSegment() throws StoppedException, InterruptedException {
        Segment segment;
        synchronized (this.emptyLock) {
            if (this.cancelled) {
                throw new StoppedException(a_2.a("", ""));
            }
            segment = this.readyHead;
            if (segment == null) {
                int i = this.allocatedCount;
                if (i < this.maxCount) {
                    this.allocatedCount = i + 1;
                    return new Segment(this.bufferSize);
                }
                while (true) {
                    this.emptyLock.wait();
                    if (this.cancelled) {
                        throw new StoppedException(a_2.a("", ""));
                    }
                    segment = this.readyHead;
                    if (segment != null) {
                        break;
                    }
                }
            }
            this.readyHead = segment.next;
            if (segment == this.readyTail) {
                this.readyTail = null;
            }
        }
        segment.next = null;
        return segment;
    }

    public void cancel() {
        this.cancelled = true;
        synchronized (this.emptyLock) {
            this.emptyLock.notifyAll();
        }
        synchronized (this.fullLock) {
            this.fullLock.notifyAll();
        }
    }
}
