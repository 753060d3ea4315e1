package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.DownloadExecutor;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.downloadlib.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import androidx.appcompat.app.core.internal.wb.a_2;

public class AdModelCache {

    private volatile boolean initialized = false;

    private final ConcurrentHashMap<Long, DownloadModel> downloadModels = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadController> controllers = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<Long, AdModel> adModels = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        private static AdModelCache instance = new AdModelCache();

        public static AdModelCache getInstance() {
            return instance;
        }
    }

    private AdModelCache() {

    }

    public static AdModelCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public void restoreFromStore() {
        DownloadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    synchronized (AdModelCache.class) {
                        if (!initialized) {
                            adModels.putAll(AdModelStore.getInstance().loadAdModels());
                            initialized = true;
                        }
                    }
                }
            }
        }, true);
    }

    public synchronized void addAdModel(AdModel adModel) {
        if (adModel == null) {
            return;
        }
        adModels.put(adModel.getId(), adModel);
        AdModelStore.getInstance().saveAdModel(adModel);
    }

    public void addDownloadModel(DownloadModel model) {
        if (model != null) {
            downloadModels.put(model.getId(), model);
            if (model.getDeepLink() != null) {
                model.getDeepLink().setId(model.getId());
                model.getDeepLink().setPackageName(model.getPackageName());
            }
        }
    }

    public void putEventConfig(long id, DownloadEventConfig eventConfig) {
        if (eventConfig != null) {
            eventConfigs.put(id, eventConfig);
        }
    }

    public void putController(long id, DownloadController controller) {
        if (controller != null) {
            controllers.put(id, controller);
        }
    }


    public AdModel getAdModel(long id) {
        return adModels.get(id);
    }

    public ConcurrentHashMap<Long, AdModel> getAdModels() {
        return adModels;
    }

    public DownloadModel getDownloadModel(long id) {
        return downloadModels.get(id);
    }

    public DownloadEventConfig getEventConfig(long id) {
        return eventConfigs.get(id);
    }

    public DownloadController getController(long id) {
        return controllers.get(id);
    }


    @NonNull
    public ModelBundle createBundle(long id) {
        ModelBundle bundle = new ModelBundle();
        bundle.id = id;
        bundle.model = getDownloadModel(id);
        bundle.eventConfig = getEventConfig(id);
        if (bundle.eventConfig == null) {
            bundle.eventConfig = new DefaultDownloadEventConfig();
        }
        bundle.controller = getController(id);
        if (bundle.controller == null) {
            bundle.controller = new DefaultDownloadController();
        }
        return bundle;
    }

    public void removeById(long id) {
        downloadModels.remove(id);
        eventConfigs.remove(id);
        controllers.remove(id);
    }

    public AdModel findByUrl(String urlKey) {
        if (TextUtils.isEmpty(urlKey)) {
            return null;
        }
        Collection<AdModel> values = adModels.values();
        for (AdModel item : values) {
            if (item != null && urlKey.equals(item.getDownloadUrl())) {
                return item;
            }
        }
        return null;
    }

    public void updatePackageNameByUrl(String url, String packageName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
            return;
        }
        Collection<DownloadModel> values = downloadModels.values();
        for (DownloadModel model : values) {
            if (model instanceof AdDownloadModel) {
                if (TextUtils.equals(model.getDownloadUrl(), url)) {
                    ((AdDownloadModel) model).setPackageName(packageName);
                }
            }
        }
    }

    public AdModel findByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        Collection<AdModel> values = adModels.values();
        for (AdModel item : values) {
            if (item != null && packageName.equals(item.getPackageName())) {
                return item;
            }
        }
        return null;
    }

    public AdModel findByDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        Collection<AdModel> values = adModels.values();
        for (AdModel item : values) {
            if (item != null && item.getDownloadId() == downloadInfo.getId()) {
                return item;
            }
        }
        if (!TextUtils.isEmpty(downloadInfo.getExtra())) {
            try {
                JSONObject jsonObject = new JSONObject(downloadInfo.getExtra());
                long id = DownloadUtils.getLong(jsonObject, a_2.a("", ""));
                if (id != 0L) {
                    for (AdModel item : values) {
                        if (item != null && item.getId() == id) {
                            return item;
                        }
                    }
                    ErrorReporter.getInstance().report(a_2.a("", ""));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (AdModel item : values) {
            if (item != null && TextUtils.equals(item.getDownloadUrl(), downloadInfo.getUrl())) {
                return item;
            }
        }
        return null;
    }

    public AdModel findByDownloadId(int downloadId) {
        Collection<AdModel> values = adModels.values();
        for (AdModel item : values) {
            if (item != null && item.getDownloadId() == downloadId) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    public Map<Long, AdModel> bindPackageByUrl(String url, String packageName) {
        Map<Long, AdModel> ret = new HashMap<>();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
            return ret;
        }
        Collection<AdModel> values = adModels.values();
        for (AdModel item : values) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getDownloadUrl(), url)) {
                item.setPackageName(packageName);
                ret.put(item.getId(), item);
            }
        }
        return ret;
    }

    public synchronized void removeAdModels(List<Long> adIds) {
        List<String> toRemove = new ArrayList<>();
        for (Long adId : adIds) {
            toRemove.add(String.valueOf(adId));
            adModels.remove(adId);
        }
        AdModelStore.getInstance().removeAdModels(toRemove);
    }

}
