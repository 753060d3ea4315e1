package com.ss.android.socialbase.downloader.f;

import androidx.annotation.NonNull;

/** The reader's side of a pool: the filled segments, in order. */
public interface SegmentSource {
    @NonNull
    Segment takeSegment() throws StoppedException, InterruptedException;
}
