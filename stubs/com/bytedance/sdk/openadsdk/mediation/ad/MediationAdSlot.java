// Stand-in for the ad SDK's mediation options of a request (com.bytedance.sdk.openadsdk.mediation):
// the stand-in plays no sound and holds no auction, so the options are taken and dropped.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
