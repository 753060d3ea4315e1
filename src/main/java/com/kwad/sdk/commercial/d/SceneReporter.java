package com.kwad.sdk.commercial.d;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportUtils;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

public final class SceneReporter {
    // Sends the report on the shared thread pool.
    private static void dispatchAsync(SceneImpl scene, ReportListener reportListener) {
        GlobalThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CommercialSender.send(ReportBuilder.create().setCategory(a_2.a("",
                            "")).setSampleRate(0.001).setBizType(ReportUtils.getBizTypeByStyle(scene.getAdStyle()))
                            .addTag(a_2.a("",
                                    ""), a_2.a("",
                                    "")).setMessage(reportListener));
                } catch (Throwable throwable) {
                    ServiceProvider.reportSdkCaughtException(throwable);
                }
            }
        });
    }

    public static void reportSceneShow(SceneImpl scene) {
        try {
            dispatchAsync(scene, ActionMsg.create().setAction(a_2.a("",""))
                    .setAdNum(scene.getAdNum()).setPosId(scene.getPosId()));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSceneClick(SceneImpl scene, String url, String errorMsg) {
        try {
            dispatchAsync(scene, ActionMsg.create().setAction(a_2.a("",""))
                    .setAdNum(scene.getAdNum()).setUrl(url).setExtraMsg(errorMsg).setPosId(scene.getPosId()));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSceneDetail(SceneImpl scene, String url) {
        try {
            dispatchAsync(scene, ActionMsg.create().setAction(a_2.a("",""))
                    .setAdNum(scene.getAdNum()).setUrl(url).setPosId(scene.getPosId()));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSceneAdNum(SceneImpl scene, int adNum) {
        try {
            dispatchAsync(scene, ActionMsg.create().setAction(a_2.a("","")).setAdNum(adNum));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSceneError(int adStyle, int rawCode, String errorMsg, String errUrl) {
        try {
            CommercialSender.send(ReportBuilder.create().setCategory(
                    a_2.a("",""))
                    .setSampleRate(1)
                    .setBizType(ReportUtils.getBizTypeByStyle(adStyle))
                    .addTag(a_2.a("",""),
                            a_2.a("",""))
                    .setMessage(ActionMsg.create().setAction(a_2.a("",""))
                            .setUrl(errUrl).setErrorCode(ReportUtils.toErrorCode(rawCode)).setErrorMsg(errorMsg)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
