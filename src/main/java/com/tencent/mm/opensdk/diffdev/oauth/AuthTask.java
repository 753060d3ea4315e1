/*
 * Runs a QR-code login on a background thread. One request fetches a QR code and its image is
 * published to the callback; the task then polls the server with the code's uuid until the login
 * is confirmed, fails or is cancelled. AsyncTask delivers onAuthGotQrcode and onAuthFinish on the
 * main thread, while onQrcodeScanned is called straight from the worker thread.
 */
package com.tencent.mm.opensdk.diffdev.oauth;

import android.os.AsyncTask;
import android.util.Base64;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the QR-code login server for a QR code, then polls it until the code is scanned and the login
 * confirmed. The server's address is the system property {@link #SERVER_PROPERTY}.
 */
final class AuthTask extends AsyncTask<Void, Object, OAuthErrCode> {
    public static final String SERVER_PROPERTY = "diffdev.oauth.server";
    /**
     * Pause between polls in milliseconds, so the server sees at most about ten polls a second.
     */
    private static final long POLL_INTERVAL_MS = 100;

    private final String query;
    private final OAuthListener callback;
    /**
     * Set only on confirmation, so onAuthFinish receives null for every other outcome.
     */
    private String authCode;

    public AuthTask(String appId, String scope, String noncestr, String timestamp, String signature,
                    OAuthListener callback) {
        // Built once; each value is URL-encoded as UTF-8, and a null value becomes an empty
        // parameter.
        this.query = "appid=" + encode(appId) + "&scope=" + encode(scope) + "&noncestr=" + encode(noncestr)
                + "&timestamp=" + encode(timestamp) + "&signature=" + encode(signature);
        this.callback = callback;
    }

    public boolean stopTask() {
        // cancel(true) also interrupts the worker, which ends a Thread.sleep with an
        // InterruptedException.
        return cancel(true);
    }

    @Override
    protected OAuthErrCode doInBackground(Void... params) {
        try {
            JSONObject qrcode = get("/qrcode?" + query);
            // Any nonzero errcode from the QR request ends the task with a normal error, without
            // polling.
            if (qrcode.getInt("errcode") != 0) {
                return OAuthErrCode.WechatAuth_Err_NormalErr;
            }
            String uuid = qrcode.getString("uuid");
            // The QR image arrives Base64-encoded and is handed to onProgressUpdate as raw bytes,
            // together with the uuid.
            publishProgress(uuid, Base64.decode(qrcode.getString("qrcode"), Base64.DEFAULT));
            // Makes the scan event fire only once, although later polls keep reporting the scanned
            // status.
            boolean scanned = false;
            while (!isCancelled()) {
                JSONObject state = get("/poll?uuid=" + encode(uuid));
                String status = state.getString("status");
                if (isCancelled()) {
                    break; // stopped while asking: report nothing more
                }
                if ("confirmed".equals(status)) {
                    authCode = state.getString("code");
                    return OAuthErrCode.WechatAuth_Err_OK;
                }
                // The waiting status and repeated scanned statuses keep polling; any other status
                // string ends the task with a normal error.
                if ("scanned".equals(status) && !scanned) {
                    scanned = true;
                    callback.onQrcodeScanned();
                } else if (!"waiting".equals(status) && !"scanned".equals(status)) {
                    return OAuthErrCode.WechatAuth_Err_NormalErr;
                }
                Thread.sleep(POLL_INTERVAL_MS);
            }
        } catch (IOException e) {
            return OAuthErrCode.WechatAuth_Err_NetworkErr;
        } catch (JSONException e) {
            return OAuthErrCode.WechatAuth_Err_JsonDecodeErr;
        } catch (InterruptedException e) {
            // stopped while waiting
        }
        // Reached after a cancellation or an interrupt. Once the task is cancelled, AsyncTask
        // calls onCancelled instead of onPostExecute, so this value does not reach onAuthFinish
        // then.
        return OAuthErrCode.WechatAuth_Err_Auth_Stopped;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        callback.onAuthGotQrcode((String) values[0], (byte[]) values[1]);
    }

    @Override
    protected void onPostExecute(OAuthErrCode errCode) {
        callback.onAuthFinish(errCode, authCode);
    }

    private static JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty(SERVER_PROPERTY) + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Collects the whole body until end of stream before decoding it as UTF-8; a body that
            // is not a JSON object throws JSONException.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // Runs after the stream is closed, on success and on failure alike.
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
