package androidx.appcompat.app.core.internal.entry;

import android.app.Application;

import androidx.appcompat.app.core.internal.config.SdkConfig;

// Entry to the attribution SDK; it keeps the application and settings it was started with
public final class SdkEntry {

    public static final SdkEntry INSTANCE = new SdkEntry();

    public Application application;
    public SdkConfig config;

    private SdkEntry() {
    }

    public void init(Application application, SdkConfig config) {
        this.application = application;
        this.config = config;
    }
}
