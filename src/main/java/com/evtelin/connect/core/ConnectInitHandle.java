/*
 * Selects the backend service set: a static block registers one product service and one app-user
 * service for each of ServeEnum.AD and ServeEnum.WZ, and getServeEnum reads the active choice from
 * the cached AppParam. Callers then look up the implementation in either map with that enum.
 */
package com.evtelin.connect.core;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ad.AdConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectProductServiceImpl;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.HashMap;
import java.util.Map;

public class ConnectInitHandle {

    /**
     * Filled only by the static initializer below; a key not registered there maps to null.
     */
    public static final Map<ServeEnum, ConnectProductService> serveProductHandle = new HashMap<>();
    public static final Map<ServeEnum, ConnectAppUserService> serveAppUserHandle = new HashMap<>();

    static {
        serveProductHandle.put(ServeEnum.AD, new AdConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.AD, new AdConnectAppUserServiceImpl());
        serveProductHandle.put(ServeEnum.WZ, new WzConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.WZ, new WzConnectAppUserServiceImpl());
    }

    /**
     * Logs and throws RuntimeException when AppParam has not been cached yet, so the cache must be
     * filled first; it can still return null if the bean's serveEnum is unset.
     */
    public static ServeEnum getServeEnum() {
        AppParam productParam = CacheLocal.getBean(AppParam.class);
        if (productParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return productParam.getServeEnum();
    }
}
