/*
 * Matches Build.MANUFACTURER against the lower-case names in RomConstants to tell which ROM family
 * the device belongs to.
 */
package com.ss.android.socialbase.appdownloader.utils;

import android.os.Build;

import com.ss.android.socialbase.downloader.constants.RomConstants;

/**
 * Which ROM family the device runs, by its manufacturer.
 */
public class DeviceCheck {

    public static boolean isPrimaryRom() {
        return isManufacturer(RomConstants.PRIMARY_ROM);
    }

    public static boolean isSecondaryRom() {
        return isManufacturer(RomConstants.SECONDARY_ROM);
    }

    private static boolean isManufacturer(String name) {
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer gives false. The test is a lower-cased substring match, so a
        // manufacturer name containing the constant anywhere counts.
        return manufacturer != null && manufacturer.toLowerCase().contains(name);
    }
}
