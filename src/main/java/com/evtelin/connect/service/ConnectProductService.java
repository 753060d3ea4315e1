/*
 * Declares product-level queries (custom menu content, ad codes, assets, clouds, merchants,
 * protocols) as asynchronous Callback-based calls. Every default method only posts a warn with
 * Constant.CLIENT_ERROR_STATUS and this interface's ILLEGAL_SCHEME to the main looper, so
 * implementations must override each query they actually serve.
 */
package com.evtelin.connect.service;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;

public interface ConnectProductService {

    /**
     * A separate constant from the one in ConnectAppUserService; a class implementing both
     * interfaces must qualify ILLEGAL_SCHEME, because an unqualified reference is ambiguous and
     * does not compile.
     */
    String ILLEGAL_SCHEME = StringDecoder.decode("", "");

    /**
     * The untyped overload returns content as a raw map; the default posts only the warn and never
     * reads the dto.
     */
    default void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * K is the payload type the caller wants back, and k is the matching Class token; the default
     * ignores both and only posts the warn.
     */
    default <K> void getCustomMenuContent(CustomMenuContentDto dto, Class<K> k, Callback<K> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * A null callback reaches warn only when the runnable runs, so the NullPointerException
     * surfaces on the main thread rather than at the call site.
     */
    default void getAdCode(Callback<List<ProductAdCodeResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void getAssets(Callback<List<ProductAssetResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void getClouds(Callback<List<ProductCloudResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    default void getMerchants(Callback<List<ProductMerchantResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }

    /**
     * Like the other queries, this one never delivers a list by default, so callers must handle
     * the warn path until it is overridden.
     */
    default void getProtocols(Callback<List<ProductProtocolResponse>> callback) { new Handler(Looper.getMainLooper()).post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ILLEGAL_SCHEME)); }
}
