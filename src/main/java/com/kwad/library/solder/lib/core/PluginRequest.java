/*
 * Carries one plugin load through its steps. The environment, key, name and download info are
 * fixed, while the version, state, retry count, paths, message, plugin and error are set as the
 * load moves on. PluginDownloader counts a retry, then records the downloaded path and state 2
 * here, and getPluginFinder later wraps that path in a PluginInfo. cancel only raises a flag,
 * which code holding the request checks through isCanceled.
 */
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.PluginDownloadInfo;
import com.kwad.library.solder.lib.model.PluginVersionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One request to load a plugin; its state follows the manager's steps. */
public class PluginRequest<P extends PluginInfo> {
    private final PluginEnvironment environment;
    private final String pluginKey;
    private final String pluginName;
    private final PluginDownloadInfo downloadInfo;
    private String version;
    /**
     * Starts at 0; the downloader sets 2 after a fetch, and any other value comes from callers of
     * setState.
     */
    private int state;
    private boolean canceled;
    /**
     * Raised by PluginDownloader once per download attempt, before it connects.
     */
    private int retryCount;
    private String downloadPath;
    private String installPath;
    private String message;
    private P plugin;
    private PluginError error;

    public PluginRequest(PluginEnvironment environment, String pluginKey, String pluginName, String version,
                         PluginDownloadInfo downloadInfo) {
        this.environment = environment;
        this.pluginKey = pluginKey;
        this.pluginName = pluginName;
        this.version = version;
        this.downloadInfo = downloadInfo;
    }

    /** The versions of this plugin installed on disk: the folders under its plugin folder. */
    public List<PluginVersionInfo> getVersionInfos() {
        List<PluginVersionInfo> infos = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list; plain files in the folder are skipped.
        File[] dirs = new File(environment.getStorage().getPluginDirPath(pluginKey)).listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                // For example, a folder named 3 gives new PluginVersionInfo(pluginKey, "3"); the
                // order is whatever listFiles returns.
                infos.add(new PluginVersionInfo(pluginKey, dir.getName()));
            }
        }
        return infos;
    }

    /** Finds the file this request has fetched (or found installed) for the named plugin. */
    public PluginFinder getPluginFinder(String pluginName) {
        // downloadPath is read when find runs, not when the finder is made, so before
        // setDownloadPath the PluginInfo gets a null path.
        return info -> new PluginInfo(downloadPath, info.md5);
    }

    public String getExpectedHash() {
        // Comes from this request's download info, whereas getPluginFinder takes its md5 from the
        // info passed to find.
        return downloadInfo.md5;
    }

    public void cancel() {
        // Only sets the flag; no download or load in progress is stopped here.
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public PluginEnvironment getEnvironment() {
        return environment;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    public String getPluginName() {
        return pluginName;
    }

    public PluginDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void addRetryCount() {
        // Not bounded here; any limit on retries is up to the caller reading getRetryCount.
        retryCount++;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlugin(P plugin) {
        this.plugin = plugin;
    }

    public void setError(PluginError error) {
        this.error = error;
    }

    public interface PluginFinder {
        PluginInfo find(PluginDownloadInfo info);
    }
}
