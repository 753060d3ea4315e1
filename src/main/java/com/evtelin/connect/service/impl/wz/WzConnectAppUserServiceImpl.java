/*
 * Sends the app-user calls to BaseParam's wz base URL; all request building and answer handling is
 * inherited.
 */
package com.evtelin.connect.service.impl.wz;

import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.service.impl.BaseConnectAppUserServiceImpl;

public class WzConnectAppUserServiceImpl extends BaseConnectAppUserServiceImpl {

    @Override
    protected String getBaseUrl(BaseParam baseParam) {
        return baseParam.getApiWzBaseUrl();
    }
}
