package com.ss.android.socialbase.appdownloader.view;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.ss.android.socialbase.appdownloader.util.InstallPermissionHelper;
import com.ss.android.socialbase.downloader.constants.RomConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

public class UnknownSourceFragment extends Fragment {
    private Context resolveContext() {
        Context context = DownloadExecutors.getAppContext();
        return (context != null || getActivity() == null || getActivity().isFinishing()) ? context : getActivity().getApplicationContext();
    }

    private Intent buildPermissionIntent() {
        Context resolveContext = resolveContext();
        if (resolveContext == null) {
            return null;
        }
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), resolveContext.getPackageName());
        intent.putExtra(StringDecoder.decode("", ""), resolveContext.getPackageName());
        intent.putExtra(StringDecoder.decode("", ""), resolveContext.getPackageName());
        int uid = resolveContext.getApplicationInfo().uid;
        intent.putExtra(StringDecoder.decode("", ""), uid);
        intent.putExtra(StringDecoder.decode("", ""), uid);
        return intent;
    }

    // Tries each settings intent in turn until one can be started
    public void openSettings() {
        try {
            startActivityForResult(buildPermissionIntent(), 1000);
            return;
        } catch (Throwable th) {
            try {
                startActivityForResult(buildManufacturerIntent(), 1000);
                return;
            } catch (Throwable th2) {
                try {
                    startActivityForResult(buildPackageUriIntent(), 1000);
                    return;
                } catch (Throwable th3) {
                    startActivityForResult(buildFallbackIntent(), 1000);
                    return;
                }
            }
        }
    }

    public Intent buildManufacturerIntent() {
        Context resolveContext = resolveContext();
        if (resolveContext == null) {
            return null;
        }
        String packageName = resolveContext.getPackageName();
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer = manufacturer.toLowerCase();
            Intent intent;
            if (manufacturer.contains(RomConstants.PRIMARY_ROM)) {
                intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), packageName);
                intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return intent;
            } else if (manufacturer.contains(StringDecoder.decode("", ""))) {
                intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                } else {
                    intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                }
                return intent;
            } else if (manufacturer.contains(StringDecoder.decode("", "")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                Intent intent2 = new Intent(StringDecoder.decode("", ""));
                intent2.putExtra(StringDecoder.decode("", ""), packageName);
                intent2.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return intent2;
            }
        }
        return new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("", "") + resolveContext.getPackageName()));
    }

    public Intent buildPackageUriIntent() {
        Context resolveContext = resolveContext();
        return resolveContext == null ? null : new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("", "") + resolveContext.getPackageName()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (InstallPermissionHelper.hasInstallPermission()) {
            InstallPermissionHelper.notifyPermissionResult(true);
        } else {
            InstallPermissionHelper.notifyPermissionResult(false);
        }
    }

    public static Intent buildFallbackIntent() {
        return new Intent(StringDecoder.decode("", ""));
    }
}
