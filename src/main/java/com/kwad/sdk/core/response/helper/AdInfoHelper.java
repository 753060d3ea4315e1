package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    // AdInfo carries no id here, so an ad is known by the object itself
    public static String getAdKey(AdInfo adInfo) {
        return String.valueOf(System.identityHashCode(adInfo));
    }
}
