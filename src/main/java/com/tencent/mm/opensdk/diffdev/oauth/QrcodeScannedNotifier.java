package com.tencent.mm.opensdk.diffdev.oauth;

import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.util.ArrayList;

final class QrcodeScannedNotifier implements Runnable {

    public final AuthCallback callback;

    public QrcodeScannedNotifier(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<OAuthListener> tmpArr = new ArrayList<OAuthListener>();
        tmpArr.addAll(DiffDevOAuthClient.getListeners(callback.client));
        for (OAuthListener listener : tmpArr) {
            listener.onQrcodeScanned();
        }
    }
}
