package com.dorlarex.pro.bean;

import android.graphics.drawable.Drawable;

/** An installed app as the lists show it. */
public class AppInfo {

    public Drawable icon;
    public String label;
    private final int level;

    public AppInfo(Drawable icon, String label, int level) {
        this.icon = icon;
        this.label = label;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
