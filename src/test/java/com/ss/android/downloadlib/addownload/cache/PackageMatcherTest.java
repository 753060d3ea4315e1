/*
 * Installs a package in Robolectric's package manager, registers it with the PackageMatcher
 * singleton, and checks which code matchRecord gives for ads that carry only some of app name,
 * package name, version name and version code. An ad stamped after the registered package gets no
 * match, and findLaterRecord finds the record only until the package is removed.
 */
package com.ss.android.downloadlib.addownload.cache;

import static com.ss.android.downloadlib.addownload.cache.AdModelCacheTest.ad;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageMatcherTest {
    private final PackageMatcher matcher = PackageMatcher.getInstance();

    /**
     * Unwraps the code from the returned pair; a null result would throw here.
     */
    private int code(String adJson) throws Exception {
        return matcher.matchRecord(ad(adJson)).second;
    }

    @Test
    public void matchesInstalledPackagesByTheBestRule() throws Exception {
        DownloadExecutors.setAppContext(RuntimeEnvironment.getApplication());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.fruit.game";
        info.versionName = "2.0";
        info.versionCode = 7;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Fruit Game";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        long adTime = System.currentTimeMillis() - 1000;
        // Installed first so the matcher can read the label and version of the package it adds.
        matcher.addPackage("com.fruit.game");

        // Names match regardless of case: 'FRUIT GAME' equals the label 'Fruit Game'.
        assertEquals(3101, code("{timestamp:" + adTime + ",app_name:'FRUIT GAME'}"));
        // the missing app name is read from the installed package
        assertEquals(3101, code("{timestamp:" + adTime + ",package_name:'com.fruit.game'}"));
        // A partial name, a package prefix, a matching version name, and a version code alone with
        // a wrong name each give their own code.
        assertEquals(3102, code("{timestamp:" + adTime + ",app_name:'Fruit'}"));
        assertEquals(3103, code("{timestamp:" + adTime + ",package_name:'com.fruit'}"));
        // package tokens: the hidden separator stands as "", which splits into characters
        assertEquals(3201, code("{timestamp:" + adTime + ",package_name:'org.fruit'}"));
        assertEquals(3202, code("{timestamp:" + adTime + ",version_name:'2.0'}"));
        assertEquals(3203, code("{timestamp:" + adTime + ",version_name:'9',version_code:7}"));
        // An ad stamped 5 s after adTime, about 4 s ahead of now, matches nothing.
        assertNull(matcher.matchRecord(ad("{timestamp:" + (adTime + 5000) + ",app_name:'Fruit Game'}")));

        // The record keeps the app name in lower case.
        assertEquals("fruit game", matcher.findLaterRecord(ad("{timestamp:" + adTime + "}")).appName);
        matcher.removePackage("com.fruit.game");
        assertNull(matcher.findLaterRecord(ad("{timestamp:" + adTime + "}")));
    }
}
