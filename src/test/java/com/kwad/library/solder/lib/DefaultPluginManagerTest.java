package com.kwad.library.solder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kwad.library.solder.lib.core.PluginEnvironment;
import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.PluginDownloadInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultPluginManagerTest {
    private static final String LOADED = "Prepared,Start,Finished,Loaded";
    private final List<String> events = new ArrayList<>();
    private PluginInfo loaded;
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private PluginEnvironment env;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p", exchange -> {
            exchange.sendResponseHeaders(200, 6);
            exchange.getResponseBody().write("plugin".getBytes());
            exchange.close();
        });
        server.start();
        env = Solder.createEnvironment(context, new PluginConfig("plugins", "p.apk", ".tmp", false),
                (PluginEnvironment.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {PluginEnvironment.Listener.class}, (proxy, method, args) -> {
                            Object last = args[args.length - 1];
                            loaded = last instanceof PluginInfo ? (PluginInfo) last : loaded;
                            return events.add(last instanceof PluginError ? "" + ((PluginError) last).getCode()
                                    : method.getName().substring(6));
                        }));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private PluginRequest<PluginInfo> request(String key, String name, String version, String path, boolean wifiOnly) {
        PluginDownloadInfo info = new PluginDownloadInfo();
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        info.wifiOnly = wifiOnly;
        info.retryOnWifi = true;
        return new PluginRequest<>(env, key, name, version, path == null ? null : info);
    }

    private String load(PluginRequest<PluginInfo> request) {
        events.clear();
        env.getManager().load(request);
        return String.join(",", events);
    }

    private File installed(String key, String version) {
        return new File(context.getDir("plugins", 0), key + "/" + version + "/p.apk");
    }

    @Test
    public void downloadsInstallsLoadsThenServesFromCache() {
        assertEquals(LOADED, load(request("a", "a", "1", "/p", false)));
        assertEquals(installed("a", "1").getPath(), loaded.getFilePath());
        PluginInfo first = loaded;
        assertEquals("Prepared,Loaded", load(request("a", "a", "1", "/p", false)));
        assertSame(first, loaded);
    }

    @Test
    public void installsCachedVersionAndRemovesOthers() throws Exception {
        installed("b", "1").getParentFile().mkdirs();
        installed("b", "2").getParentFile().mkdirs();
        Files.write(installed("b", "2").toPath(), "old".getBytes());
        assertEquals(LOADED, load(request("b", "b", "2", "/none", true)));
        assertEquals(installed("b", "2").getPath(), loaded.getFilePath());
        assertFalse(installed("b", "1").getParentFile().exists());
    }

    @Test
    public void offWifiDownloadRules() {
        assertEquals("Prepared,2007", load(request("c", "c", "1", "/p", true)));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(LOADED, load(request("c", "c", "1", "/p", true)));
        shadowOf(manager).setActiveNetworkInfo(null);
        PluginRequest<PluginInfo> request = request("d", "d", "1", "/missing", false);
        assertEquals("Prepared,2006", load(request));
        assertEquals("Prepared,2007", load(request));
    }

    @Test
    public void errorsGiveTheirCodes() {
        PluginRequest<PluginInfo> canceled = request("e", "e", "1", "/p", false);
        canceled.cancel();
        assertEquals("Prepared,Canceled", load(canceled));
        assertEquals("Prepared,2006", load(request("e", "e", "1", null, false)));
        installed("f", "1").getParentFile().mkdirs();
        assertEquals("Prepared,Start,3001", load(request("f", "f", "1", "/p", false)));
        assertEquals("Prepared,2009", load(request("f", "", "1", "/p", false)));
    }
}
