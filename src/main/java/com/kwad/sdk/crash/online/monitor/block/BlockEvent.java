/*
 * BlockEvent only nests StackSample, a JsonModel holding a stack trace string with its times,
 * repeat count and active flag.
 */
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;

public class BlockEvent {
    public static class StackSample implements JsonModel {
        public long startTime;
        public int repeatCount;
        public boolean active;
        public String stackTrace;
        public long lastTime;
    }
}
