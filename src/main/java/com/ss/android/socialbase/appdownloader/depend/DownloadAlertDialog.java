/*
 * A built download dialog that can be shown and asked whether it is showing.
 */
package com.ss.android.socialbase.appdownloader.depend;

public interface DownloadAlertDialog {

    void show();

    boolean isShowing();
}
