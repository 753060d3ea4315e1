package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    /** The template's first ad, or null when it holds none. */
    public static AdInfo getAdInfo(AdTemplate template) {
        return template.adInfoList.isEmpty() ? null : template.adInfoList.get(0);
    }
}
