/*
 * Stand-in for the profile server, which cannot be had here: a small working server on a loopback
 * address and a free port, for the example and the tests. It keeps the watch, favor and history
 * lists in memory for each accountId and subAccountId, each album known by its metaId, and
 * answers from what it has stored.
 */
package com.prinolix.c.profile.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prinolix.c.profile.bean.AlbumDataDo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubProfileServer {
    private static final String ROOT = "/api/profile/";
    private final Gson gson = new Gson();
    private final HttpServer server;
    /** "list accountId subAccountId" to that list's albums by metaId, oldest first. */
    private final Map<String, LinkedHashMap<Long, AlbumDataDo>> lists = new HashMap<>();

    public StubProfileServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject answer;
        if (query.getOrDefault("token", "").isEmpty()) {
            answer = answer(false, "token is missing");
        } else {
            answer = answer(exchange, query);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(HttpExchange exchange, Map<String, String> query) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        // The watchlist deletes are unwatch and unwatchAll; the other calls are "list/operation".
        String name = path.startsWith("unwatch") ? "watch" : path.substring(0, Math.max(path.indexOf('/'), 0));
        String operation = path.equals("unwatch") ? "delete" : path.equals("unwatchAll") ? "deleteAll"
                : path.substring(name.length() + 1);
        LinkedHashMap<Long, AlbumDataDo> list = lists.computeIfAbsent(
                name + " " + query.get("accountId") + " " + query.get("subAccountId"), k -> new LinkedHashMap<>());
        switch (operation) {
            case "add":
                store(list, gson.fromJson(gson.toJsonTree(query), AlbumDataDo.class));
                return answer(true, "added to " + name);
            case "addBatch":
                List<AlbumDataDo> albums = gson.fromJson(new InputStreamReader(exchange.getRequestBody(),
                        StandardCharsets.UTF_8), new TypeToken<List<AlbumDataDo>>() { }.getType());
                for (AlbumDataDo album : albums) {
                    store(list, album);
                }
                return answer(true, albums.size() + " added to " + name);
            case "delete":
                Long metaId = Long.valueOf(query.getOrDefault("metaId", "0"));
                return list.remove(metaId) != null ? answer(true, "deleted from " + name)
                        : answer(false, metaId + " is not in " + name);
            case "deleteAll":
                list.clear();
                return answer(true, name + " emptied");
            case "metaList/v1":
                List<AlbumDataDo> newestFirst = new ArrayList<>(list.values());
                Collections.reverse(newestFirst);
                JsonObject answer = answer(true, newestFirst.size() + " in " + name);
                answer.add("result", gson.toJsonTree(newestFirst));
                return answer;
            default:
                return answer(false, "unknown request " + path);
        }
    }

    private static void store(LinkedHashMap<Long, AlbumDataDo> list, AlbumDataDo album) {
        list.remove(album.getMetaId());
        list.put(album.getMetaId(), album);
    }

    private static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
    }
}
