package com.ss.android.download.api.model;

/** The app page an ad opens once its app is installed. */
public class DeepLink {
    private long id;
    private String packageName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
