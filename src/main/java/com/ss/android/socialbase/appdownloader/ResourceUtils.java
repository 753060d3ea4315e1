/*
 * Resolves resource names to integer ids through Resources.getIdentifier. Each lookup method pairs
 * the given name with a fixed resource type string and a package name, which is either the app's
 * own package from DownloadExecutors.getAppContext() or a caller-supplied one. The methods differ
 * only in that type string and in where the package comes from. Each returns 0 when the name is
 * not found, since getIdentifier gives 0 then, and also when any exception is thrown, after
 * printing its stack trace.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

/**
 * 通过资源名查找资源 id 的辅助类。
 */
public class ResourceUtils {

    /**
     * Looks up keyRes under this method's fixed type in the app's own package; callers must treat
     * 0 as "not found".
     */
    public static int getResourceId(String keyRes) {
        try {
            // If the app context is not yet set, the resulting exception lands in the catch below
            // and 0 is returned instead of propagating.
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("sCCzLVoA\n", "3EHKQi90klg=\n"), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same as getStringId, using the app context.
     */
    public static int getResourceIdForContext(String keyRes) {
        return getStringId(DownloadExecutors.getAppContext(), keyRes);
    }

    /**
     * Delegates to getResourceIdByPackageName with the app's own package, so it searches that
     * method's type, not the type used by getResourceId.
     */
    public static int getResourceIdOwnPackage(String keyRes) {
        try {
            return getResourceIdByPackageName(keyRes, DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int findResourceId(String keyRes) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("pWuOkho=\n", "1h/3/n+LaZs=\n"), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int lookupResourceId(String keyRes) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("WFY=\n", "MTLfdJm5vH0=\n"), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int resolveResourceId(String keyRes) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("6t++d7I=\n", "ibDSGMC5q0s=\n"), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same lookup but against packageName; a name absent from that package yields 0.
     */
    public static int getResourceIdInPackage(String keyRes, String packageName) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("VbrAhQ==\n", "NM6097uhslo=\n"), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The only lookup that takes an explicit Context, so it works even when DownloadExecutors has
     * no app context; getResourceIdForContext routes through here.
     */
    public static int getStringId(Context context, String keyRes) {
        try {
            return context.getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("rQhwGf3T\n", "3nwCcJO0pJk=\n"), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Searches packageName under its own fixed type; getResourceIdOwnPackage reuses it with the
     * app's package.
     */
    public static int getResourceIdByPackageName(String keyRes, String packageName) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(
                keyRes, androidx.appcompat.app.core.internal.wb.a_2.a("PigtjqcVgAI=\n", "WlpM+cZ37Gc=\n"), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
