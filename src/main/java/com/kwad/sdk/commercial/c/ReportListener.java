/*
 * Base of the report messages, holding the fields every report can carry: the ad position id and
 * an error code and text. Its setters return ReportListener, so a subclass that wants its own type
 * back has to wrap them.
 */
package com.kwad.sdk.commercial.c;

import com.kwad.sdk.core.response.base.LiveMessageItemInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The message of a commercial report; its public fields are what the report says. */
public abstract class ReportListener extends LiveMessageItemInfo {
    public long posId;
    public int errorCode;
    public String errorMsg;

    public ReportListener setAdTemplate(AdTemplate adTemplate) {
        // A null template leaves posId as it was, which is zero if it was never set.
        if (adTemplate != null) {
            posId = adTemplate.posId;
        }
        return this;
    }

    public ReportListener setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ReportListener setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
}
