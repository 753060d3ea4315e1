/*
 * Checks the codes and lengths stored by the downloader's exceptions: RangeMismatchException gives
 * 1006 and keeps the expected length 100 and the actual length 60, and both Error1013 classes
 * report 1013.
 */
package com.ss.android.socialbase.downloader.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExceptionsTest {
    @Test
    public void codesAndLengths() {
        RangeMismatchException mismatch = new RangeMismatchException(100, 60);
        assertEquals(1006, mismatch.getErrorCode());
        assertEquals(100, mismatch.getExpectedLength());
        assertEquals(60, mismatch.getActualLength());
        BaseException e1013 = new Error1013Exception();
        assertEquals(1013, e1013.getErrorCode());
        assertEquals(1013, new Error1013AltException().getErrorCode());
    }
}
