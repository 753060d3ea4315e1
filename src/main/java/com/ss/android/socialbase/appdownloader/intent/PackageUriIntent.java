/*
 * Builds an intent with a fixed action and a Uri made from a fixed prefix plus this app's package
 * name, so the screen opened concerns this app; marked as requiring API level O.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * 以当前应用包名拼接 Uri 构建跳转 Intent
 *
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class PackageUriIntent extends BaseIntentHandler {

    public PackageUriIntent(Context context){
        super(context, null, null);
    }

    @Override
    public Intent buildIntent(){
        // Flags keep the screen out of history and recents and allow launch from a non-activity
        // context.
        Intent intent = new Intent(androidx.appcompat.app.core.internal.wb.a_2.a("6r8EyOIORzr4tBTO5AlEZ6WcIfTMIGZL3p8r9MIwbUvKgTDl3ih2RsiUMw==\n", "i9Fguo1nIxQ=\n"), Uri.parse(androidx.appcompat.app.core.internal.wb.a_2.a("VeC+/qjKA1A=\n", "JYHdlcmtZmo=\n")+context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
