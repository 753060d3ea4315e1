/*
 * Runs a callback on a new unpooled thread per call and logs any Exception it throws, so failures
 * never reach the caller.
 */
package com.evtelin.connect.core;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.util.ConnectLogUtil;

public class AsyncExecutor {

    public interface Callable {
        void call();
    }

    /**
     * Returns at once with no result or completion signal; a thrown Error is not caught here.
     */
    public static void executeAsync(@Async Callable callable) {
        new Thread(() -> {
            try {
                callable.call();
            } catch (Exception exception) {
                ConnectLogUtil.output(exception, StringDecoder.decode("", ""));
            }
        }).start();
    }
}
