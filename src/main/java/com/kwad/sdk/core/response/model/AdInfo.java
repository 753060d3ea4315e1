/*
 * AdInfo serves only as a namespace for four nested JsonModel holders of int settings;
 * UnDownloadConf wraps one UnDownloadRegionConf, whose three fields share names with three of
 * ComplianceInfo's.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class AdInfo {
    public static class ComplianceInfo implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;
    }

    public static class AdLiveTypeInfo implements JsonModel {
        public int actionbarCardType;
    }

    public static class UnDownloadConf implements JsonModel {
        /**
         * Null until assigned; nothing here creates it.
         */
        public UnDownloadRegionConf unDownloadRegionConf;
    }

    public static class UnDownloadRegionConf implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
    }
}
