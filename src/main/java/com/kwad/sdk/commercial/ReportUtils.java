package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class ReportUtils {
    public static int getBizType(AdTemplate adTemplate) {
        return getBizTypeByStyle(adTemplate.adStyle);
    }

    /** Reports are grouped by the ad style they concern. */
    public static int getBizTypeByStyle(int adStyle) {
        return adStyle;
    }

    /** The report error code of a raw SDK error code: the same number. */
    public static int toErrorCode(int rawCode) {
        return rawCode;
    }
}
