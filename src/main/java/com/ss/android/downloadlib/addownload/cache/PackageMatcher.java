package com.ss.android.downloadlib.addownload.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.downloadlib.utils.DownloadUtils;

import java.util.Iterator;
import java.util.LinkedList;

import androidx.appcompat.app.core.internal.wb.a_2;

/**
 * Keeps the packages installed in the last 30 minutes, to match them with ad models.
 */
public class PackageMatcher {

    public static class InstalledPackage {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appName;
        public final long installTime;

        private InstalledPackage(String packageName, int versionCode, String versionName, String appName, long installTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName == null ? null : versionName.toLowerCase();
            this.appName = appName == null ? null : appName.toLowerCase();
            this.installTime = installTime;
        }
    }

    private final LinkedList<InstalledPackage> records = new LinkedList<>();


    private InstalledPackage queryPackage(String packageName) {
        try {
            PackageManager packageManager = DownloadContext.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return new InstalledPackage(packageName, packageInfo.versionCode, packageInfo.versionName, (String) packageManager.getApplicationLabel(packageInfo.applicationInfo), System.currentTimeMillis());
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void removePackage(String packageName) {
        pruneExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (records) {
            Iterator<InstalledPackage> iterator = records.iterator();
            while (iterator.hasNext()) {
                InstalledPackage record = iterator.next();
                if (packageName.equals(record.packageName)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public void addPackage(String packageName) {
        pruneExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        InstalledPackage installedPackage = queryPackage(packageName);
        if (installedPackage != null) {
            synchronized (records) {
                records.add(installedPackage);
            }
        }
    }


    private static volatile PackageMatcher instance;

    public static PackageMatcher getInstance() {
        if (instance == null) {
            synchronized (PackageMatcher.class) {
                if (instance == null) {
                    instance = new PackageMatcher();
                }
            }
        }
        return instance;
    }

    private PackageMatcher() {

    }

    public Pair<InstalledPackage, Integer> matchRecord(AdModel adModel) {
        if (adModel == null) {
            return null;
        }
        try {
            pruneExpired();
            if (records.isEmpty()) {
                return null;
            }
            String appName = adModel.getAppName();
            String packageName = adModel.getPackageName();
            String versionName = adModel.getVersionName();
            int versionCode = adModel.getVersionCode();
            InstalledPackage[] result = new InstalledPackage[statusCodes.length];
            PackageInfo packageInfo = null;
            synchronized (records) {
                for (InstalledPackage item : records) {
                    if (item.installTime >= adModel.getTimestamp()) {
                        if (TextUtils.isEmpty(appName)) {
                            if (packageInfo == null) {
                                packageInfo = DownloadUtils.getPackageInfo(adModel);
                            }
                            if (packageInfo != null) {
                                try {
                                    appName = (String) DownloadContext.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
                                } catch (Throwable ignore) {

                                }
                            }
                        }
                        if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(item.appName)) {
                            appName = appName.toLowerCase();
                            if (appName.equals(item.appName)) {
                                result[0] = item;
                                break;
                            } else if (appName.contains(item.appName) || item.appName.contains(appName)) {
                                result[1] = item;
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(packageName)) {
                            if (packageInfo == null) {
                                packageInfo = DownloadUtils.getPackageInfo(adModel);
                            }
                            if (packageInfo != null) {
                                packageName = packageInfo.packageName;
                            }
                        }
                        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(item.packageName)) {
                            packageName = packageName.toLowerCase();
                            if (packageName.contains(item.packageName) || item.packageName.contains(packageName)) {
                                result[2] = item;
                                break;
                            } else if (result[3] != null) {
                                continue;
                            } else if (tokensMatch(packageName, item.packageName)) {
                                result[3] = item;
                                continue;
                            }
                        }
                        if (result[4] == null) {
                            if (TextUtils.isEmpty(versionName)) {
                                if (packageInfo == null) {
                                    packageInfo = DownloadUtils.getPackageInfo(adModel);
                                }
                                if (packageInfo != null) {
                                    versionName = packageInfo.versionName;
                                }
                            }
                            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(item.versionName)) {
                                versionName = versionName.toLowerCase();
                                if (versionName.equals(item.versionName)) {
                                    result[4] = item;
                                    continue;
                                }
                            }
                            if (result[5] == null) {
                                if (versionCode <= 0) {
                                    if (packageInfo == null) {
                                        packageInfo = DownloadUtils.getPackageInfo(adModel);
                                    }
                                    if (packageInfo != null) {
                                        versionCode = packageInfo.versionCode;
                                    }
                                }
                                if (versionCode == item.versionCode) {
                                    result[5] = item;
                                }
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < result.length; i++) {
                if (result[i] != null) {
                    return new Pair<>(result[i], statusCodes[i]);
                }
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public InstalledPackage findLaterRecord(AdModel adModel) {
        if (adModel == null) {
            return null;
        }
        pruneExpired();
        synchronized (records) {
            for (InstalledPackage record : records) {
                if (record.installTime > adModel.getTimestamp()) {
                    return record;
                }
            }
        }
        return null;
    }

    private static final int[] statusCodes = new int[]{3101, 3102, 3103, 3201, 3202, 3203};

    private static final String[] vendorTokens = new String[]{a_2.a("", ""), a_2.a("", ""), a_2.a("", "")};

    private static boolean tokensMatch(String str1, String str2) {
        try {
            String[] tokens1 = str1.split(a_2.a("", ""));
            String[] tokens2 = str2.split(a_2.a("", ""));
            if (tokens1.length == 0 || tokens2.length == 0) {
                return false;
            }
            int pos = 0;
            int sameTokens = 0;
            for (String token1 : tokens1) {
                boolean vendorToken = false;
                for (String token: vendorTokens) {
                    if (token.equals(token1)) {
                        vendorToken = true;
                        if (pos < tokens2.length && token.equals(tokens2[pos])) {
                            pos++;
                        }
                        break;
                    }
                }
                if (!vendorToken) {
                    int tempPos = pos;
                    while (pos < tokens2.length) {
                        if (token1.equals(tokens2[pos])) {
                            if (pos == tempPos) {
                                tempPos++;
                            }
                            if (++sameTokens >= 2) {
                                return true;
                            }
                        }
                        pos++;
                    }
                    pos = tempPos;
                }
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    private void pruneExpired() {
        long now = System.currentTimeMillis();
        synchronized (records) {
            Iterator<InstalledPackage> iterator = records.iterator();
            while(iterator.hasNext()) {
                InstalledPackage record = iterator.next();
                long duration = now - record.installTime;
                if (duration > 1800000L) {
                    iterator.remove();
                }else {
                    break;
                }
            }
        }
    }


}
