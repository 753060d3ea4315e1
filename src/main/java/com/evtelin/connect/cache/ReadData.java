/*
 * Typed read accessors over CacheLocal: parameter beans are fetched and logged when missing, and
 * the ad-code and product-cloud lists are also treated as stale once the first entry's
 * insideCacheTime is more than 30000 ms old. Callers get null for missing, empty or expired lists,
 * so every result needs a null check.
 */
package com.evtelin.connect.cache;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.List;

public class ReadData {

    /**
     * Handler bound to the main Looper and created when the class loads, so work posted to it runs
     * on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null after logging when no BaseParam has been cached; it does not throw.
     */
    public static BaseParam getBaseParam() {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        if (baseParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return baseParam;
    }

    public static AppParam getProductParam() {
        AppParam productParam = CacheLocal.getBean(AppParam.class);
        if (productParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return productParam;
    }

    public static List<ProductAdCodeData> getAdCodes() {
        List<ProductAdCodeData> adCodes = CacheLocal.getListBean(ProductAdCodeData.class);
        if (adCodes == null || adCodes.isEmpty()) {
            return null;
        }
        // Round-trips the cached list through Gson JSON so the caller receives newly built
        // ProductAdCodeData objects rather than the cached instances.
        adCodes = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(adCodes), new TypeToken<List<ProductAdCodeData>>() {
        }.getType());
        // Cached entries expire 30 seconds after they were stored
        Long insideTime = adCodes.get(0).getInsideCacheTime();
        // Only the first element's timestamp decides expiry for the whole list: stored at 1000 ms,
        // it is still returned at 31000 ms and null at 31001 ms. A null insideCacheTime throws
        // NullPointerException on unboxing.
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > insideTime + 30000L) {
            return null;
        }
        return adCodes;
    }

    public static List<ProductCloudData> getProductClouds() {
        List<ProductCloudData> productClouds = CacheLocal.getListBean(ProductCloudData.class);
        if (productClouds == null || productClouds.isEmpty()) {
            return null;
        }
        productClouds = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(productClouds), new TypeToken<List<ProductCloudData>>() {
        }.getType());
        // Cached entries expire 30 seconds after they were stored
        Long insideTime = productClouds.get(0).getInsideCacheTime();
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > insideTime + 30000L) {
            return null;
        }
        return productClouds;
    }

    /**
     * Unlike the param getters, the account and attribution getters return the cached bean or null
     * without logging.
     */
    public static AccountInfoData getAccountInfo() {
        return CacheLocal.getBean(AccountInfoData.class);
    }

    public static AttributionData getAttributionInfo() {
        return CacheLocal.getBean(AttributionData.class);
    }

}
