/*
 * Marked KsJson; adds no fields to those of LiveMessageItemInfo.
 */
package com.kwad.components.ad.reward.hint;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;

@KsJson
public class HintInfo extends LiveMessageItemInfo {
}
