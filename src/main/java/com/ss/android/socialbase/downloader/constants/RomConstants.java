package com.ss.android.socialbase.downloader.constants;

public final class RomConstants {
    /** Lower-case manufacturer name of the ROM whose own install-permission screen is opened first. */
    public static final String PRIMARY_ROM = "xiaomi";
    /** Lower-case manufacturer name of the other ROM family with its own install screens. */
    public static final String SECONDARY_ROM = "vivo";

    private RomConstants() {
    }
}
