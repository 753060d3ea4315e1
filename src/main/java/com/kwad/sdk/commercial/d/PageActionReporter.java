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

    public static void reportLandingPageShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportLandingPageClose(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayStart(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayEnd(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportVideoPlayClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction( a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPhotoShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPhotoClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardClose(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSlideShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSlideClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPageEnter(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPageLeave(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTopBarShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTopBarClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCloseClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadTipShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
    public static void reportDownloadTipClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadBarShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownloadBarClick(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportEndCardShow(AdTemplate ad2) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportCardVisibility(AdTemplate ad2, boolean z) {
        try {
            dispatch(ad2, ActionMsg.create().setAction(a_2.a("","")).setVisible(z));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
