/*
 * Builds an intent from a fixed action alone, with no settings or file path, so it can be checked
 * with canHandle before launching.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

/**
 * 仅以 action 构建跳转 Intent
 *
 */
public class ActionOnlyIntent extends BaseIntentHandler {

    public ActionOnlyIntent(Context context){
        super(context, null, null);
    }

    @Override
    public Intent buildIntent() {
        // NEW_TASK allows launching from a non-activity context; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the screen out of the back stack and the recents list.
        Intent intent = new Intent(androidx.appcompat.app.core.internal.wb.a_2.a("U1/YKy9J2dlBVMgtKU7ahBxi+RoVcvSja27vHBR09Ll1Yg==\n", "MjG8WUAgvfc=\n"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }
}
