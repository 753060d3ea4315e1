package com.ss.android.socialbase.downloader.constants;

public final class RomConstants {
    /** Lower-case manufacturer name of the ROM whose own install-permission screen is opened first. */
    public static final String PRIMARY_ROM = "xiaomi";

    private RomConstants() {
    }
}
