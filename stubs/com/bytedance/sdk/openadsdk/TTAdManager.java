// Stand-in for the ad SDK's ad manager (com.bytedance.sdk.openadsdk): a load answers at once with a
// plain ad, or with an error while the SDK has not started. A full-screen ad's eCPM info names the
// code id it was loaded for as its slot, this stand-in as its network, a fixed eCPM and a new request id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.Collections;
import java.util.UUID;

public final class TTAdManager {
    public static final int NOT_READY = 4001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(NOT_READY, "sdk not started");
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(
                        new MediationAdEcpmInfo("stand-in", adSlot.getCodeId(), "100", UUID.randomUUID().toString()));
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(NOT_READY, "sdk not started");
                    return;
                }
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context)));
            }
        };
    }
}
