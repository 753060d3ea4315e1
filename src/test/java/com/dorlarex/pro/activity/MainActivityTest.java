/*
 * Drives MainActivity end to end under Robolectric. It covers the consent popup on first start,
 * the lists and ad setup after consent, the exit on refusal, the ad and report traffic from a
 * Wi-Fi row tap, an app user kept across restarts, and the security-check screen. setUp clears the
 * cached account and attribution and points the ad base URL at a local ConnectBackendServer. It
 * also fakes the Android ID, three scan results with "home" connected, and one installed package.
 * Static ad singletons are reset so one test's ad state does not carry into the next, and tearDown
 * stops the server.
 */
package com.dorlarex.pro.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.core.internal.a8.AppPrefs;
import androidx.appcompat.app.core.internal.ads.AdsInitializer;
import androidx.appcompat.app.core.internal.ads.FullScreenAdManager;
import androidx.appcompat.app.core.internal.entry.SdkEntry;
import androidx.appcompat.app.core.internal.wb.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorlarex.pro.App;
import com.dorlarex.pro.R;
import com.dorlarex.pro.popup.AdPopup;
import com.dorlarex.pro.popup.AgreementPopup;
import com.dorlarex.pro.popup.base.BaseAdPopup;
import com.dorlarex.pro.popup.base.BasePopup;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.core.RetainExecutor;
import com.evtelin.connect.server.ConnectBackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * AppPrefs key for consent. aLaterStartSkipsThePopup seeds it, and refusingEndsTheApp checks
     * that it stays unset.
     */
    private static final String AGREED = a_2.a("", "");
    private MainActivity activity;
    private ConnectBackendServer server;

    @Before
    public void setUp() throws Exception {
        // a new process: no account in memory yet; the backend is the stand-in
        CacheLocal.put(AccountInfoData.class, null);
        CacheLocal.put(AttributionData.class, null);
        server = new ConnectBackendServer();
        BaseParam base = ReadData.getBaseParam();
        // Only the ad base URL is redirected; the rest of the base params read from ReadData keep
        // their values.
        base.setApiAdBaseUrl(server.getBaseUrl());
        CacheLocal.put(BaseParam.class, base);
        // the phone: its Android ID, Wi-Fi and apps
        Settings.Secure.putString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Resetting these statics means every test starts with an unready ad SDK and freshly
        // created ad managers.
        TTAdSdk.ready = false;
        AdsInitializer.instance = null;
        FullScreenAdManager.instance = null;
        WifiManager wifi = App.instance.getSystemService(WifiManager.class);
        // With "home" connected, the list is expected to show it at row 0, and row 1 is then
        // "cafe". That is the row the ad test taps and expects to move to the top.
        shadowOf(wifi).setScanResults(Arrays.asList(network("cafe", -80), network("home", -50), network("shop", -60)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(wifi).setConnectionInfo(info);
        // One extra package is installed, but the tests compare list sizes against
        // getInstalledApplications rather than a fixed count.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.sourceDir = "/data/app/notes.apk";
        shadowOf(App.instance.getPackageManager()).installPackage(notes);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only SSID and level are set here; capabilities are filled in by the one test that checks
     * encryption.
     */
    private static ScanResult network(String name, int level) {
        ScanResult result = new ScanResult();
        result.SSID = name;
        result.level = level;
        return result;
    }

    private MainActivity start() {
        // setup() runs create, start and resume. settle then lets posted and delayed UI work, such
        // as showing the popup or filling the lists, complete.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // idleFor advances the paused main looper's clock by one second, running every task due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private BasePopup agreement() {
        // Popups are tracked per activity, keyed by local class name. null means no popup has been
        // registered for this activity.
        return BasePopup.instancePopup.get(activity.getLocalClassName());
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private View wifiRow(int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so callers scroll and
        // settle first where rows have moved.
        return list(R.id.wifi_list).findViewHolderForAdapterPosition(position).itemView;
    }

    private String wifiName(int position) {
        return ((TextView) wifiRow(position).findViewById(R.id.device_name)).getText().toString();
    }

    /**
     * Debug helper that prints the view tree depth-first, indenting two spaces per level and
     * adding the text of each TextView. It asserts nothing.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static String securityText(Intent intent) {
        // A new screen is built on each call, so it reads the Wi-Fi fake state as it stands at
        // that moment.
        Activity screen = Robolectric.buildActivity(SecurityDetectionActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.security_detection_text)).getText().toString();
    }

    private static String registeredUser() throws InterruptedException {
        // Registration completes off the test thread, so this polls up to 250 × 20 ms = 5 s. If no
        // account arrives, getAccountInfo() stays null and the next line throws.
        for (int i = 0; i < 250 && ReadData.getAccountInfo() == null; i++) {
            Thread.sleep(20);
        }
        return ReadData.getAccountInfo().getAppUserId();
    }

    private JsonObject report(int index, String path) throws InterruptedException {
        // Waits up to 5 s for the report at this index to exist, then checks its path. Reports are
        // indexed in arrival order.
        for (int i = 0; i < 250 && server.getReports().size() <= index; i++) {
            Thread.sleep(20);
        }
        assertEquals(path, server.getReports().get(index).path);
        return server.getReports().get(index).body;
    }

    private void consent() {
        start();
        // Tapping consent closes the popup and starts list and ad setup, which settle lets finish.
        agreement().findViewById(R.id.tv_consent).performClick();
        settle();
    }

    @Test
    public void firstStartShowsTheConsentPopupOnly() {
        start();
        assertTrue(agreement() instanceof AgreementPopup && agreement().isShowing());
        assertNull(list(R.id.wifi_list));
        assertFalse(TTAdSdk.isSdkReady());
        // Prints the popup layout for inspection only.
        print(agreement().getContentView(), "");
    }

    @Test
    public void consentShowsTheListsAndStartsTheAds() {
        consent();
        // After consent the popup may be gone or merely hidden; either case passes.
        assertFalse(agreement() != null && agreement().isShowing());
        assertEquals(3, list(R.id.wifi_list).getAdapter().getItemCount());
        assertEquals("home", wifiName(0));
        assertEquals(View.VISIBLE, wifiRow(0).findViewById(R.id.wifi_status_text).getVisibility());
        int apps = App.instance.getPackageManager().getInstalledApplications(0).size();
        assertEquals(apps, list(R.id.consumption_list).getAdapter().getItemCount());
        assertEquals(apps, list(R.id.cools_list).getAdapter().getItemCount());
        assertTrue(TTAdSdk.isSdkReady());
        assertTrue(FullScreenAdManager.getInstance().isAdReady());
        assertSame(App.instance, SdkEntry.INSTANCE.application);
    }

    @Test
    public void aLaterStartSkipsThePopup() {
        // Pre-seeding consent stands for an earlier run of the app.
        AppPrefs.put(AGREED, true);
        start();
        assertNull(agreement());
        assertEquals(3, list(R.id.wifi_list).getAdapter().getItemCount());
    }

    @Test
    public void refusingEndsTheApp() {
        start();
        // Refusing calls System.exit. This manager turns checkExit into an exception carrying the
        // status, so the JVM keeps running and the test can read it. checkPermission is left empty
        // so every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            agreement().findViewById(R.id.tv_refused).performClick();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removing the manager in finally keeps later tests free of the exit trap, even when
            // the assertion fails.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertNull(AppPrefs.get(AGREED));
    }

    @Test
    public void tappingAWifiRowShowsTheAdReportsItsEcpmThenMovesTheRowFirst() throws Exception {
        consent();
        String appUserId = registeredUser();
        wifiRow(1).performClick();
        settle();
        // Showing the full-screen ad uses up the loaded one, so none is ready afterwards.
        assertFalse(FullScreenAdManager.getInstance().isAdReady());
        // The moved row may sit outside the laid-out range. Scrolling to 0 and settling makes row
        // 0's holder available.
        list(R.id.wifi_list).scrollToPosition(0);
        settle();
        assertEquals("cafe", wifiName(0));

        JsonObject ecpm = report(0, "/app-user/report/ecpm");
        assertEquals(appUserId, ecpm.get("appUserId").getAsString());
        assertEquals(App.instance.getString(R.string.connect_product_id), ecpm.get("productId").getAsString());
        assertEquals(FullScreenAdManager.codeId, ecpm.get("codeLoc").getAsString());
        assertEquals(100, ecpm.get("ecpm").getAsInt());
        // Running an empty task through RetainExecutor is expected to send the retain report,
        // which arrives second at index 1.
        RetainExecutor.executeRetain(() -> { });
        assertEquals(appUserId, report(1, "/app-user/report/retain").get("appUserId").getAsString());
    }

    @Test
    public void aLaterStartOfTheSamePhoneKeepsItsAppUser() throws Exception {
        consent();
        String appUserId = registeredUser();
        // Dropping the in-memory account stands for a new process. The second start registers
        // again with the same Android ID and must get the same app user back.
        CacheLocal.put(AccountInfoData.class, null);
        start();
        assertEquals(appUserId, registeredUser());
    }

    @Test
    public void freeConnectionShowsTheFeedAdPopup() {
        consent();
        // Row 1 is not the connected network, so its security area opens the feed-ad popup instead
        // of the check screen.
        wifiRow(1).findViewById(R.id.security_detection_layout).performClick();
        settle();
        BaseAdPopup popup = BaseAdPopup.instancePopup.get(activity.getLocalClassName());
        assertTrue(popup instanceof AdPopup && popup.isShowing());
        // The container holds exactly one child, the loaded feed ad view.
        assertEquals(1, ((ViewGroup) popup.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void securityCheckTellsWhetherTheConnectedNetworkIsEncrypted() {
        consent();
        // Row 0 is the connected "home", so the click starts SecurityDetectionActivity. Its intent
        // is reused for three fresh screens below.
        wifiRow(0).findViewById(R.id.security_detection_layout).performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        WifiManager wifi = App.instance.getSystemService(WifiManager.class);
        ScanResult home = network("home", -50);
        home.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Arrays.asList(network("cafe", -80), home));
        assertEquals(App.instance.getString(R.string.security_secured, "home"), securityText(check));
        // Each check builds a new screen after the fake state changes. "[WPA2-PSK-CCMP]" should
        // read as secured, a bare "[ESS]" as open, and a WifiInfo with no SSID as not connected.
        home.capabilities = "[ESS]";
        assertEquals(App.instance.getString(R.string.security_open, "home"), securityText(check));
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        assertEquals(App.instance.getString(R.string.security_not_connected), securityText(check));
    }
}
