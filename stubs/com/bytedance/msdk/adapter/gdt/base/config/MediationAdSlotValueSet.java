// Stand-in for the mediation adapter's ad slot values (com.bytedance.msdk.adapter.gdt.base.config).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    private final Map<String, Object> params;
    private final Map<String, Object> extraObject;

    public MediationAdSlotValueSet(Map<String, Object> params, Map<String, Object> extraObject) {
        this.params = params;
        this.extraObject = extraObject;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
