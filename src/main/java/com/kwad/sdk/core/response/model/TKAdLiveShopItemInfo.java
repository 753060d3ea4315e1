package com.kwad.sdk.core.response.model;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;

/** A live-shop item as a tachikoma page hands it over. */
@KsJson
public class TKAdLiveShopItemInfo extends LiveMessageItemInfo {
}
