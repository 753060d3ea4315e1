/*
 * Sends three app-user calls as JSON POSTs: accurate attribution, the eCPM report and the retain
 * report. Each subclass chooses the base URL from the BaseParam. Each public method hands post a
 * path, a supplier that builds the body, the type the answer's data is read into, an optional
 * success step and the caller's callback. post does all its work on AsyncExecutor's thread and
 * sends every result back through handler. attributionAccurate caches an AccountInfoData holding
 * the returned app user id, and both reports send getAccountInfo's app user id.
 */
package com.evtelin.connect.service.impl;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

// The app-user calls both serves make; each serve has its own backend base URL
public abstract class BaseConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * The success value of the answer's own JSON status field, not the HTTP response code.
     */
    private static final int SUCCESS_STATUS = 200;

    /**
     * Returns the base URL each path is appended to; post calls it with getBaseParam() on the
     * worker thread for every request.
     */
    protected abstract String getBaseUrl(BaseParam baseParam);

    @Override
    public void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {
        // The body is built lazily inside post, so the androidId and product id are read on the
        // worker thread when the request is sent.
        post("/app-user/attribution/accurate", () -> {
            Map<String, String> request = new HashMap<>();
            request.put("androidId", dto.getAndroidId());
            request.put("productId", getProductParam().getProductId());
            return request;
        }, AttributionAccurateResponse.class, response -> {
            // Runs on the worker thread before callback.ok is posted, so the account is already
            // cached when the caller hears of success.
            AccountInfoData account = new AccountInfoData();
            account.setAppUserId(response.getAppUserId());
            CacheLocal.put(AccountInfoData.class, account);
            // Puts a freshly constructed AttributionData in the cache alongside the account.
            CacheLocal.put(AttributionData.class, new AttributionData());
        }, callback);
    }

    @Override
    public void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        // getAccountInfo() is read at send time on the worker thread; no success step runs for
        // this call.
        post("/app-user/report/ecpm", () -> {
            ReportEcpmRequestDto request = new ReportEcpmRequestDto();
            request.setEcpm(dto.getEcpm());
            request.setCodeLoc(dto.getCodeLoc());
            request.setAppUserId(getAccountInfo().getAppUserId());
            request.setProductId(getProductParam().getProductId());
            return request;
        }, Void.class, null, callback);
    }

    @Override
    public void reportRetain(Callback<Void> callback) {
        // Same map-shaped body as attribution, but keyed by appUserId; a null onOk means only the
        // callback hears the result.
        post("/app-user/report/retain", () -> {
            Map<String, String> request = new HashMap<>();
            request.put("appUserId", getAccountInfo().getAppUserId());
            request.put("productId", getProductParam().getProductId());
            return request;
        }, Void.class, null, callback);
    }

    // Posts the body as JSON off the main thread and answers the callback with the answer's data on the
    // main thread, after handing the data to onOk (if any)
    private <T> void post(String path, Supplier<Object> body, Class<T> dataType, Consumer<T> onOk, Callback<T> callback) {
        // Everything below, including the body supplier and getBaseUrl, runs on AsyncExecutor's
        // thread; only the callback calls go through handler.
        AsyncExecutor.executeAsync(() -> {
            try {
                // Building the body inside the try means any exception the supplier throws becomes
                // callback.error.
                String json = ConnectJsonUtil.toJson(body.get());
                HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl(getBaseParam()) + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // setDoOutput must be true before getOutputStream, or HttpURLConnection refuses to
                // open the body stream.
                connection.setDoOutput(true);
                // Closing the stream finishes the request body before the answer is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                JsonObject result;
                // getInputStream throws IOException for HTTP error codes, which ends in the
                // generic catch as an error rather than a warning.
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    result = ConnectJsonUtil.gson.fromJson(in, JsonObject.class);
                }
                // A missing status field makes get return null and this line throw, which also
                // ends as an error.
                int status = result.get("status").getAsInt();
                // Any status other than 200 is thrown with the answer's message, and the catch
                // below turns it into callback.warn with that status.
                if (status != SUCCESS_STATUS) {
                    throw new WarningException(status, result.get("message").getAsString());
                }
                // A missing data element gives null; for AttributionAccurateResponse the data
                // object's appUserId is filled.
                T data = ConnectJsonUtil.gson.fromJson(result.get("data"), dataType);
                // onOk runs before ok is posted, so an exception inside it is reported through
                // callback.error instead of ok.
                if (onOk != null) {
                    onOk.accept(data);
                }
                handler.post(() -> callback.ok(data));
            } catch (WarningException e) {
                // Warnings are logged at info level with the path; the callback gets the server's
                // status and message.
                ConnectLogUtil.output(path, e.getMessage());
                handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            } catch (Exception e) {
                // Network, parse and missing-field failures are logged with their stack trace;
                // String.valueOf turns a null message into the text "null".
                ConnectLogUtil.output(e, path);
                handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, String.valueOf(e.getMessage())));
            }
        });
    }
}
