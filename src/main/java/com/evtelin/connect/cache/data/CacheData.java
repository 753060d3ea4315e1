package com.evtelin.connect.cache.data;

import com.evtelin.connect.util.ConnectDateUtil;

public class CacheData {

    // When the data was fetched; ReadData drops cached lists 30 seconds after it
    private Long insideCacheTime = ConnectDateUtil.getCurrTimeToTimeMillis();

    public Long getInsideCacheTime() {
        return insideCacheTime;
    }

    public void setInsideCacheTime(Long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
