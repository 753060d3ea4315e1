/*
 * Declares the on-disk operations for plugins, keyed by plugin id or key and version: directory
 * and file paths, temporary download files, a free-space check, installing a downloaded file,
 * checking validity against a hash, and deleting one version or a whole plugin.
 */
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;
import java.io.IOException;

public interface PluginStorage {
    void deleteVersion(String pluginId, String version);

    String getPluginFilePath(String pluginKey, String version);

    /** Installs the downloaded plugin file and returns its installed path. */
    String resolvePlugin(PluginInfo plugin) throws PluginError.InstallError;

    void deletePlugin(String pluginId);

    String getPluginDirPath(String pluginId);

    File createPluginTempFile(String pluginId, boolean reuseName) throws IOException;

    void checkFreeSpace() throws IOException;

    boolean isPluginValid(String pluginId, String version, String hash);
}
