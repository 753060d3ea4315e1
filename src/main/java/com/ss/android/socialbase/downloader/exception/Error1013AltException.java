package com.ss.android.socialbase.downloader.exception;

import androidx.appcompat.app.core.internal.wb.a_2;

public class Error1013AltException extends CodedException {
    public Error1013AltException() {
        super(1013, a_2.a("", ""));
    }
}
