/*
 * Gates the app behind consent and then builds its main screen. onCreate checks the stored consent
 * flag and either calls start at once or shows AgreementPopup with start as its callback. start
 * starts the ad SDK, preloads the full-screen ad, registers the app user, then fills three lists:
 * nearby Wi-Fi networks with the connected one first, and two views of the installed apps.
 */
package com.dorlarex.pro.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.app.core.internal.a8.AppPrefs;
import androidx.appcompat.app.core.internal.ads.AdsInitializer;
import androidx.appcompat.app.core.internal.ads.FullScreenAdManager;
import androidx.appcompat.app.core.internal.ads.VoidCallback;
import androidx.appcompat.app.core.internal.util.DeviceUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.adapter.ConsumptionAdapter;
import com.dorlarex.pro.adapter.PhoneCoolsAdapter;
import com.dorlarex.pro.adapter.SpeedConnectWifiAdapter;
import com.dorlarex.pro.bean.AppInfo;
import com.dorlarex.pro.bean.ScanResultsBean;
import com.dorlarex.pro.helper.ScrollRecyclerViewHelper;
import com.dorlarex.pro.popup.AdPopup;
import com.dorlarex.pro.popup.AgreementPopup;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The launcher: asks for consent once, then starts the ads and shows the Wi-Fi and app lists. */
public class MainActivity extends Activity {

    // The key AgreementPopup stores the consent under
    private static final String AGREED = androidx.appcompat.app.core.internal.wb.a_2.a("", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseBoolean is false for null, so a first launch, with no flag stored, shows the popup;
        // only "true", in any case, counts as consent.
        if (Boolean.parseBoolean(AppPrefs.get(AGREED))) {
            start();
        } else {
            // start runs only after the popup calls it back, so nothing below happens without
            // consent.
            new AgreementPopup(this, this::start).show();
        }
    }

    private void start() {
        // The SDK is started before the preload so the preload has an initialized SDK to load
        // with.
        AdsInitializer.getInstance().init(getApplication());
        FullScreenAdManager.getInstance().preload();
        // Runs before the user is registered below.
        AttributionAccurateBeforeRegister.run();
        // Registers the app user: the reports after it name the account it gives
        AttributionDto attribution = new AttributionDto();
        // May be null; it is sent as it is.
        attribution.setAndroidId(DeviceUtil.getAndroidId());
        ConnectAppUser.attributionAccurate(attribution, VoidCallback.INSTANCE);
        // Must come before show, whose findViewById calls need this layout.
        setContentView(R.layout.activity_main);

        SpeedConnectWifiAdapter wifiAdapter = new SpeedConnectWifiAdapter(this);
        // A tap shows the full-screen ad; the row moves to the top only when that ad's close
        // callback fires.
        wifiAdapter.setItemOnClickListener((position, wifiName) ->
                FullScreenAdManager.getInstance().showWithCallback(this, new FullScreenAdManager.AdCallback() {
                    @Override
                    public void close() {
                        wifiAdapter.moveItemToFirst(wifiName, position);
                    }
                }));
        wifiAdapter.setFreeConnectionOnClick(wifiName -> new AdPopup(this).show());
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getSSID wraps the name in quotes, which are stripped to compare with the scan's plain
        // SSIDs; with no connection the system gives a placeholder that matches no real network.
        String connected = wifi.getConnectionInfo().getSSID().replace("\"", "");
        List<ScanResultsBean> networks = new ArrayList<>();
        for (ScanResult result : wifi.getScanResults()) {
            ScanResultsBean network = new ScanResultsBean(result.SSID, String.valueOf(result.level));
            // Each match goes to index 0, so when several access points share the connected name,
            // the last one scanned ends up first and setConnect is called for each.
            if (result.SSID.equals(connected)) {
                wifiAdapter.setConnect(true);
                networks.add(0, network);
            } else {
                networks.add(network);
            }
        }
        wifiAdapter.setScanResults(networks);

        // Each installed app, its level being the size of its package in MB
        PackageManager pm = getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // The level is the APK's size in whole MB: 5,500,000 bytes >> 20 gives 5; a missing
            // file has length 0, giving 0.
            apps.add(new AppInfo(app.loadIcon(pm), app.loadLabel(pm).toString(), (int) (new File(app.sourceDir).length() >> 20)));
        }
        ConsumptionAdapter consumptionAdapter = new ConsumptionAdapter(this);
        // Both adapters get the same list instance, so a change to it by one is seen by the other.
        consumptionAdapter.setAppInfoList(apps);
        PhoneCoolsAdapter coolsAdapter = new PhoneCoolsAdapter(this);
        coolsAdapter.setAppInfoList(apps);

        show(R.id.wifi_list, wifiAdapter);
        // show returns the list so the auto-scroll helper can attach to it.
        ScrollRecyclerViewHelper.setupAutoScroll(show(R.id.consumption_list, consumptionAdapter));
        ScrollRecyclerViewHelper.setupAutoScroll(show(R.id.cools_list, coolsAdapter));
    }

    /**
     * Gives the list a vertical layout manager and the adapter, and returns it for further setup.
     */
    private RecyclerView show(int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }
}
