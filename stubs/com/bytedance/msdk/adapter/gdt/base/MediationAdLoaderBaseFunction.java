// Stand-in for the mediation adapter base of the GDT network (com.bytedance.msdk.adapter.gdt.base):
// how the current load is configured.
package com.bytedance.msdk.adapter.gdt.base;

public interface MediationAdLoaderBaseFunction {
    boolean isClientBidding();

    int getBiddingType();
}
