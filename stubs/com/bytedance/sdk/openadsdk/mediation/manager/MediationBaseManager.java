// Stand-in for the ad SDK's mediation manager of an ad (com.bytedance.sdk.openadsdk.mediation): ready
// until destroyed; the eCPM info of the show is empty unless a test sets showEcpm.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    public MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();
    private boolean destroyed;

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
