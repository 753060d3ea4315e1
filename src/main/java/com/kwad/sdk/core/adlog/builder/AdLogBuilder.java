/*
 * Collects ad log fields into one AdLogParams held by the builder. Every setter writes a single
 * field and returns the same builder, so calls can be chained; setSourceType instead goes through
 * the params' own method. getParams hands out that held instance. Nothing is validated or reset,
 * so a later call to the same setter overwrites the earlier value, and fields never set keep
 * whatever AdLogParams starts them with.
 */
package com.kwad.sdk.core.adlog.builder;

import androidx.appcompat.app.core.internal.format.StringFormatter;
import androidx.appcompat.app.core.internal.number.NumberMapper;

import com.kwad.sdk.core.adlog.extra.AdLogExtra;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.function.Callback;
import com.kwad.sdk.utils.DeviceUtils;

public final class AdLogBuilder {

    /**
     * Created once with the builder and never replaced, so all setters and getParams share this
     * one object.
     */
    private final AdLogParams params = new AdLogParams();

    public final AdLogBuilder setDuration(long j) {
        params.duration = j;
        return this;
    }

    public final AdLogBuilder setScene(int i) {
        params.scene = i;
        return this;
    }

    public final AdLogBuilder setPosition(int i) {
        params.position = i;
        return this;
    }

    public final AdLogBuilder setPageType(int i) {
        params.pageType = i;
        return this;
    }

    public final AdLogBuilder setPageSize(int i, int i2) {
        // Unlike the other setters, this stores a formatted string built from both arguments, with
        // the first passed through NumberMapper.map before formatting, rather than keeping the raw
        // numbers.
        params.pageSize = StringFormatter.format("", "", NumberMapper.map(i), i2);
        return this;
    }

    public final AdLogBuilder setDownloadSource(int i) {
        params.downloadSource = i;
        return this;
    }

    public final AdLogBuilder setAdType(int i) {
        params.adType = i;
        return this;
    }

    public final AdLogBuilder setPlayMode(int i) {
        params.playMode = i;
        return this;
    }

    public final AdLogBuilder setPlayType(int i) {
        params.playType = i;
        return this;
    }

    public final AdLogBuilder setFeedType(int i) {
        params.feedType = i;
        return this;
    }

    public final AdLogBuilder setCardType(int i) {
        params.cardType = i;
        return this;
    }

    public final AdLogBuilder setLiveType(int i) {
        params.liveType = i;
        return this;
    }

    public final AdLogBuilder setSourceType(int i) {
        // Routed through the params' method instead of a direct field write, so whatever that
        // method does with the value applies here.
        params.setSourceType(i);
        return this;
    }

    public final AdLogBuilder setSubType(int i) {
        params.subType = i;
        return this;
    }

    public final AdLogBuilder setCount(int i) {
        params.count = i;
        return this;
    }

    public final AdLogBuilder setIndex(int i) {
        params.index = i;
        return this;
    }

    public final AdLogBuilder setTotal(int i) {
        params.total = i;
        return this;
    }

    public final AdLogBuilder setContentUrl(String str) {
        params.contentUrl = str;
        return this;
    }

    public final AdLogBuilder setPageId(String str) {
        params.pageId = str;
        return this;
    }

    public final AdLogBuilder setToken(String str) {
        params.token = str;
        return this;
    }

    public final AdLogBuilder setExtraInfo(String str) {
        params.extraInfo = str;
        return this;
    }

    public final AdLogBuilder setNetworkInfo(DeviceUtils.NetworkInfo2 networkInfo) {
        params.networkInfo = networkInfo;
        return this;
    }

    public final AdLogBuilder setExtra(AdLogExtra adLogExtra) {
        params.extra = adLogExtra;
        return this;
    }

    public final AdLogBuilder addTrackCallback(AdTemplate adTemplate, String event, String url, Callback<AdTrackLog> callback) {
        // Created on first use so track callbacks can be added without calling setExtra first. A
        // later setExtra call replaces this object, and the callbacks already added to it are no
        // longer reachable from the params.
        if (params.extra == null) {
            params.extra = new AdLogExtra();
        }
        params.extra.addTrackCallback(adTemplate, event, url, callback);
        return this;
    }

    public final AdLogBuilder setPrice(double d) {
        params.price = d;
        return this;
    }

    /**
     * Returns the live object rather than a copy, so setter calls made after this still change
     * what the caller holds.
     */
    public final AdLogParams getParams() {
        return params;
    }
}
