package com.kwad.sdk.commercial.d;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportUtils;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class PageActionReporter {
    private static void dispatch(AdTemplate adTemplate, ReportListener reportListener) {
        reportListener.setAdTemplate(adTemplate);
        CommercialSender.send(ReportBuilder.create().setCategory(a_2.a("",""))
                .setSampleRate(0.001).setBizType(ReportUtils.getBizType(adTemplate)).addTag(
                        a_2.a("",""),
                        a_2.a("","")).setMessage(reportListener));
    }

    public static void reportLandingPageShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportLandingPageClose(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayStart(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayEnd(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportVideoPlayClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction( a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPhotoShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPhotoClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardClose(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSlideShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSlideClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPageEnter(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPageLeave(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTopBarShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTopBarClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCloseClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadTipShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
    public static void reportDownloadTipClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadBarShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadBarClick(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportEndCardShow(AdTemplate adTemplate) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardVisibility(AdTemplate adTemplate, boolean z) {
        try {
            dispatch(adTemplate, ActionMsg.create().setAction(a_2.a("","")).setVisible(z));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
