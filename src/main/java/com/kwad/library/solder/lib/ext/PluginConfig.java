/*
 * Holds plugin settings that are fixed in the constructor: the install root directory name, the
 * installed file name, a suffix used in naming downloads, and a flag that forces reinstalling.
 * Each getter returns its field unchanged, and nothing can modify the fields later.
 */
package com.kwad.library.solder.lib.ext;

/** Where plugins are installed ({dirName}/{id}/{version}/{fileName}) and how downloads are named. */
public class PluginConfig {
    private final String dirName;
    private final String fileName;
    private final String suffix;
    private final boolean forceReinstall;

    public PluginConfig(String dirName, String fileName, String suffix, boolean forceReinstall) {
        this.dirName = dirName;
        this.fileName = fileName;
        this.suffix = suffix;
        this.forceReinstall = forceReinstall;
    }

    public String getDirName() {
        return dirName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isForceReinstall() {
        return forceReinstall;
    }
}
