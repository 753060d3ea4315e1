package com.kwad.library.solder.lib.model;

/** Where a plugin file is fetched from, its MD5, and when it may be fetched. */
public class PluginDownloadInfo {
    public String url;
    public String md5;
    public boolean wifiOnly;
    /** Off Wi-Fi, only the first try may download. */
    public boolean retryOnWifi;
}
