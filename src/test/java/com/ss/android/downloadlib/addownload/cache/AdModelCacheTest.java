/*
 * Drives the AdModelStore and AdModelCache singletons against Robolectric's SharedPreferences. The
 * store keeps each ad as JSON under its id and writes on DownloadExecutor, so tests call flush
 * before reading preferences back. The cache holds ads in memory with lookups by url, package,
 * download id and DownloadInfo, restores from the store, and keeps download models, event configs
 * and controllers that createBundle gathers per id.
 */
package com.ss.android.downloadlib.addownload.cache;

import static org.junit.Assert.*;

import android.content.Context;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.DownloadExecutor;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdModelCacheTest {
    private final AdModelCache cache = AdModelCache.getInstance();

    /**
     * org.json accepts unquoted keys and single quotes, so tests write ads compactly; other test
     * classes import this helper.
     */
    static AdModel ad(String json) throws Exception {
        return AdModel.fromJson(new JSONObject(json));
    }

    /**
     * Queues a countdown on DownloadExecutor and waits up to 5 s for it, failing the test if it
     * never runs.
     */
    static void flush() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DownloadExecutor.getInstance().execute(done::countDown, false);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Before
    public void setUp() {
        // The store and cache reach preferences through this application context.
        DownloadExecutors.setAppContext(RuntimeEnvironment.getApplication());
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE);
    }

    @Test
    public void storeSavesLoadsAndRemovesOffTheMainThread() throws Exception {
        AdModelStore store = AdModelStore.getInstance();
        store.saveAdModel(ad("{id:5,download_url:'http://a',package_name:'p.a'}"));
        flush();
        // The ad is saved under its id as text, so "5" holds its JSON with package_name.
        assertEquals("p.a", new JSONObject(prefs().getString("5", null)).getString("package_name"));
        assertEquals("http://a", store.loadAdModels().get(5L).getDownloadUrl());
        // The store removes by text id, the cache by Long id.
        store.removeAdModels(Collections.singletonList("5"));
        flush();
        assertTrue(store.loadAdModels().isEmpty());
    }

    @Test
    public void restoresAddsFindsAndRemovesAdModels() throws Exception {
        // Seeded directly in preferences with commit, so restoreFromStore has something to load.
        prefs().edit().putString("1", ad("{id:1,download_id:10,download_url:'u1'}").toJson().toString()).commit();
        cache.restoreFromStore();
        flush();
        assertEquals("u1", cache.getAdModel(1).getDownloadUrl());

        cache.addAdModel(ad("{id:2,download_id:20,download_url:'u2',package_name:'p2'}"));
        cache.addAdModel(ad("{id:3,download_id:30,download_url:'u3'}"));
        assertEquals(2, cache.findByUrl("u2").getId());
        assertEquals(2, cache.findByPackageName("p2").getId());
        assertEquals(3, cache.findByDownloadId(30).getId());
        // An empty url matches nothing rather than an ad without a url.
        assertNull(cache.findByUrl(""));

        // Download id 20 finds ad 2 even though the url is ad 3's; with unknown id 99 the url u3
        // decides, and after setExtra the result is ad 2 again, so the extra outranks the url.
        DownloadInfo info = new DownloadInfo(20, "u3", "n", "/p");
        assertEquals(2, cache.findByDownloadInfo(info).getId());
        info = new DownloadInfo(99, "u3", "n", "/p");
        assertEquals(3, cache.findByDownloadInfo(info).getId());
        info.setExtra("{'':2}");
        assertEquals(2, cache.findByDownloadInfo(info).getId());

        // Returns the ads it changed, here only ad 3, and sets their package name.
        assertEquals(1, cache.bindPackageByUrl("u3", "p3").size());
        assertEquals("p3", cache.getAdModel(3).getPackageName());

        // Memory drops ad 3 at once; its preference entry goes only after the queued write, while
        // ad 2's stays.
        cache.removeAdModels(Collections.singletonList(3L));
        assertNull(cache.getAdModel(3));
        flush();
        assertNull(prefs().getString("3", null));
        assertNotNull(prefs().getString("2", null));
    }

    @Test
    public void keepsDownloadModelsConfigsAndControllers() {
        DeepLink link = new DeepLink();
        AdDownloadModel model = new AdDownloadModel(40, "u4", "p4", link);
        // Adding the model fills its DeepLink with the model's id and package name.
        cache.addDownloadModel(model);
        assertEquals(40, link.getId());
        assertEquals("p4", link.getPackageName());
        cache.updatePackageNameByUrl("u4", "p5");
        assertEquals("p5", cache.getDownloadModel(40).getPackageName());

        DownloadEventConfig config = new DefaultDownloadEventConfig();
        cache.putEventConfig(40, config);
        // With a model, a config and no controller stored, the bundle carries the first two and a
        // DefaultDownloadController.
        ModelBundle bundle = cache.createBundle(40);
        assertSame(model, bundle.model);
        assertSame(config, bundle.eventConfig);
        assertTrue(bundle.controller instanceof DefaultDownloadController);

        // After removal the bundle has no model and a new DefaultDownloadEventConfig instead of
        // the stored one.
        cache.removeById(40);
        bundle = cache.createBundle(40);
        assertNull(bundle.model);
        assertTrue(bundle.eventConfig instanceof DefaultDownloadEventConfig);
    }
}
