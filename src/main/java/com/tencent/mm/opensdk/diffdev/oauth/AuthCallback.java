/*
 * Relays AuthTask events to the listeners registered on a DiffDevOAuthClient. Each relay walks a
 * snapshot copy of the listener list, so adding or removing a listener during delivery does not
 * disturb the loop. The scan event is posted to the client's handler instead of being delivered
 * directly. Finishing first clears the client's task and then tells the listeners.
 */
package com.tencent.mm.opensdk.diffdev.oauth;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.util.ArrayList;
import java.util.List;

/** Hands the running AuthTask's events on to the client's listeners. */
final class AuthCallback implements OAuthListener {

    public final DiffDevOAuthClient client;

    public AuthCallback(DiffDevOAuthClient client) {
        this.client = client;
    }

    @Override
    public final void onAuthGotQrcode(String uuid, byte[] qrcode) {
        for (OAuthListener listener : listeners()) {
            listener.onAuthGotQrcode(uuid, qrcode);
        }
    }

    @Override
    public final void onQrcodeScanned() {
        // called on the task's worker thread
        DiffDevOAuthClient.getHandler(client).post(new QrcodeScannedNotifier(this));
    }

    @Override
    public final void onAuthFinish(OAuthErrCode errCode, String authCode) {
        // Cleared before notifying, so the client no longer holds the finished task when the
        // listeners run.
        DiffDevOAuthClient.clearAuthTask(client);
        for (OAuthListener listener : listeners()) {
            listener.onAuthFinish(errCode, authCode);
        }
    }

    private List<OAuthListener> listeners() {
        return new ArrayList<OAuthListener>(DiffDevOAuthClient.getListeners(client));
    }
}
