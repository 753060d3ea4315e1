package com.ss.android.socialbase.appdownloader.depend;

import android.content.DialogInterface;

/**
 * Builds the download screens' dialogs; an app may supply its own through AlertDialogFactory.
 */
public interface AlertDialogBuilder {

    AlertDialogBuilder setTitle(int titleId);

    AlertDialogBuilder setMessage(String message);

    AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    AlertDialogBuilder setCancelable(boolean cancelable);

    DownloadAlertDialog build();
}
