package com.dorlarex.pro.bean;

/** A Wi-Fi network found by a scan: its name and signal level (dBm, as text). */
public class ScanResultsBean {

    private final String wifiname;
    private final String level;

    public ScanResultsBean(String wifiname, String level) {
        this.wifiname = wifiname;
        this.level = level;
    }

    public String getWifiname() {
        return wifiname;
    }

    public String getLevel() {
        return level;
    }
}
