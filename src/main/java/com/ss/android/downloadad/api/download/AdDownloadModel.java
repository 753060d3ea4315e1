/*
 * A DownloadModel whose id, URL and deep link are fixed at construction, while packageName alone
 * may be replaced later through setPackageName.
 */
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;

/** The download model of an ad; its package name is learned once the file is known. */
public class AdDownloadModel implements DownloadModel {
    private final long id;
    private final String downloadUrl;
    private final DeepLink deepLink;
    /**
     * The only non-final field, because the package name may be unknown when the model is built
     * and filled in afterwards.
     */
    private String packageName;

    public AdDownloadModel(long id, String downloadUrl, String packageName, DeepLink deepLink) {
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.deepLink = deepLink;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * Every holder of this model sees the new name on its next getPackageName call, since the same
     * object is shared.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public DeepLink getDeepLink() {
        return deepLink;
    }
}
