/*
 * A JSON model carrying a single public boolean, extraFlag.
 */
package com.kwad.components.ad.reward.data.flag;

import com.kwad.sdk.core.JsonModel;

public class ExtraFlagInfo implements JsonModel {
    public boolean extraFlag;
}
