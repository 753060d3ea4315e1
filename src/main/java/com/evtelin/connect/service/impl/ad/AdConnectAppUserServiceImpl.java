/*
 * Sends the app-user calls to BaseParam's ad base URL; all request building and answer handling is
 * inherited.
 */
package com.evtelin.connect.service.impl.ad;

import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.service.impl.BaseConnectAppUserServiceImpl;

public class AdConnectAppUserServiceImpl extends BaseConnectAppUserServiceImpl {

    @Override
    protected String getBaseUrl(BaseParam baseParam) {
        return baseParam.getApiAdBaseUrl();
    }
}
