// Stand-in for the mediation adapter's view-binder bridge (com.bytedance.msdk.adapter.gdt.base.config):
// each getter asks the bridge function for one value, the SparseArray holding its key at 0.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

public class MApiIMediationViewBinderReversal {
    public static final int LAYOUT_ID = 1, CALL_TO_ACTION_ID = 2, EXTRAS = 3, DESCRIPTION_TEXT_ID = 4,
            GROUP_IMAGE_1_ID = 5, GROUP_IMAGE_2_ID = 6, GROUP_IMAGE_3_ID = 7, ICON_IMAGE_ID = 8, MAIN_IMAGE_ID = 9,
            MEDIA_VIEW_ID = 10, LOGO_LAYOUT_ID = 11, SHAKE_VIEW_CONTAINER_ID = 12, TITLE_ID = 13, SOURCE_ID = 14;
    private final Function<SparseArray<Object>, Object> method;

    public MApiIMediationViewBinderReversal(Function<SparseArray<Object>, Object> method) {
        this.method = method;
    }

    private Object ask(int key) {
        SparseArray<Object> args = new SparseArray<>();
        args.put(0, key);
        return method.apply(args);
    }

    private int id(int key) {
        Object value = ask(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        Object value = ask(EXTRAS);
        return value instanceof Map ? (Map<String, Integer>) value : Collections.emptyMap();
    }

    public int getLayoutId() {
        return id(LAYOUT_ID);
    }

    public int getCallToActionId() {
        return id(CALL_TO_ACTION_ID);
    }

    public int getDecriptionTextId() {
        return id(DESCRIPTION_TEXT_ID);
    }

    public int getGroupImage1Id() {
        return id(GROUP_IMAGE_1_ID);
    }

    public int getGroupImage2Id() {
        return id(GROUP_IMAGE_2_ID);
    }

    public int getGroupImage3Id() {
        return id(GROUP_IMAGE_3_ID);
    }

    public int getIconImageId() {
        return id(ICON_IMAGE_ID);
    }

    public int getMainImageId() {
        return id(MAIN_IMAGE_ID);
    }

    public int getMediaViewId() {
        return id(MEDIA_VIEW_ID);
    }

    public int getLogoLayoutId() {
        return id(LOGO_LAYOUT_ID);
    }

    public int getShakeViewContainerId() {
        return id(SHAKE_VIEW_CONTAINER_ID);
    }

    public int getTitleId() {
        return id(TITLE_ID);
    }

    public int getSourceId() {
        return id(SOURCE_ID);
    }
}
