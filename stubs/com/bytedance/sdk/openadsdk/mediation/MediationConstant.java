// Stand-in for the ad SDK's mediation constants (com.bytedance.sdk.openadsdk.mediation).
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    /** Why a bid lost, in the order MediationAdHelper maps them. */
    public enum BiddingLossReason {
        LOW_PRICE, NO_AD, TIME_OUT, OTHER
    }
}
