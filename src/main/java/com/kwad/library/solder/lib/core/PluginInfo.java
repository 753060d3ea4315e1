/*
 * Describes one plugin file: its id, version and path, a hash fixed at construction, and whether
 * it is loaded. load checks only that a file exists at the given path, then adopts that path and
 * marks itself loaded.
 */
package com.kwad.library.solder.lib.core;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;

public class PluginInfo {
    private String id;
    private String version;
    private String filePath;
    /**
     * Final, so it is fixed by the constructor; id and version stay null until their setters run.
     */
    private final String hash;
    private boolean loaded;

    public PluginInfo(String filePath, String hash) {
        this.filePath = filePath;
        this.hash = hash;
    }

    /** A file plugin is its file: it is loaded once that file is there. */
    public void load(Context context, String path) throws PluginError.LoadError {
        if (!FileUtils.isFile(path)) {
            // A missing file throws LoadError with code 4001 and leaves the path and loaded flag
            // as they were.
            throw new PluginError.LoadError("no plugin file at " + path, 4001);
        }
        // The checked path replaces the constructor's path once load succeeds.
        filePath = path;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getHash() {
        return hash;
    }
}
