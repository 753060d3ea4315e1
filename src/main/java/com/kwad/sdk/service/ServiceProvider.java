package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.core.config.SdkConfigServiceImpl;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.api.SdkConfigService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's services by interface, and the application context the SDK was started with. */
public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static Context context;

    static {
        SERVICES.put(SdkConfigService.class, new SdkConfigServiceImpl());
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T get(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }

    /** An exception the SDK caught and keeps from its caller. */
    public static void reportSdkCaughtException(Throwable throwable) {
        Logger.printStackTraceOnly(throwable);
    }
}
