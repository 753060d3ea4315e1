/*
 * A JsonModel of pool settings: a name, core, max and queue sizes, a priority, and timing and
 * count values.
 */
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;

public class ThreadConfig implements JsonModel {
    public String name;
    public int coreSize;
    public int maxSize;
    public int queueSize;
    public int priority;
    public long keepAliveTime;
    public long timeout;
    public long interval;
    public int maxCount;
    public long delay;
    public int threshold;
}
