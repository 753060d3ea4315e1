package com.kwad.sdk.internal.api;

/** The ad request scene: the position id, the ad style and how many ads it asks for. */
public class SceneImpl {
    public long posId;
    public int adStyle;
    public int adNum;

    public long getPosId() {
        return posId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdNum() {
        return adNum;
    }
}
