/*
 * A cached account entry: the backend's app user id, plus the fetch time it inherits from
 * CacheData.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.cache.data.CacheData;

public class AccountInfoData extends CacheData {

    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
