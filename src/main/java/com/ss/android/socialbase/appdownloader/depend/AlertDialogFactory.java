package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

/**
 * Gives the dialog builder for a screen; null falls back to the default builder.
 */
public interface AlertDialogFactory {

    AlertDialogBuilder createBuilder(Context context);
}
