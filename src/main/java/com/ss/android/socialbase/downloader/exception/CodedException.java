package com.ss.android.socialbase.downloader.exception;

/** A failure known by its code alone, thrown from checks rather than from I/O. */
public class CodedException extends BaseException {
    public CodedException(int errorCode, String message) {
        super(errorCode, message);
    }
}
