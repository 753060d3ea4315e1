package com.kwad.library.solder.lib.model;

/** A version of a plugin installed on disk. */
public class PluginVersionInfo {
    public final String pluginName;
    public final String version;

    public PluginVersionInfo(String pluginName, String version) {
        this.pluginName = pluginName;
        this.version = version;
    }
}
