package com.ss.android.socialbase.downloader.f;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

class SegmentPool implements SegmentSink, SegmentSource, SegmentRecycler {
    private final int maxCount;
    private final int bufferSize;

    private Segment takenHead;

    private final Object fullLock = new Object();
    private Segment fullHead;
    private Segment fullTail;

    private int allocatedCount;

    private final Object emptyLock = new Object();
    private Segment emptyHead;
    private Segment emptyTail;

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
            Segment tail = this.emptyTail;
            if (tail == null) {
                this.emptyHead = segment;
                this.emptyTail = segment;
            } else {
                tail.next = segment;
                this.emptyTail = segment;
            }
            this.emptyLock.notify();
        }
    }

    @Override
    public void release(@NonNull Segment segment) {
        synchronized (this.fullLock) {
            Segment tail = this.fullTail;
            if (tail == null) {
                this.fullHead = segment;
                this.fullTail = segment;
                this.fullLock.notify();
            } else {
                tail.next = segment;
                this.fullTail = segment;
            }
        }
    }

    @Override
    @NonNull
    public Segment takeSegment() throws StoppedException, InterruptedException {
        Segment segment = this.takenHead;
        if (segment == null) {
            synchronized (this.fullLock) {
                segment = this.fullHead;
                while (segment == null) {
                    if (this.cancelled) {
                        throw new StoppedException(a_2.a("", ""));
                    }
                    this.fullLock.wait();
                    segment = this.fullHead;
                }
                this.takenHead = segment.next;
                this.fullTail = null;
                this.fullHead = null;
            }
            segment.next = null;
            return segment;
        }
        this.takenHead = segment.next;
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
            segment = this.emptyHead;
            if (segment == null) {
                if (this.allocatedCount < this.maxCount) {
                    this.allocatedCount++;
                    return new Segment(this.bufferSize);
                }
                while (true) {
                    this.emptyLock.wait();
                    if (this.cancelled) {
                        throw new StoppedException(a_2.a("", ""));
                    }
                    segment = this.emptyHead;
                    if (segment != null) {
                        break;
                    }
                }
            }
            this.emptyHead = segment.next;
            if (segment == this.emptyTail) {
                this.emptyTail = null;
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
