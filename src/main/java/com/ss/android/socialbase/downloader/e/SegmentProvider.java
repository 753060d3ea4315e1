package com.ss.android.socialbase.downloader.e;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.Segment;

/** Hands out the read segments in order and takes them back when used. */
public interface SegmentProvider {
    Segment take() throws BaseException, InterruptedException;

    void recycle(Segment segment);

    void cancel();
}
