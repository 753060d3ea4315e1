/*
 * A JsonModel of three values: an int mode and limit, a long interval.
 */
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;

public class ThreadDelayConfig implements JsonModel {
    public int mode;
    public int limit;
    public long interval;
}
