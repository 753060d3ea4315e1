// Stand-in for the mediation adapter's view binder (com.bytedance.msdk.adapter.gdt.base.config): the view
// ids of a native ad's layout.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.HashMap;
import java.util.Map;

public class MediationViewBinder {
    public int layoutId, callToActionId, descriptionTextId, groupImage1Id, groupImage2Id, groupImage3Id,
            iconImageId, mainImageId, mediaViewId, logoLayoutId, shakeViewContainerId, titleId, sourceId;
    public final Map<String, Integer> extras = new HashMap<>();

    public static class Builder {
        private final MediationViewBinder binder = new MediationViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder addExtras(Map<String, Integer> extras) {
            binder.extras.putAll(extras);
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            binder.groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            binder.groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            binder.groupImage3Id = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return this;
        }

        public Builder shakeViewContainerId(int id) {
            binder.shakeViewContainerId = id;
            return this;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
