package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;
import com.kwad.sdk.utils.ThreadUtils;

import org.json.JSONObject;

public final class ShopItemHandler implements JsHandler {
    private ShopItemListener listener;

    public ShopItemHandler(ShopItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        try {
            Logger.d(a_2.a("", ""), a_2.a("", "") + data);
            final TKAdLiveShopItemInfo shopItemInfo = new TKAdLiveShopItemInfo();
            shopItemInfo.parseJson(new JSONObject(data));
            ThreadUtils.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        listener.onShopItem(shopItemInfo);
                    }
                }
            });
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    public interface ShopItemListener {
        void onShopItem(TKAdLiveShopItemInfo shopItemInfo);
    }
}
