package com.ss.android.socialbase.downloader.exception;

import androidx.appcompat.app.core.internal.wb.a_2;

public class RangeMismatchException extends BaseException {
    private final long expectedLength;
    private final long actualLength;

    public RangeMismatchException(long expectedLength, long actualLength) {
        super(1006, String.format(a_2.a("", ""),
                String.valueOf(actualLength), String.valueOf(expectedLength)));

        this.expectedLength = expectedLength;
        this.actualLength = actualLength;
    }

    public long getExpectedLength() {
        return expectedLength;
    }

    public long getActualLength() {
        return actualLength;
    }
}
