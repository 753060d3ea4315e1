package com.tencent.mm.opensdk.diffdev.oauth;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public final class DiffDevOAuthClient implements IDiffDevOAuth {
    private AuthCallback callback = new AuthCallback(this);
    private Handler handler = null;
    private List<OAuthListener> listeners = new ArrayList<OAuthListener>();
    private AuthTask authTask;


    public DiffDevOAuthClient() {
    }

    @Override
    public final void addListener(OAuthListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final boolean auth(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener) {
        Log.i(a_2.a("", ""),
                a_2.a("", "") + appId);
        if (appId == null || appId.length() <= 0 || scope == null || scope.length() <= 0) {
            Log.d(a_2.a("", ""),
                    String.format(a_2.a("",
                            ""), appId, scope));
            return false;
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        addListener(listener);
        if (authTask != null) {
            Log.d(a_2.a("", ""),
                    a_2.a("",
                            ""));
        } else {
            authTask = new AuthTask(appId, scope, noncestr, timestamp, signature, callback);
            authTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return true;
    }

    @Override
    public final void detach() {
        Log.i(a_2.a("", ""),
                a_2.a("", ""));
        listeners.clear();
        stopAuth();
    }

    @Override
    public final void removeAllListeners() {
        listeners.clear();
    }

    @Override
    public final void removeListener(OAuthListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final boolean stopAuth() {
        Log.i(a_2.a("", ""),
                a_2.a("", ""));

        boolean ret = true;
        try {
            if (authTask == null) {
                ret = true;
            } else {
                ret = authTask.stopTask();
            }
        } catch (Exception e) {
            ret = false;
            Log.w(a_2.a("", ""),
                    new StringBuilder(a_2.a("", ""))
                            .append(e.getMessage()).toString());
        }
        authTask = null;
        return ret;
    }


    public static Handler getHandler(DiffDevOAuthClient client) {
        return client.handler;
    }

    public static List<OAuthListener> getListeners(DiffDevOAuthClient client) {
        return client.listeners;
    }

    public static void clearAuthTask(DiffDevOAuthClient client) {
        client.authTask = null;
    }
}
