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

    public static void reportPageEvent(AdTemplate adTemplate, String source, String url, int type, int subType) {
        try {
            dispatch(adTemplate, EventMsg.create().setStatus(2).setSource(source).setUrl(url).setType(type).setSubType(subType));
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

    public static void reportClick(AdTemplate adTemplate, String url, int type, int subType) {
        try {
            reportErrorEvent(adTemplate, "", url, type, subType, a_2.a("", ""));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTypedEvent(AdTemplate adTemplate, String source, String url, int type, int subType) {
        try {
            dispatch(adTemplate, EventMsg.create().setStatus(1).setSource(source).setUrl(url).setType(type).setSubType(subType));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportErrorEvent(AdTemplate adTemplate, String source, String url, int type, int subType, String errorMsg) {
        try {
            dispatchWithFlag(adTemplate, true, EventMsg.create().setStatus(4).setSource(source).setUrl(url).setType(type).setSubType(subType).setErrorCode(100006)
                    .setErrorMsg(errorMsg));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
