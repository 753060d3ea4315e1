// Stand-in for the ad SDK's mediation manager of an ad (com.bytedance.sdk.openadsdk.mediation): ready
// until destroyed; gives the eCPM info of the ad it was made for.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }
}
