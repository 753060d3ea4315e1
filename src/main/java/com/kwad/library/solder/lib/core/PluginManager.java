/*
 * Looks up loaded plugins by id and loads a PluginRequest.
 */
package com.kwad.library.solder.lib.core;

public interface PluginManager {
    PluginInfo getLoadedPlugin(String pluginId);

    void load(PluginRequest request);
}
