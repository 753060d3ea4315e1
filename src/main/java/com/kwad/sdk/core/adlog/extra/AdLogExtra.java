package com.kwad.sdk.core.adlog.extra;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.function.Callback;

import java.util.ArrayList;
import java.util.List;

/** The extra part of an ad log: the track logs it carries. */
public final class AdLogExtra {
    public final List<AdTrackLog> trackLogs = new ArrayList<>();

    /** Adds a track log of the ad, handed to the callback first so that it can fill it in. */
    public void addTrackCallback(AdTemplate adTemplate, String event, String url, Callback<AdTrackLog> callback) {
        AdTrackLog trackLog = new AdTrackLog(adTemplate, event, url);
        if (callback != null) {
            callback.accept(trackLog);
        }
        trackLogs.add(trackLog);
    }
}
