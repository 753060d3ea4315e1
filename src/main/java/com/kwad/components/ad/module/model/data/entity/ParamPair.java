/*
 * A JSON model holding two public int values, first and second.
 */
package com.kwad.components.ad.module.model.data.entity;

import com.kwad.sdk.core.JsonModel;

public class ParamPair implements JsonModel {
    public int first;
    public int second;
}
