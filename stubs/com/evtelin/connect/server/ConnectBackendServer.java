// Stand-in for the connect app-user backend, which can't be had: a JDK HTTP server on 127.0.0.1 that
// registers app users (one id per device and product) and takes the eCPM and retain reports the service
// impls post, keeps the accepted ones and answers {status, message, data}.
package com.evtelin.connect.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

public class ConnectBackendServer {

    /** One accepted report: the path it was posted to and its JSON body. */
    public static class Report {
        public final String path;
        public final JsonObject body;

        Report(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Report> reports = new CopyOnWriteArrayList<>();
    // The app-user id of each device, by product id and Android ID
    private final Map<String, String> appUserIds = new ConcurrentHashMap<>();

    public ConnectBackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app-user/attribution/accurate", exchange -> handle(exchange, this::register, "androidId", "productId"));
        server.createContext("/app-user/report/ecpm", exchange -> handle(exchange, this::keep, "appUserId", "productId", "ecpm", "codeLoc"));
        server.createContext("/app-user/report/retain", exchange -> handle(exchange, this::keep, "appUserId", "productId"));
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Report> getReports() {
        return reports;
    }

    public void stop() {
        server.stop(0);
    }

    // A new app-user id for a device not seen before, its own id again for one that was
    private JsonElement register(HttpExchange exchange, JsonObject body) {
        String device = body.get("productId").getAsString() + "/" + body.get("androidId").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("appUserId", appUserIds.computeIfAbsent(device, key -> UUID.randomUUID().toString()));
        return data;
    }

    private JsonElement keep(HttpExchange exchange, JsonObject body) {
        reports.add(new Report(exchange.getRequestURI().getPath(), body));
        return null;
    }

    // Hands a POSTed JSON body that holds every required field to the call, and answers with its data
    private void handle(HttpExchange exchange, BiFunction<HttpExchange, JsonObject, JsonElement> call, String... required) throws IOException {
        int status = HttpURLConnection.HTTP_OK;
        String message = "ok";
        JsonElement data = null;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = HttpURLConnection.HTTP_BAD_METHOD;
            message = "POST only";
        } else {
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            for (String field : required) {
                JsonElement value = body == null ? null : body.get(field);
                if (value == null || value.isJsonNull()) {
                    status = HttpURLConnection.HTTP_BAD_REQUEST;
                    message = field + " is required";
                    break;
                }
            }
            if (status == HttpURLConnection.HTTP_OK) {
                data = call.apply(exchange, body);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("data", data);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
