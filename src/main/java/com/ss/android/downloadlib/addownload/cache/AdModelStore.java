package com.ss.android.downloadlib.addownload.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.downloadlib.DownloadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import androidx.appcompat.app.core.internal.wb.a_2;

public class AdModelStore {

    public static class InstanceHolder {
        private static AdModelStore instance = new AdModelStore();

        public static AdModelStore getInstance() {
            return instance;
        }
    }

    public static AdModelStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private AdModelStore() {

    }

    @NonNull
    public ConcurrentHashMap<Long, AdModel> loadAdModels() {
        ConcurrentHashMap<Long, AdModel> adModels = new ConcurrentHashMap<>();
        SharedPreferences prefs = openPrefs();
        Map<String, ?> map = prefs.getAll();
        if (map == null) {
            return adModels;
        }
        Set<? extends Map.Entry<String, ?>> entries = map.entrySet();
        for (Map.Entry<String, ?> item : entries) {
            if (item.getValue() != null) {
                try {
                    long key = Long.valueOf(item.getKey());
                    AdModel adModel = AdModel.fromJson(new JSONObject(String.valueOf(item.getValue())));
                    if (key > 0 && adModel != null) {
                        adModels.put(key, adModel);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return adModels;
    }

    public void saveAdModel(AdModel adModel) {
        List<AdModel> adModels = new ArrayList<>();
        adModels.add(adModel);
        saveAdModels(adModels);
    }

    public synchronized void saveAdModels(Collection<AdModel> adModels) {
        if (adModels == null || adModels.isEmpty()) {
            return;
        }
        DownloadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = openPrefs();
                SharedPreferences.Editor editor = prefs.edit();
                for (AdModel adModel : adModels) {
                    if (adModel != null && adModel.getId() != 0) {
                        editor.putString(String.valueOf(adModel.getId()), adModel.toJson().toString());
                    }
                }
                editor.apply();
            }
        }, true);
    }

    public void removeAdModels(List<String> toRemove) {
        if (toRemove == null || toRemove.isEmpty()) {
            return;
        }
        DownloadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = openPrefs();
                SharedPreferences.Editor editor = prefs.edit();
                for (String item : toRemove) {
                    editor.remove(item);
                }
                editor.apply();
            }
        }, true);
    }

    private SharedPreferences openPrefs() {
        return DownloadContext.getContext().getSharedPreferences(a_2.a("", ""), Context.MODE_PRIVATE);
    }


}
