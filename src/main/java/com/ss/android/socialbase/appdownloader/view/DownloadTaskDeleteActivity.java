package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.ss.android.socialbase.appdownloader.DownloadSettings;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogFactory;
import com.ss.android.socialbase.appdownloader.depend.DownloadAlertDialog;
import com.ss.android.socialbase.appdownloader.depend.TaskDeleteListener;
import com.ss.android.socialbase.appdownloader.dialog.DefaultAlertDialogBuilder;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.IoUtils;

public class DownloadTaskDeleteActivity extends Activity {
    private DownloadAlertDialog dialog;
    private Intent launchIntent;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        makeWindowTransparent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.launchIntent = getIntent();
        showDeleteDialog();
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        } else if (this.dialog == null) {
            finish();
        }
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.0f;
        window.setAttributes(attributes);
    }

    private void showDeleteDialog() {
        if (this.dialog == null && this.launchIntent != null) {
            try {
                final String extraKey = StringDecoder.decode("", "");
                final int downloadId = this.launchIntent.getIntExtra(extraKey, 0);
                final DownloadInfo downloadInfo = Downloader.getInstance(getApplicationContext()).getDownloadInfo(downloadId);
                if (downloadInfo == null) {
                    return;
                }
                String title = downloadInfo.getTitle();
                if (TextUtils.isEmpty(title)) {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                String message = String.format(getString(ResourceUtils.getStringId(this, StringDecoder.decode("", ""))), title);
                AlertDialogFactory dialogFactory = DownloadSettings.getInstance().getAlertDialogFactory();
                AlertDialogBuilder dialogBuilder = null;
                if (dialogFactory != null) {
                    dialogBuilder = dialogFactory.createBuilder(this);
                }
                if (dialogBuilder == null) {
                    dialogBuilder = new DefaultAlertDialogBuilder(this);
                }
                int titleId = ResourceUtils.getStringId(this, StringDecoder.decode("", ""));
                int positiveTextId = ResourceUtils.getStringId(this, StringDecoder.decode("", ""));
                int negativeTextId = ResourceUtils.getStringId(this, StringDecoder.decode("", ""));
                // When enabled for an unfinished download, offer switching it to Wi-Fi only instead of deleting it
                final boolean switchToWifiOnly = com.ss.android.socialbase.downloader.setting.DownloadSettings.obtain(downloadInfo.getId()).optInt(StringDecoder.decode("", ""), 0) == 1
                        && IoUtils.isMobileNetwork() && downloadInfo.getCurBytes() != downloadInfo.getTotalBytes();
                if (switchToWifiOnly) {
                    positiveTextId = ResourceUtils.getStringId(this, StringDecoder.decode("", ""));
                    negativeTextId = ResourceUtils.getStringId(this, StringDecoder.decode("", ""));
                    message = getResources().getString(ResourceUtils.getStringId(this, StringDecoder.decode("", "")));
                }
                dialogBuilder.setTitle(titleId).setMessage(message).setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (switchToWifiOnly) {
                            downloadInfo.setOnlyWifi(true);
                            Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(downloadInfo.getId());
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(downloadInfo.getId());
                                }
                            }, 100);
                        } else {
                            DownloadTaskDeleteActivity.this.cancelDownloadTask(downloadInfo, downloadId);
                        }
                        DownloadTaskDeleteActivity.this.finish();
                    }
                }).setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (switchToWifiOnly) {
                            DownloadTaskDeleteActivity.this.cancelDownloadTask(downloadInfo, downloadId);
                        }
                        DownloadTaskDeleteActivity.this.finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        DownloadTaskDeleteActivity.this.finish();
                    }
                });
                this.dialog = dialogBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void cancelDownloadTask(DownloadInfo downloadInfo, int downloadId) {
        TaskDeleteListener deleteListener = DownloadSettings.getInstance().getTaskDeleteListener();
        if (deleteListener != null) {
            deleteListener.onDelete(downloadInfo);
        }
        DownloadNotificationEventListener downloadNotificationEventListener = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadNotificationEventListener(downloadId);
        if (downloadNotificationEventListener != null) {
            downloadNotificationEventListener.onNotificationEvent(10, downloadInfo, "", "");
        }
        if (DownloadExecutors.getAppContext() != null) {
            Downloader.getInstance(DownloadExecutors.getAppContext()).cancel(downloadId);
        }
    }
}
