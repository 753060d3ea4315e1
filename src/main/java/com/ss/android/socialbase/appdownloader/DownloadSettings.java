/*
 * Holds, in one process-wide object created when the class loads, the dialog factory and task
 * delete listener the app plugs in. Callers fetch the single instance and may read or replace
 * either value at any time, with no locking.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.appdownloader.depend.AlertDialogFactory;
import com.ss.android.socialbase.appdownloader.depend.TaskDeleteListener;

/**
 * What the app plugs into the download screens: its dialog factory and its task delete listener.
 */
public class DownloadSettings {

    private static final DownloadSettings instance = new DownloadSettings();

    /**
     * Null until the app calls setAlertDialogFactory, so readers must handle null.
     */
    private AlertDialogFactory alertDialogFactory;
    /**
     * Null until set; a later set replaces the earlier listener.
     */
    private TaskDeleteListener taskDeleteListener;

    public static DownloadSettings getInstance() {
        return instance;
    }

    public AlertDialogFactory getAlertDialogFactory() {
        return alertDialogFactory;
    }

    public void setAlertDialogFactory(AlertDialogFactory alertDialogFactory) {
        this.alertDialogFactory = alertDialogFactory;
    }

    public TaskDeleteListener getTaskDeleteListener() {
        return taskDeleteListener;
    }

    public void setTaskDeleteListener(TaskDeleteListener taskDeleteListener) {
        this.taskDeleteListener = taskDeleteListener;
    }
}
