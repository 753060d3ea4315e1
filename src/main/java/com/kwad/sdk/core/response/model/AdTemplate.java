package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** One ad as the server hands it out, with what happened to it on this device. */
public class AdTemplate {
    public long posId;
    public int adStyle;
    public List<AdInfo> adInfoList = new ArrayList<>();
    public boolean mInstallApkFormUser;
    public boolean mInstallApkFromSDK;
    public boolean mClickOpenAppStore;
}
