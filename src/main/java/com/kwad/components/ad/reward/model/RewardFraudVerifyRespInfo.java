/*
 * Only a container for FraudDataInfo, a KsJson model adding no fields to LiveMessageItemInfo.
 */
package com.kwad.components.ad.reward.model;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;

public class RewardFraudVerifyRespInfo {
    @KsJson
    public static class FraudDataInfo extends LiveMessageItemInfo {
    }
}
