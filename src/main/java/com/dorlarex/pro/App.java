/*
 * Sets up the process on start: it publishes itself as App.instance, gives the backend client its
 * context, fills its base and app params from string resources and caches them, then runs the
 * attribution injection step.
 */
package com.dorlarex.pro;

import android.app.Application;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;

public class App extends Application {
    /**
     * Read by AppPrefs, PrefsUtil and DeviceUtil; null until onCreate runs, so they fail if called
     * before it.
     */
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before the params are cached, ahead of anything in the client that needs a context.
        ContextLocal.setContext(this);
        // The backend client's params, from the settings in res/values/settings.xml
        BaseParam baseParam = new BaseParam();
        baseParam.setApiAdBaseUrl(getString(R.string.connect_api_ad_base_url));
        baseParam.setApiWzBaseUrl(getString(R.string.connect_api_wz_base_url));
        // CacheLocal stores the bean as JSON, so changing baseParam after this line does not reach
        // the cache.
        CacheLocal.put(BaseParam.class, baseParam);
        AppParam appParam = new AppParam();
        // ServeEnum.valueOf throws IllegalArgumentException unless the resource text matches a
        // constant's name exactly, which stops the app on start.
        appParam.setServeEnum(ServeEnum.valueOf(getString(R.string.connect_serve)));
        appParam.setProductId(getString(R.string.connect_product_id));
        CacheLocal.put(AppParam.class, appParam);
        // Runs only after both params are cached.
        AttributionAccurateBeforeRegister.injectionFuseOceanengine();
    }
}
