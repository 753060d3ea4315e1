/*
 * Builds one commercial report through chained setters that each return the builder. toJson then
 * writes the report as a JSON object with the keys category, sampleRate, bizType, tags and msg.
 * toJson and sampleRate are package-visible so that CommercialSender can sample and send the
 * report.
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.c.ReportListener;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/** One commercial report: its category, sample rate, biz type, tags and message. */
public final class ReportBuilder {
    private String category;
    /**
     * CommercialSender sends the report when a draw from [0,1) is below this value. So 0 or an
     * unset rate never sends, 1 always sends, and 0.25 sends about one report in four.
     */
    double sampleRate;
    private int bizType;
    /**
     * Created once per builder, so successive addTag calls collect into the same object.
     */
    private final JSONObject tags = new JSONObject();
    private ReportListener message;

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public ReportBuilder setBizType(int bizType) {
        this.bizType = bizType;
        return this;
    }

    public ReportBuilder addTag(String key, String value) {
        JsonUtils.putValue(tags, key, value);
        return this;
    }

    public ReportBuilder setMessage(ReportListener message) {
        this.message = message;
        return this;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "category", category);
        JsonUtils.putValue(json, "sampleRate", sampleRate);
        JsonUtils.putValue(json, "bizType", bizType);
        JsonUtils.putValue(json, "tags", tags);
        JsonUtils.putModel(json, "msg", message);
        return json;
    }
}
