package androidx.appcompat.app.core.internal.config;

// Settings handed to the attribution SDK entry
public class SdkConfig {

    public boolean enabled = true;
}
