/*
 * Shows whether the connected Wi-Fi is encrypted: it finds the scan result whose SSID matches the
 * connected network and sets the text, image and background to match; with no match it shows the
 * not-connected text.
 */
package com.dorlarex.pro.activity;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlarex.pro.R;

/** The security check screen that the connected Wi-Fi row opens: is the connected network encrypted? */
public class SecurityDetectionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_detection);
        TextView text = findViewById(R.id.security_detection_text);
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Quotes are stripped so the name matches the scan's plain SSID.
        String connected = wifi.getConnectionInfo().getSSID().replace("\"", "");
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID.equals(connected)) {
                // The capability text counts as secured if it contains any of the listed tokens
                // anywhere: "[WPA2-PSK-CCMP][ESS]" contains WPA and is secured, "[ESS]" contains
                // none and is open; a null capability is open.
                boolean secured = result.capabilities != null && result.capabilities.matches(".*(WEP|WPA|RSN|SAE|EAP).*");
                // The network name fills the string's format argument.
                text.setText(getString(secured ? R.string.security_secured : R.string.security_open, connected));
                ((ImageView) findViewById(R.id.security_detection_img)).setImageResource(secured
                        ? R.mipmap.speed_connect_adapter_security_detection_img : R.mipmap.speed_connect_not_adapter_security_detection_img);
                findViewById(R.id.security_detection_layout).setBackgroundResource(secured
                        ? R.drawable.speed_connect_security_detection_shape : R.drawable.speed_connect_not_security_detection_shape);
                // Stops at the first matching result, so other access points with the same name
                // are not checked.
                return;
            }
        }
        // Reached when no scan result matches, including when no network is connected.
        text.setText(R.string.security_not_connected);
    }
}
