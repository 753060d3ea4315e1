/*
 * Adapts the platform AlertDialog.Builder to AlertDialogBuilder. Each setter forwards to the
 * wrapped builder and returns this, so calls can be chained. build wraps the created platform
 * dialog in a DownloadAlertDialog that exposes only show and isShowing.
 */
package com.ss.android.socialbase.appdownloader.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DownloadAlertDialog;

/**
 * The builder used when the app supplies none: a plain platform AlertDialog.
 */
public class DefaultAlertDialogBuilder implements AlertDialogBuilder {

    /**
     * One platform builder per instance, built on the context given at construction. All settings
     * pile up here until build.
     */
    private final AlertDialog.Builder builder;

    public DefaultAlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    @Override
    public AlertDialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public DownloadAlertDialog build() {
        // Each build call creates a fresh AlertDialog from the builder's current settings. The
        // variable is final so the anonymous wrapper can capture it.
        final AlertDialog dialog = builder.create();
        // The wrapper hides the platform dialog, so callers can only show it and ask whether it is
        // showing.
        return new DownloadAlertDialog() {
            @Override
            public void show() {
                dialog.show();
            }

            @Override
            public boolean isShowing() {
                return dialog.isShowing();
            }
        };
    }
}
