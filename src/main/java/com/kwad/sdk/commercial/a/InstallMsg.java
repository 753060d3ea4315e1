/*
 * An install or play report message whose setters each assign one public field and return this, so
 * a caller can chain them and then hand the result to ReportBuilder.setMessage. withAdTemplate
 * wraps the parent's setAdTemplate, which copies the ad's posId only when the template is
 * non-null. It returns InstallMsg so that the chain can keep calling this class's setters.
 */
package com.kwad.sdk.commercial.a;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.core.response.model.AdTemplate;

/** An install or ad-play report: status, install source and type, play duration. */
@KsJson
public class InstallMsg extends ReportListener {
    public int status;
    public int installSource;
    public int installType;
    public long duration;

    public static InstallMsg create() {
        return new InstallMsg();
    }

    public InstallMsg setStatus(int status) {
        this.status = status;
        return this;
    }

    public InstallMsg setInstallSource(int installSource) {
        this.installSource = installSource;
        return this;
    }

    public InstallMsg setInstallType(int installType) {
        this.installType = installType;
        return this;
    }

    public InstallMsg setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public InstallMsg withAdTemplate(AdTemplate adTemplate) {
        setAdTemplate(adTemplate);
        return this;
    }
}
