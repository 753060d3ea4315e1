package com.kwad.sdk.core;

import com.kwad.sdk.core.parse.ParserHolder;

import org.json.JSONObject;

/** A model that reads and writes itself through the parser ParserHolder holds for its class. */
public interface JsonModel {
    default void parseJson(JSONObject json) {
        ParserHolder.getParser(getClass()).parseJson(this, json);
    }

    default JSONObject toJson() {
        return ParserHolder.getParser(getClass()).toJson(this, null);
    }
}
