/*
 * Cached configuration bean carrying two API base URL strings, read through ReadData.getBaseParam;
 * as a CacheData subclass it is stored and looked up in CacheLocal by its class.
 */
package com.evtelin.connect.cache.data.param;

import com.evtelin.connect.cache.data.CacheData;

public class BaseParam extends CacheData {

    private String apiAdBaseUrl;
    private String apiWzBaseUrl;

    public String getApiAdBaseUrl() {
        return apiAdBaseUrl;
    }

    public void setApiAdBaseUrl(String apiAdBaseUrl) {
        this.apiAdBaseUrl = apiAdBaseUrl;
    }

    public String getApiWzBaseUrl() {
        return apiWzBaseUrl;
    }

    public void setApiWzBaseUrl(String apiWzBaseUrl) {
        this.apiWzBaseUrl = apiWzBaseUrl;
    }
}
