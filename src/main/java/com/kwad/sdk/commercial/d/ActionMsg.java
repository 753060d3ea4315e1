/*
 * A user action or scene report message built through chained setters that each assign one public
 * field and return this. setPosId writes the inherited posId directly. This lets a caller that has
 * no AdTemplate set it, which the inherited setAdTemplate can only do from a non-null template.
 */
package com.kwad.sdk.commercial.d;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.ReportListener;

/** A user action or scene report: action, visibility, ad number, url, extra message. */
@KsJson
public class ActionMsg extends ReportListener {
    public String action;
    public boolean visible;
    public int adNum;
    public String url;
    public String extraMsg;

    public static ActionMsg create() {
        return new ActionMsg();
    }

    public ActionMsg setAction(String action) {
        this.action = action;
        return this;
    }

    public ActionMsg setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ActionMsg setAdNum(int adNum) {
        this.adNum = adNum;
        return this;
    }

    public ActionMsg setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public ActionMsg setUrl(String url) {
        this.url = url;
        return this;
    }

    public ActionMsg setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
        return this;
    }
}
