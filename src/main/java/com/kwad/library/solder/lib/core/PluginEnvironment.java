/*
 * Bundles what a plugin load needs: the config, storage, manager and listener, all handed in once
 * and read through getters. It also holds a PluginDownloader it makes itself. A PluginRequest
 * keeps its environment and reaches the storage and the downloader through it. Solder builds one
 * with the default storage and manager.
 */
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;

public class PluginEnvironment {
    private final PluginConfig config;
    private final PluginStorage storage;
    private final PluginManager manager;
    private final Listener listener;
    /**
     * Made here rather than passed in, so each environment owns its own downloader, which keeps no
     * state of its own.
     */
    private final PluginDownloader downloader = new PluginDownloader();

    public PluginEnvironment(PluginConfig config, PluginStorage storage, PluginManager manager, Listener listener) {
        this.config = config;
        this.storage = storage;
        this.manager = manager;
        this.listener = listener;
    }

    public PluginConfig getConfig() {
        return config;
    }

    public PluginStorage getStorage() {
        return storage;
    }

    public PluginManager getManager() {
        return manager;
    }

    public Listener getListener() {
        return listener;
    }

    public PluginDownloader getDownloader() {
        return downloader;
    }

    /** Hears each step of the manager's loading of a request. */
    public interface Listener {
        void notifyPrepared(PluginRequest request);

        void notifyStart(PluginRequest request);

        void notifyCanceled(PluginRequest request);

        void notifyFinished(PluginRequest request);

        void notifyFailed(PluginRequest request, PluginError error);

        void notifyLoaded(PluginRequest request, PluginInfo pluginInfo);
    }
}
