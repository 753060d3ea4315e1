package com.ss.android.socialbase.downloader.f;

import androidx.annotation.NonNull;

/** The writer's side of a pool: an empty segment to fill, then the filled one handed on. */
public interface SegmentSink {
    @NonNull
    Segment obtainSegment() throws StoppedException, InterruptedException;

    void release(@NonNull Segment segment);
}
