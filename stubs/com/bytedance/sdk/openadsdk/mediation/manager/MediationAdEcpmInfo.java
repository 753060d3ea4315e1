// Stand-in for the ad SDK's eCPM info of a shown ad (com.bytedance.sdk.openadsdk.mediation).
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Only four fields are kept here; the real class also reports bidding type, level tag and more.
 */
public class MediationAdEcpmInfo {
    private String sdkName;
    private String slotId;
    private String ecpm;
    private String requestId;

    public MediationAdEcpmInfo() {
    }

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String requestId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }
}
