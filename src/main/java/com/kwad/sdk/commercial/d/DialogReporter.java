package com.kwad.sdk.commercial.d;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportUtils;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class DialogReporter {
    private static void dispatch(AdTemplate adTemplate, ReportListener reportListener) {
        reportListener.setAdTemplate(adTemplate);
        CommercialSender.send(ReportBuilder.create().setCategory(a_2.a("",""))
                .setSampleRate(0.001).setBizType(ReportUtils.getBizType(adTemplate)).addTag(
                        a_2.a("",""),
                        a_2.a("","")).setMessage(reportListener));
    }

    public static void reportDialogShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDialogClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
