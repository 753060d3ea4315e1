// Stand-in for the GDT ad SDK's global settings (com.qq.e.comm.managers.setting): keeps the extra user data.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static Map<String, String> extraUserData;

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData = data;
    }
}
