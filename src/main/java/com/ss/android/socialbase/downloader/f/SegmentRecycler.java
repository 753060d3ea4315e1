package com.ss.android.socialbase.downloader.f;

import androidx.annotation.NonNull;

/** Takes back a segment that has been read, for reuse. */
public interface SegmentRecycler {
    void recycle(@NonNull Segment segment);
}
