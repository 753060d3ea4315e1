// Stand-in for the mediation adapter's start settings (com.bytedance.msdk.adapter.gdt.base.config).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationInitConfig {
    private final Map<String, Object> privacyConfig;
    private final Map<String, Object> initAdnMap;

    public MediationInitConfig(Map<String, Object> privacyConfig, Map<String, Object> initAdnMap) {
        this.privacyConfig = privacyConfig;
        this.initAdnMap = initAdnMap;
    }

    public Map<String, Object> userPrivacyConfig() {
        return privacyConfig;
    }

    public Map<String, Object> getInitAdnMap() {
        return initAdnMap;
    }
}
