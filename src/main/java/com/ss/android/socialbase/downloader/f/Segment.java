package com.ss.android.socialbase.downloader.f;

/** A buffer of downloaded bytes; {@code limit} is the count read into it, -1 at end of stream. */
public class Segment {
    public final byte[] data;
    public int limit;
    public Segment next;

    public Segment(int size) {
        this.data = new byte[size];
    }
}
