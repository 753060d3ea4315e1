/*
 * A KsJson model with only the fields of LiveMessageItemInfo.
 */
package com.kwad.components.ad.reward.model;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;

@KsJson
public class RewardDataInfo extends LiveMessageItemInfo {
}
