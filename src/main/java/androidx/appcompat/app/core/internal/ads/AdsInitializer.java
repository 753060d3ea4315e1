package androidx.appcompat.app.core.internal.ads;

import android.content.Context;

import androidx.appcompat.app.core.internal.config.AdConfig;
import androidx.appcompat.app.core.internal.wb.StringDecoder;
import androidx.appcompat.app.core.internal.util.LogUtil;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class AdsInitializer {
    public static AdsInitializer instance;
    public boolean initializing = false;

    public static AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public void init(Context context) {
        if (TTAdSdk.isSdkReady() || initializing) {
            return;
        }
        initializing = true;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.APP_ID)
                .customController(createCustomController())
                .useMediation(true)
                .supportMultiProcess(true)
                .build();
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtil.logSdk(StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
                initializing = false;
            }

            @Override
            public void fail(int code, String msg) {
                LogUtil.logSdk(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg);
                initializing = false;
            }
        });
    }

    public static TTCustomController createCustomController() {
        return new AdsCustomController();
    }
}
