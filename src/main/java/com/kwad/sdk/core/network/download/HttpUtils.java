/*
 * Performs blocking HTTP requests with HttpURLConnection: GET, form or JSON POST, and a streaming
 * download. Each request opens a new connection, passes it through ConnectionWrapper and
 * ConnectionHelper.prepare, and disconnects it in a finally block. GET and POST return a
 * ResponseResult rather than throwing: handleError turns any exception into a timeout or network
 * error code while keeping the HTTP status in httpCode. The download method instead reports
 * progress through an AdHttpResponseListener and lets IOExceptions reach the caller.
 */
package com.kwad.sdk.core.network.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.FrameworkFlags;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.NetworkErrors;
import com.kwad.sdk.core.network.ResponseResult;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class HttpUtils {
    /**
     * Puts the status in both code and httpCode and, when isRequestBody is true, the body decoded
     * as UTF-8; when it is false the body is an empty string.
     */
    public static ResponseResult requestGet(String url, Map<String, String> headers, boolean isRequestBody) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        ResponseResult responseData = new ResponseResult();

        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            // Caller headers go in before the fixed header below, so setRequestProperty there
            // replaces any caller value under the same name.
            applyHeaders(httpURLConnection, headers);
            httpURLConnection.setRequestMethod(androidx.appcompat.app.core.internal.wb.a_2.a("5t0u\n", "oZh6tucdWJc=\n"));
            httpURLConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("gJLz1Aru\n", "wfGQsXqaVdU=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("XNl9v6zhNKFUxmP8r/E6uw==\n", "PakN08WCVdU=\n"));
            ConnectionHelper.prepare(httpURLConnection);
            // Read before the body so an error status survives: a 404 makes getInputStream throw,
            // and handleError then leaves httpCode at 404 while code becomes the network error
            // code.
            responseData.httpCode = responseData.code = httpURLConnection.getResponseCode();
            StringBuilder dataBuilder = new StringBuilder();
            if (isRequestBody) {
                inputStream = httpURLConnection.getInputStream();
                // Decoded as one stream, so a character split between two reads stays whole
                InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                char[] cache = new char[1024];
                int len = 0;
                while ((len = reader.read(cache)) != -1) {
                    dataBuilder.append(cache, 0, len);
                }
            }

            responseData.body = dataBuilder.toString();
        } catch (Exception e) {
            handleError(responseData, e);
        } finally {
            // Both cleanup calls are quiet, so a failure while closing never replaces the result.
            IoUtils.disconnectQuietly(httpURLConnection);
            IoUtils.closeQuietly(inputStream);
        }

        return responseData;
    }

    /**
     * Matches the length header by lowercasing each name, so any letter case works, and skips the
     * null key that HttpURLConnection uses for the status line. Calling getHeaderFields sends the
     * request if it has not been sent yet.
     */
    private static long getContentLength(HttpURLConnection urlConnection) {
        String contentLengthKey = androidx.appcompat.app.core.internal.wb.a_2.a("3zxkePBX1kLQNmRr4VE=\n", "vFMKDJU5om8=\n");
        Map<String, List<String>> headerFieldsMap = urlConnection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headerFieldsMap.entrySet()) {
            String key = entry.getKey();

            if (key != null && contentLengthKey.equals(key.toLowerCase())) {
                try {
                    // Only the first value counts; a value that fails to parse moves on to the
                    // next header instead of failing the download.
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable ignored) {
                    // ignore
                }
            }
        }

        // -1 means the length is unknown and is passed on as the total to progress listeners.
        return -1L;
    }

    /**
     * Builds a form body from key, separator, encoded value and terminator for each entry, in the
     * map's iteration order. Keys are not encoded, and a null or empty value becomes an empty
     * value.
     */
    public static ResponseResult doPost(String url, Map<String, String> headers, Map<String, String> paramsMap) {
        String paramsStr = null;
        if (paramsMap != null) {
            StringBuilder paramsStrBuilder = new StringBuilder();
            Set<Map.Entry<String, String>> params = paramsMap.entrySet();
            for (Map.Entry<String, String>entry : params) {
                String paramStr = entry.getValue();
                String encodedParam = encode(paramStr);
                paramsStrBuilder.append(entry.getKey())
                        .append(androidx.appcompat.app.core.internal.wb.a_2.a("bA==\n", "USnv37w0kaI=\n"))
                        .append(encodedParam)
                        .append(androidx.appcompat.app.core.internal.wb.a_2.a("Xw==\n", "eaCAEA4MLsY=\n"));
            }

            // Drop the trailing separator; an empty map leaves no body.
            if (paramsStrBuilder.length() > 0) {
                paramsStr = paramsStrBuilder.substring(0, paramsStrBuilder.length() - 1);
            }
        }

        // A null map gives a null body, so doRequest sends no body.
        return doRequest(url, headers, paramsStr, false);
    }

    /**
     * Sends the JSON text as the body under the JSON content type; a null object sends no body.
     */
    public static ResponseResult doPost(String url, Map<String, String> headers, JSONObject paramsJson) {
        String paramsStr = paramsJson != null ? paramsJson.toString() : null;
        return doRequest(url, headers, paramsStr, true);
    }

    private static void applyHeaders(HttpURLConnection httpURLConnection, Map<String, String> headers) {
        // If either argument is null, nothing is set.
        if (headers != null && httpURLConnection != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                httpURLConnection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * Shared by both doPost forms; isContentApplicationJson picks one of the two fixed content
     * types.
     */
    private static ResponseResult doRequest(String url, Map<String, String> headers, String params, boolean isContentApplicationJson) {
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        ResponseResult responseData = new ResponseResult();

        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(androidx.appcompat.app.core.internal.wb.a_2.a("ZVt34Q==\n", "NRQktWwduvI=\n"));
            if (isContentApplicationJson) {
                httpURLConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("DyClwSgfZ44YNrvQ\n", "TE/LtU1xE6M=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("KkkjfXOzax0iVj0+cKNlBw==\n", "SzlTERrQCmk=\n"));
            } else {
                httpURLConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("TPy//vnHa2hb6qHv\n", "D5PRipypH0U=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("GVRuS1ZdnaYRS3AIRxOLpQ8JeEhNU9GnCkh7SVxRmLcc\n", "eCQeJz8+/NI=\n"));
            }

            ConnectionHelper.prepare(httpURLConnection);
            // Applied after the content type, so here a caller header with the same name wins,
            // unlike in requestGet.
            applyHeaders(httpURLConnection, headers);
            // Five seconds each for connect and read; a timeout becomes the TIMEOUT error in
            // handleError.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            // Empty or null params skip the write, so the request goes out with no body.
            if (!TextUtils.isEmpty(params)) {
                outputStream = httpURLConnection.getOutputStream();
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                outputStream.write(params.getBytes());
                outputStream.flush();
            }

            responseData.code = responseData.httpCode = httpURLConnection.getResponseCode();
            // Only status 200 reads the body; any other status, including other 2xx codes, returns
            // the code without this method setting a body.
            if (responseData.code == HttpURLConnection.HTTP_OK) {
                responseData.body = readStream(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            // Also catches the IOException that readStream rethrows, so a failed read after a 200
            // still ends as an error result.
            handleError(responseData, e);
        } finally {
            IoUtils.disconnectQuietly(httpURLConnection);
            // The input stream is not closed here because readStream closes it.
            IoUtils.closeQuietly(outputStream);
        }

        return responseData;
    }

    private static void handleError(@NonNull ResponseResult responseData, Exception exception) {
        // If no status was read, code is still 0 and httpCode becomes -1; otherwise httpCode keeps
        // the HTTP status, since code is overwritten just below.
        responseData.httpCode = responseData.code == 0 ? -1 : responseData.code;
        responseData.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            responseData.code = NetworkErrors.TIMEOUT.errorCode;
            responseData.body = NetworkErrors.TIMEOUT.msg;
        } else {
            responseData.code = NetworkErrors.NETWORK_ERROR.errorCode;
            // The message is the generic error text, a short separator, and a description of the
            // exception.
            responseData.body = NetworkErrors.NETWORK_ERROR.msg + androidx.appcompat.app.core.internal.wb.a_2.a("6g==\n", "xQnvI2VtJAU=\n") + ThrowableUtils.describe(exception);
        }

        if (FrameworkFlags.isDebug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    private static String readStream(InputStream is) throws IOException {
        try {
            return StreamUtils.readString(is);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
            // A read failure goes on to the caller's error handling. The stream is closed either way.
            throw e;
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    private static String encode(String str) {
        // Null or empty input gives an empty string without calling URLEncoder.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        try {
            return URLEncoder.encode(str, androidx.appcompat.app.core.internal.wb.a_2.a("WEEC03s=\n", "DRVE/kMyfdE=\n"));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name is logged and the value is then sent empty.
            Logger.printStackTrace(e);
        }

        return "";
    }

    public static ResponseResult doGet(String url, Map<String, String> headers) {
        // Always reads the body.
        return requestGet(url, headers, true);
    }

    /**
     * Behaviour depends on limitSize: above zero the body is only counted, below zero it is copied
     * to outputStream, and at zero nothing is read. Returns true unless an exception is thrown; an
     * exception propagates after the streams and connection are closed.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long limitSize, boolean isUseGzip, AdHttpResponseListener listener) throws IOException {
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection urlConnection = null;

        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(urlConnection);
            // Start is reported before the connection is configured; end is reported only on
            // success, so a failed download gets no end callback.
            AdHttpResponseHelper.notifyResponseStart(listener);
            urlConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("tl5EP8XC/KSWU0Av1NG0\n", "9z0nWrW20eg=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("DLPRPW8=\n", "dtv8fiFOYo8=\n"));
            // Downloads get longer timeouts than the five seconds used for POST: ten seconds to
            // connect and two minutes between reads.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(120000);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            // Picks one of two values for the same header depending on isUseGzip.
            if (isUseGzip) {
                urlConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("+UCB25g586fVQQ==\n", "ui/vtf1ah84=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("+C6a+7vneyrlLg==\n", "k0v/i5aGF0M=\n"));
            } else {
                urlConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("jfwOCdWdNjah/Q==\n", "zpNgZ7D+Ql8=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("85mGS7I=\n", "kPXpONf9bqM=\n"));
            }

            urlConnection.setRequestProperty(androidx.appcompat.app.core.internal.wb.a_2.a("7W4kYaeoxA==\n", "rgZFE9TNsKM=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("vkSi1e0=\n", "6xDk+NU4+Zg=\n"));
            ConnectionHelper.prepare(urlConnection);
            // Called before getInputStream; the result is -1 when the server sends no usable
            // length.
            long totalSize = getContentLength(urlConnection);
            bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
            byte[] buf = new byte[1024];
            long fileSize = 0L;
            int bytesRead;
            // Example with limitSize 1500 and full 1024-byte reads: the first read brings fileSize
            // to 1024 and the second to 2048, which passes the limit and stops the loop, so at
            // most one buffer beyond the limit is read.
            if (limitSize > 0L) {
                // Only reads the body until the limit is passed; nothing is written.
                while ((bytesRead = bufferedInputStream.read(buf)) != -1) {
                    fileSize += bytesRead;
                    AdHttpResponseHelper.notifyResponseProgress(listener, fileSize, totalSize);
                    if (fileSize > limitSize) {
                        break;
                    }
                }
            } else if (limitSize < 0L) {
                // A null outputStream still reads the whole body and reports progress, just
                // without writing it.
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }

                while ((bytesRead = bufferedInputStream.read(buf)) != -1) {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buf, 0, bytesRead);
                    }

                    fileSize += bytesRead;
                    // A true return from the progress notification stops the download early, and
                    // this path still counts as success.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, fileSize, totalSize)) {
                        break;
                    }
                }

                if (bufferedOutputStream != null) {
                    // Flushed before the finally block closes the stream, so buffered bytes reach
                    // outputStream.
                    bufferedOutputStream.flush();
                }
            }

            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            // Closing the buffered wrapper also closes the caller's outputStream; this only
            // happens when limitSize is negative and outputStream is non-null.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
