/*
 * A page event report message built through chained setters that each assign one public field and
 * return this. The fields listed here, together with posId and the error fields inherited from
 * ReportListener, make up the msg part of a ReportBuilder report.
 */
package com.kwad.sdk.commercial.b;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.ReportListener;

/** A page event report: status, source, url, type and sub type. */
@KsJson
public class EventMsg extends ReportListener {
    public int status;
    public String source;
    public String url;
    public int type;
    public int subType;

    public static EventMsg create() {
        return new EventMsg();
    }

    public EventMsg setStatus(int status) {
        this.status = status;
        return this;
    }

    public EventMsg setSource(String source) {
        this.source = source;
        return this;
    }

    public EventMsg setUrl(String url) {
        this.url = url;
        return this;
    }

    public EventMsg setType(int type) {
        this.type = type;
        return this;
    }

    public EventMsg setSubType(int subType) {
        this.subType = subType;
        return this;
    }
}
