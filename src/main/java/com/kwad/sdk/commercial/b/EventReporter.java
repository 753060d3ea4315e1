package com.kwad.sdk.commercial.b;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportUtils;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class EventReporter {
    private static void dispatch(AdTemplate adTemplate, ReportListener reportListener) {
        dispatchWithFlag(adTemplate, false, reportListener);
    }

    public static void reportPageEvent(AdTemplate ad2, String str, String str2, int i11, int i12) {
        try {
            dispatch(ad2, EventMsg.create().setStatus(2).setSource(str).setUrl(str2).setType(i11).setSubType(i12));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    private static void dispatchWithFlag(AdTemplate adTemplate, boolean isError, ReportListener reportListener) {
        reportListener.setAdTemplate(adTemplate);
        CommercialSender.send(ReportBuilder.create().setCategory(
                        a_2.a("", "")).setSampleRate(
                        isError ? 0.1 : 0.01).setBizType(ReportUtils.getBizType(adTemplate)).addTag(
                        a_2.a("", ""),
                        a_2.a("", "")).setMessage(reportListener));
    }

    public static void reportClick(AdTemplate ad2, String str, int i11, int i12) {
        try {
            reportErrorEvent(ad2, "", str, i11, i12, a_2.a("", ""));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTypedEvent(AdTemplate ad2, String str, String str2, int i11, int i12) {
        try {
            dispatch(ad2, EventMsg.create().setStatus(1).setSource(str).setUrl(str2).setType(i11).setSubType(i12));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportErrorEvent(AdTemplate ad2, String str, String str2, int i11, int i12, String str3) {
        try {
            dispatchWithFlag(ad2, true, EventMsg.create().setStatus(4).setSource(str).setUrl(str2).setType(i11).setSubType(i12).setErrorCode(100006)
                    .setErrorMsg(str3));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
