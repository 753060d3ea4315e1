/*
 * The app-level params of the backend client: App.onCreate fills the serve and product id from
 * string resources and caches the bean in CacheLocal. Its fetch time comes from CacheData.
 */
package com.evtelin.connect.cache.data.param;

import com.evtelin.connect.cache.data.CacheData;
import com.evtelin.connect.enums.ServeEnum;

public class AppParam extends CacheData {

    /**
     * Set from the resource text by ServeEnum.valueOf, so it is a declared constant whenever App
     * filled it.
     */
    private ServeEnum serveEnum;
    /**
     * Null until set.
     */
    private String productId;

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public void setServeEnum(ServeEnum serveEnum) {
        this.serveEnum = serveEnum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
