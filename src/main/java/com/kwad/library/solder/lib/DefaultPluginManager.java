/*
 * Loads plugins for requests. load() reports the request as prepared, honours cancellation, and
 * returns a cached loaded plugin when one exists under the plugin key. Otherwise it either reuses
 * a stored copy of the requested version, deleting other stored versions, or downloads through the
 * environment's downloader under Wi-Fi rules. installPlugin then finds, validates, installs and
 * loads the file through the environment's storage. Each outcome sets a numeric state on the
 * request and calls the environment's listener. pluginCache is shared across calls and holds only
 * plugins that reported loaded when they were cached.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.library.solder.lib.core.PluginEnvironment;
import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginManager;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.model.PluginDownloadInfo;
import com.kwad.library.solder.lib.model.PluginVersionInfo;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.NetworkUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class DefaultPluginManager implements PluginManager {

    /**
     * Keyed by plugin key. cachePlugin stores only loaded plugins, and getLoadedPlugin filters out
     * any that no longer report loaded.
     */
    private final ConcurrentHashMap<String, PluginInfo> pluginCache = new ConcurrentHashMap<>();
    private final Context mContext;

    public DefaultPluginManager(Context context) {
        // Keeps the application context rather than the caller's, so the manager holds no
        // reference to a shorter-lived context.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized together with getLoadedPlugin. A null or unloaded plugin is silently not
     * cached.
     */
    private synchronized void cachePlugin(String pluginTag, PluginInfo pluginInfo) {
        if (pluginInfo != null && pluginInfo.isLoaded()) {
            pluginCache.put(pluginTag, pluginInfo);
        }
    }


    /**
     * Sets state 7 before telling the listener; installPlugin calls this first.
     */
    private static void notifyStart(PluginRequest request) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.setState(7);
        request.getEnvironment().getListener().notifyStart(request);
    }

    /**
     * Unlike the other notifiers, this one leaves the request's state unchanged.
     */
    private static void notifyPrepared(PluginRequest request) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.getEnvironment().getListener().notifyPrepared(request);
    }

    /**
     * Resets the state to 0. load calls it at both of its cancellation checks.
     */
    private static void notifyCanceled(PluginRequest request) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.setState(0);
        request.getEnvironment().getListener().notifyCanceled(request);
    }

    /**
     * Steps run in this order: the finder turns the download info into a PluginInfo. A missing
     * file throws LoadError 3001. An already-cached plugin is returned as is. A valid stored copy
     * at the expected version path is loaded directly. Otherwise storage moves or copies the file
     * into place, and it is then loaded and cached. Every successful path calls notifyLoaded
     * (state 8) before returning.
     */
    private PluginInfo installPlugin(PluginRequest request) throws PluginError.InstallError, PluginError.LoadError {
        notifyStart(request);
        PluginInfo pluginInfo = request.getPluginFinder(request.getPluginName()).find(request.getDownloadInfo());
        String downloadPath = pluginInfo.getFilePath();

        File file = new File(downloadPath);
        new StringBuilder(StringDecoder.decode("", ""));
        request.getPluginKey();
        StringDecoder.decode("", "");

        PluginEnvironment environment = request.getEnvironment();
        // Runs before the cache lookup, so even a cached plugin fails here when the downloaded
        // file is missing.
        if (!file.exists()) {
            throw new PluginError.LoadError(StringDecoder.decode("", ""), 3001);
        }


        String pluginId = request.getPluginKey();
        String expectedVersion = request.getVersion();
        // load() is not synchronized, so another request may have loaded this key since load
        // checked the cache.
        PluginInfo loadedPlugin = getLoadedPlugin(pluginId);
        if (loadedPlugin != null) {
            new StringBuilder(StringDecoder.decode("", ""));
            notifyLoaded(request);
            return loadedPlugin;
        }
        // Id and version must be set before isPluginValid and resolvePlugin, because storage
        // builds the target path from them.
        pluginInfo.setId(pluginId);
        pluginInfo.setVersion(expectedVersion);

        // if the installed plugin is valid
        if (environment.getStorage().isPluginValid(pluginId, expectedVersion, request.getExpectedHash())) {
            String path = environment.getStorage().getPluginFilePath(pluginId, expectedVersion);
            // and its path holds the plugin file
            if (FileUtils.isFile(path)) {
                new StringBuilder(StringDecoder.decode("", ""));
                pluginInfo.setFilePath(path);
                pluginInfo.load(mContext, path);
                cachePlugin(pluginId, pluginInfo);
                notifyLoaded(request);
                return pluginInfo;
            }
        }

        new StringBuilder(StringDecoder.decode("", ""));
        // install the plugin and take its path
        String installDir = environment.getStorage().resolvePlugin(pluginInfo);
        pluginInfo.setFilePath(installDir);

        // load the plugin
        pluginInfo.load(mContext, installDir);
        // cache it, so later requests don't load it again
        cachePlugin(pluginId, pluginInfo);

        // resolvePlugin already removes the download after a rename or copy. This delete therefore
        // mainly clears a download left behind when storage returned an existing valid install.
        // Only files ending in the configured suffix, as createPluginTempFile names them, are
        // deleted.
        if (downloadPath.endsWith(environment.getConfig().getSuffix())) {
            FileUtils.delete(downloadPath);
        }
        notifyLoaded(request);
        return pluginInfo;
    }

    @Override
    public final synchronized PluginInfo getLoadedPlugin(String pluginId) {
        PluginInfo pluginInfo = pluginCache.get(pluginId);
        // a cached plugin that is not loaded is not returned
        if (pluginInfo != null && !pluginInfo.isLoaded()) {
            pluginInfo = null;
        }
        return pluginInfo;
    }

    /**
     * Sets state 8 and calls notifyFinished. After a successful install, load then calls
     * notifyLoad, so the listener gets notifyFinished followed by notifyLoaded.
     */
    private static void notifyLoaded(PluginRequest request) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.setState(8);
        request.getEnvironment().getListener().notifyFinished(request);
    }

    @Override
    public final void load(@NonNull PluginRequest request) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getPluginKey();
        request.setMessage(StringDecoder.decode("", ""));
        notifyPrepared(request);
        if (request.isCanceled()) {
            notifyCanceled(request);
            return;
        }

        PluginInfo pluginInfo = pluginCache.get(request.getPluginKey());
        // A cache hit skips download and install and reports state 5 through notifyLoad.
        if (pluginInfo != null && pluginInfo.isLoaded()) {
            request.setPlugin(pluginInfo);
            new StringBuilder(StringDecoder.decode("", ""));
            request.getPluginKey();
            StringDecoder.decode("", "");
            pluginInfo.getFilePath();
            notifyLoad(request, pluginInfo);
            return;
        }

        // the download info
        PluginDownloadInfo downloadInfo = request.getDownloadInfo();
        if (downloadInfo == null) {
            // no download info: fail
            notifyFailed(request, new PluginError.LoadError(StringDecoder.decode("", ""), 2006));
        } else {
            // with download info
            List<PluginVersionInfo> versionList = request.getVersionInfos();
            // look for the version among those installed
            PluginVersionInfo versionInfo = null;
            // Keeps the stored entry whose version equals the requested one and deletes every
            // other stored version directory. Example: stored [1.0, 1.2] with 1.2 requested
            // deletes 1.0 and selects 1.2. With duplicate entries the last match wins.
            if (versionList != null && !versionList.isEmpty()) {
                for (PluginVersionInfo item : versionList) {
                    if (request.getVersion().equals(item.version)) {
                        versionInfo = item;
                    } else {
                        request.getEnvironment().getStorage().deleteVersion(request.getPluginKey(), item.version);
                    }
                }
            }
            if (versionInfo == null) {
                // on Wi-Fi
                if (NetworkUtils.isWifiConnected(mContext)) {
                    boolean result;
                    try {
                        // A false result ends load without any further notification from this
                        // method.
                        result = request.getEnvironment().getDownloader().download(request);
                    } catch (Throwable th) {
                        notifyFailed(request, new PluginError.UpdateError(th, 2006));
                        return;
                    }

                    if (!result) {
                        return;
                    }
                } else {
                    // off Wi-Fi, and downloads are for Wi-Fi only or were already tried off Wi-Fi
                    if (downloadInfo.wifiOnly || downloadInfo.retryOnWifi && request.getRetryCount() > 0) {
                        notifyFailed(request, new PluginError.NotWifiDownloadError(StringDecoder.decode("", ""), 2007));
                        return;
                    }

                    // otherwise, off Wi-Fi and the download is allowed
                    boolean result;
                    try {
                        result = request.getEnvironment().getDownloader().download(request);
                    } catch (Throwable th) {
                        notifyFailed(request, new PluginError.UpdateError(th, 2006));
                        return;
                    }

                    if (!result) {
                        return;
                    }
                }

            } else {
                // specifies the installPath when there is historical version
                // the path is {base}/{id}/{version}/{fileName}
                String filePath = request.getEnvironment().getStorage().getPluginFilePath(versionInfo.pluginName, versionInfo.version);
                new StringBuilder(StringDecoder.decode("", ""));
                // Both paths point at the stored file, and state 2 sends the request straight to
                // the install branch below.
                request.setDownloadPath(filePath);
                request.setInstallPath(filePath);
                // mark the download done
                request.setState(2);
                request.setVersion(versionInfo.version);
            }

            // Only states 2, 3 or 4 proceed. Any other state after a true download result fails
            // with InstallError 2002.
            if (request.getState() == 2
                    || request.getState() == 3
                    || request.getState() == 4) {
                // go on to install
                String pluginId = request.getPluginName();

                new StringBuilder(StringDecoder.decode("", ""));
                request.getPluginKey();
                StringDecoder.decode("", "");

                // An empty plugin name fails with 2009 before any install attempt.
                if (TextUtils.isEmpty(pluginId)) {
                    notifyFailed(request, new PluginError.LoadError(StringDecoder.decode("", ""), 2009));
                } else {
                    if (request.isCanceled()) {
                        notifyCanceled(request);
                        return;
                    }
                    try {
                        PluginInfo installedPlugin = installPlugin(request);
                        request.setPlugin(installedPlugin);
                        new StringBuilder(StringDecoder.decode("", ""));
                        request.getPluginKey();
                        StringDecoder.decode("", "");
                        notifyLoad(request, installedPlugin);
                    } catch (PluginError.InstallError | PluginError.LoadError e) {
                        notifyFailed(request, e);
                    } catch (Throwable t) {
                        SolderLogger.e(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                                .append(pluginId).toString(), t);
                        notifyFailed(request, new PluginError.InstallError(new StringBuilder(StringDecoder.decode("", "")).append(t.getMessage()).toString(), 4004));
                    }
                }
            } else {
                notifyFailed(request, new PluginError.InstallError(StringDecoder.decode("", ""), 2002));
            }
        }
    }

    /**
     * Sets state 6 and stores the error on the request before the callback, so the listener can
     * read both.
     */
    private static void notifyFailed(PluginRequest request, PluginError error) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.setState(6);
        request.setError(error);
        request.getEnvironment().getListener().notifyFailed(request, error);
    }

    /**
     * Sets state 5 and hands the plugin to the listener's notifyLoaded. It is used both for cache
     * hits and after installs.
     */
    private static void notifyLoad(PluginRequest request, PluginInfo pluginInfo) {
        new StringBuilder(StringDecoder.decode("", ""));
        request.getState();
        request.setState(5);
        request.getEnvironment().getListener().notifyLoaded(request, pluginInfo);
    }
}
