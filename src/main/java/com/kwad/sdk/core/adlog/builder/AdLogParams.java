/*
 * A plain mutable holder for the values of one ad log. Fields are public and written directly;
 * only sourceType also has a setter.
 */
package com.kwad.sdk.core.adlog.builder;

import com.kwad.sdk.core.adlog.extra.AdLogExtra;
import com.kwad.sdk.utils.DeviceUtils;

/** The values of one ad log, filled by AdLogBuilder. */
public final class AdLogParams {
    public long duration;
    public int scene;
    public int position;
    public int pageType;
    public String pageSize;
    public int downloadSource;
    public int adType;
    public int playMode;
    public int playType;
    public int feedType;
    public int cardType;
    public int liveType;
    public int sourceType;
    public int subType;
    public int count;
    public int index;
    public int total;
    public String contentUrl;
    public String pageId;
    public String token;
    public String extraInfo;
    public DeviceUtils.NetworkInfo2 networkInfo;
    /**
     * Carries the track logs collected through AdLogExtra.addTrackCallback; it is null until a
     * caller assigns it.
     */
    public AdLogExtra extra;
    public double price;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
