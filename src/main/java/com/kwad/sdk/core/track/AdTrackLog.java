/*
 * Ties one event name and URL to its AdTemplate; all three fields are final and set once, though
 * the template itself stays mutable.
 */
package com.kwad.sdk.core.track;

import com.kwad.sdk.core.response.model.AdTemplate;

/** One track event of an ad. */
public class AdTrackLog {
    public final AdTemplate adTemplate;
    public final String event;
    public final String url;

    public AdTrackLog(AdTemplate adTemplate, String event, String url) {
        this.adTemplate = adTemplate;
        this.event = event;
        this.url = url;
    }
}
