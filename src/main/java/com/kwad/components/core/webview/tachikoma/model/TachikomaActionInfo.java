/*
 * A JSON model of an action: its data and extra-info strings, plus an int type and subtype.
 */
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaActionInfo implements JsonModel {
    public String data;
    public int actionType;
    public int actionSubType;
    public String extraInfo;
}
