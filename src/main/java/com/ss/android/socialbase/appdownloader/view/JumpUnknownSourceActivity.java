package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.ss.android.socialbase.appdownloader.DownloadFileHelper;
import com.ss.android.socialbase.appdownloader.DownloadSettings;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.appdownloader.UnknownSourceJumper;
import com.ss.android.socialbase.appdownloader.UnknownSourcePolicy;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogFactory;
import com.ss.android.socialbase.appdownloader.depend.DownloadAlertDialog;
import com.ss.android.socialbase.appdownloader.dialog.DefaultAlertDialogBuilder;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {
    private int downloadId;
    private DownloadAlertDialog dialog;
    private Intent launchIntent;
    private JSONObject payloadJson;
    @Nullable
    private Intent settingsIntent;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        makeWindowTransparent();
        UnknownSourceJumper.getInstance().setActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        UnknownSourceJumper.getInstance().setActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.launchIntent = getIntent();
        if (this.launchIntent != null) {
            this.settingsIntent = this.launchIntent.getParcelableExtra(StringDecoder.decode("", ""));
            this.downloadId = this.launchIntent.getIntExtra(StringDecoder.decode("", ""), -1);
            try {
                this.payloadJson = new JSONObject(this.launchIntent.getStringExtra(StringDecoder.decode("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.payloadJson == null) {
            DownloadFileHelper.onInvalidRequest(this);
            return;
        }
        showUnknownSourceDialog();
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

    private void showUnknownSourceDialog() {
        if (this.dialog == null && this.launchIntent != null) {
            try {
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
                String message = this.payloadJson.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(message)) {
                    message = getString(ResourceUtils.getStringId(this, StringDecoder.decode("", "")));
                }
                dialogBuilder.setTitle(titleId).setMessage(message).setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (UnknownSourcePolicy.jumpToSettings(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.this.settingsIntent, JumpUnknownSourceActivity.this.downloadId, JumpUnknownSourceActivity.this.payloadJson)) {
                            UnknownSourcePolicy.reportJumpSuccess(JumpUnknownSourceActivity.this.downloadId, JumpUnknownSourceActivity.this.payloadJson);
                        } else {
                            UnknownSourcePolicy.startIntent(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.this.settingsIntent, true);
                        }
                        UnknownSourcePolicy.reportConfirm(JumpUnknownSourceActivity.this.downloadId, JumpUnknownSourceActivity.this.payloadJson);
                        JumpUnknownSourceActivity.this.finish();
                    }
                }).setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (JumpUnknownSourceActivity.this.settingsIntent != null) {
                            UnknownSourcePolicy.startIntent(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.this.settingsIntent, true);
                        }
                        UnknownSourcePolicy.reportCancel(JumpUnknownSourceActivity.this.downloadId, JumpUnknownSourceActivity.this.payloadJson);
                        JumpUnknownSourceActivity.this.finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (JumpUnknownSourceActivity.this.settingsIntent != null) {
                            UnknownSourcePolicy.startIntent(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.this.settingsIntent, true);
                        }
                        UnknownSourcePolicy.reportCancel(JumpUnknownSourceActivity.this.downloadId, JumpUnknownSourceActivity.this.payloadJson);
                        JumpUnknownSourceActivity.this.finish();
                    }
                }).setCancelable(false);
                this.dialog = dialogBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
