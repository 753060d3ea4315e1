/*
 * Manages plugin files on disk under a private app directory named by the config. Each version
 * lives at {base}/{pluginKey}/{version}/{config file name}. resolvePlugin installs a downloaded
 * file into that layout: it reuses an existing copy that passes the hash check, or else checks the
 * download's hash and moves it by rename, or by copy after a free-space check. Download temp files
 * are created in the app cache directory. isPluginValid, deleteVersion and deletePlugin let the
 * manager reuse or prune stored versions. The config's forceReinstall flag disables reuse of
 * installed files.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginStorage;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.util.Md5Utils;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.HashUtils;

import androidx.appcompat.app.core.internal.logging.LogPrefixBuilder;
import androidx.appcompat.app.core.internal.text.StringUtil;
import androidx.appcompat.app.core.internal.wb.StringDecoder;

import java.io.File;
import java.io.IOException;

final class DefaultPluginStorage implements PluginStorage {

    private final Context mContext;
    private final PluginConfig config;
    private final File pluginDir;
    private final File cacheDir;

    public DefaultPluginStorage(Context context, PluginConfig config) {
        mContext = context.getApplicationContext();
        this.config = config;
        // Context.getDir creates the directory when it does not exist yet.
        this.pluginDir = mContext.getDir(config.getDirName(), Context.MODE_PRIVATE);
        cacheDir = mContext.getCacheDir();
    }

    @Nullable
    private String getPluginPath(PluginInfo pluginInfo) {
        // The path comes from the plugin's id and version, so both must be set before this is
        // called.
        return getPluginFilePath(pluginInfo.getId(), pluginInfo.getVersion());
    }

    /**
     * Returns true when the file exists and either no hash is expected or the computed hash
     * matches. A file with a mismatched hash is deleted. A missing file returns false without any
     * deletion.
     */
    private boolean checkFileHash(String filePath, String expectedHash, boolean deleteIfInvalid) {
        // if the file exists
        if (FileUtils.isFileExists(filePath)) {
            // with no expectedHash, it passes at once
            if (TextUtils.isEmpty(expectedHash)) {
                return true;
            }
            // else it must match expectedHash
            if (TextUtils.equals(expectedHash, HashUtils.getFileHash(filePath))) {
                return true;
            }

            // check failed: delete the file at filePath
            new StringBuilder(StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            FileUtils.delete(filePath);
        }
        return false;
    }

    @Override
    public final void deleteVersion(String pluginId, String version) {
        // Removes the whole version directory; a missing directory is a no-op.
        File file = new File(getVersionDirPath(pluginId, version));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFile(file);
    }

    @Override
    public final String getPluginFilePath(String pluginKey, String version) {
        // Example: key "p" and version "2" give {base}/p/2/{fileName}.
        return getBaseDir() + File.separator + pluginKey + File.separator + version + File.separator + config
                .getFileName();
    }

    @Override
    public final String resolvePlugin(PluginInfo plugin) throws PluginError.InstallError {
        String newPath = getPluginPath(plugin);
        if (TextUtils.isEmpty(newPath)) {
            throw new PluginError.InstallError(StringDecoder.decode("", ""), 3006);
        }

        new StringBuilder(StringDecoder.decode("", ""));
        plugin.getId();
        StringDecoder.decode("", "");

        File newFile = new File(newPath);
        // already installed at newPath and its check passes: no need to install again
        if (newFile.exists()) {
            // With forceReinstall set, the existing copy is never reused. A copy that fails the
            // check has already been deleted, which frees the target path for the rename or copy
            // below.
            if (!config.isForceReinstall() && checkFileHash(
                    newFile.getAbsolutePath(), plugin.getHash(), true)) {
                return newPath;
            }
        }

        // the downloaded file's path
        String oldPath = plugin.getFilePath();

        new StringBuilder(StringDecoder.decode("", ""));
        plugin.getId();
        StringDecoder.decode("", "");

        File oldFile = new File(oldPath);
        // A missing download fails with 3001.
        if (!oldFile.exists()) {
            // the downloaded file is gone
            throw new PluginError.InstallError(StringDecoder.decode("", ""), 3001);
        }

        new StringBuilder(StringDecoder.decode("", ""));
        plugin.getId();
        // the file exists but fails its check: delete it, then throw
        if (!checkFileHash(oldPath, plugin.getHash(), true)) {
            new StringBuilder(StringDecoder.decode("", ""));
            plugin.getHash();
            throw new PluginError.InstallError(new StringBuilder(StringDecoder.decode("", "")).append(plugin.getHash()).append(" ").append(oldPath).toString()
                    , 3003);
        }


        // the file exists and is whole: install it
        // 1. first try to move it to the new folder by rename
        if (oldFile.renameTo(newFile)) {
            new StringBuilder(StringDecoder.decode("", ""));
            plugin.getId();
            return newPath;
        }

        // 2. if the rename fails, copy the file

        try {
            // Too little free space fails with 3005 and a copy failure with 3004. The source is
            // deleted only after the copy succeeds.
            checkFreeSpace();
        } catch (Throwable e) {
            SolderLogger.e(StringDecoder.decode("", ""), e);
            throw new PluginError.InstallError(e, 3005);
        }

        try {
            FileUtils.copyFile(oldFile, newFile);
            FileUtils.deleteFile(oldFile);
            return newPath;
        } catch (Throwable e) {
            SolderLogger.e(StringDecoder.decode("", ""), e);
            throw new PluginError.InstallError(e, 3004);
        }
    }

    @Override
    public final void deletePlugin(String pluginId) {
        File file = new File(getPluginDirPath(pluginId));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFile(file);
    }

    @Override
    public final String getPluginDirPath(@NonNull String pluginId) {
        return StringUtil.join(new StringBuilder().append(getBaseDir()), File.separator, pluginId);
    }

    @Override
    public final File createPluginTempFile(String pluginId, boolean reuseName) throws IOException {
        if (pluginId == null) {
            return null;
        }

        // The file name is derived from the MD5 of the id. A null id or a null MD5 result returns
        // null.
        String id = Md5Utils.getMD5(pluginId);
        if (id == null) {
            return null;
        }

        // With reuseName, the name is a stable MD5 plus suffix, and an existing file is returned
        // as is along with its old content. Otherwise File.createTempFile adds a timestamp to the
        // prefix and makes the name unique; a null suffix makes it use ".tmp".
        if (reuseName) {
            StringBuilder sb = LogPrefixBuilder.newBuilder(id);
            if (config.getSuffix() != null) {
                sb.append(config.getSuffix());
            }

            File file = new File(cacheDir, sb.toString());
            if (file.exists() || file.createNewFile()) {
                return file;
            }
            return null;
        }
        return File.createTempFile(LogPrefixBuilder.newBuilder(id).append(System.currentTimeMillis())
                .toString(), config.getSuffix(), cacheDir);
    }

    @Override
    public final void checkFreeSpace() throws IOException {
        // The threshold is 10,000,000 bytes of free space on the file system holding pluginDir.
        if (pluginDir.getFreeSpace() < 10000000L) {
            throw new IOException(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final boolean isPluginValid(String pluginId, String version, String hash) {
        // With forceReinstall, every stored version counts as invalid, so the manager always goes
        // through resolvePlugin.
        if (config.isForceReinstall()) {
            return false;
        }
        String filePath = getPluginFilePath(pluginId, version);
        return checkFileHash(filePath, hash, true);
    }


    private String getVersionDirPath(String pluginId, String version) {
        return getBaseDir() + File.separator + pluginId + File.separator + version;
    }

    private String getBaseDir() {
        return pluginDir.getAbsolutePath();
    }
}
