/*
 * A JSON model for one video: its url, cache key and long timing values.
 */
package com.kwad.components.core.video.config;

import com.kwad.sdk.core.JsonModel;

public class PlayerConfig implements JsonModel {
    public String url;
    public long duration;
    public long position;
    public long bufferTime;
    public String cacheKey;
}
