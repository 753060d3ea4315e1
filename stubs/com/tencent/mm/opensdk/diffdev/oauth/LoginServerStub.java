// Stand-in for the QR-code login server that AuthTask calls (a sign-in service, not rebuilt):
// a local HTTP server on 127.0.0.1 that hands out QR codes for known app ids and reports their scan
// and confirmation, which the caller (the "phone") triggers with scan() and confirm().
package com.tencent.mm.opensdk.diffdev.oauth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginServerStub {
    private final HttpServer server;
    private final List<String> appIds;
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    /** Starts the server on a free port; only the given app ids get a QR code. */
    public LoginServerStub(String... appIds) throws IOException {
        this.appIds = Arrays.asList(appIds);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/qrcode", this::qrcode);
        server.createContext("/poll", this::poll);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The phone scanned the QR code with this uuid. */
    public void scan(String uuid) {
        states.replace(uuid, "waiting", "scanned");
    }

    /** The phone confirmed the login: the session gets an auth code. */
    public void confirm(String uuid) {
        if ("scanned".equals(states.get(uuid))) {
            codes.put(uuid, UUID.randomUUID().toString());
            states.put(uuid, "confirmed");
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void qrcode(HttpExchange exchange) throws IOException {
        if (!appIds.contains(query(exchange).get("appid"))) {
            reply(exchange, "{\"errcode\":1}");
            return;
        }
        String uuid = UUID.randomUUID().toString();
        states.put(uuid, "waiting");
        // the QR code's image stands for its content: the uuid the phone reads
        String image = Base64.getEncoder().encodeToString(uuid.getBytes(StandardCharsets.UTF_8));
        reply(exchange, "{\"errcode\":0,\"uuid\":\"" + uuid + "\",\"qrcode\":\"" + image + "\"}");
    }

    private void poll(HttpExchange exchange) throws IOException {
        String uuid = query(exchange).get("uuid");
        String state = uuid == null ? null : states.get(uuid);
        String code = uuid == null ? null : codes.get(uuid);
        reply(exchange, "{\"status\":\"" + (state == null ? "unknown" : state) + "\""
                + (code == null ? "" : ",\"code\":\"" + code + "\"") + "}");
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
