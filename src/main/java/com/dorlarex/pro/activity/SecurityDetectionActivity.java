package com.dorlarex.pro.activity;

import android.app.Activity;

/** The security check screen that the connected Wi-Fi row opens. */
public class SecurityDetectionActivity extends Activity {
}
