package com.kwad.sdk.commercial.a;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportUtils;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class ActionReporter {
    private static void dispatch(AdTemplate adTemplate, ReportListener reportListener) {
        dispatchWithFlag(adTemplate, false, reportListener);
    }

    public static void reportInstallStart(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(3).withAdTemplate(adTemplate));
    }

    public static void reportInstallComplete(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(4).withAdTemplate(adTemplate));
    }

    public static void reportInstallFail(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(5).withAdTemplate(adTemplate));
    }

    public static void reportOpenAppStore(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(7).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate));
    }

    public static void reportInstallBegin(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(8).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setInstallType(adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0)).withAdTemplate(adTemplate));
    }

    public static void reportInstallOpen(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(10)
                .setInstallType(adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0)).withAdTemplate(adTemplate));
    }

    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        dispatchWithFlag(adTemplate, true, InstallMsg.create().setStatus(6).withAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportInstallError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        dispatchWithFlag(adTemplate, true, InstallMsg.create().setStatus(9).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate)
                .setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportPlayDuration(AdTemplate adTemplate, long duration) {
        dispatch(adTemplate, InstallMsg.create().setStatus(2).setDuration(duration).withAdTemplate(adTemplate));
    }

    public static void reportAdShow(AdTemplate adTemplate) {
        dispatch(adTemplate, InstallMsg.create().setStatus(1).withAdTemplate(adTemplate));
    }

    private static void dispatchWithFlag(AdTemplate adTemplate, boolean isError, ReportListener reportListener) {
        try {
            CommercialSender.send(ReportBuilder.create().setCategory(isError
                    ? a_2.a("", "")
                    : a_2.a("", "")).setSampleRate(
                    isError ? 1 : 0.1).setBizType(ReportUtils.getBizType(adTemplate)).addTag(
                    a_2.a("", ""),
                    a_2.a("", "")).setMessage(reportListener));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportAppStoreError(AdTemplate adTemplate) {
        reportError(adTemplate, 100002, "");
    }
}
