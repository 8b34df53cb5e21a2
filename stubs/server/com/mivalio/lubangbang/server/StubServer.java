package com.mivalio.lubangbang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on 127.0.0.1
 * over an in-memory store. Each ApiService path a job calls has a handler (grouped by area in the
 * *Api classes beside this one) that computes its answer from earlier requests, this request and
 * the platform data in seed.json, in the {code, msg, data} envelope.
 */
public class StubServer {
    /** What a handler does with one request; it returns the answer's data, or bytes sent as they are. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A refused request: the envelope carries this code and message. */
    public static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its query and form fields, its JSON body, and the logged-in user. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json;
        public byte[] body;
        public String contentType;
        /** The path asked for, without its leading "/". */
        public String path;
        public Map<String, Object> user;

        public String get(String key) {
            if (params.containsKey(key)) {
                return params.get(key);
            }
            JsonElement value = json == null ? null : json.get(key);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int getInt(String key, int fallback) {
            String value = get(key);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The user's id; the user is there on every path that needs login. */
        public Object userId() {
            return user.get("id");
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, Boolean> bare = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    /** The platform's own data, which no app call creates. */
    public final Map<String, List<Map<String, Object>>> seed;
    private HttpServer http;

    public StubServer() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        seed = gson.fromJson(text, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        AccountApi.register(this);
        ShopApi.register(this);
        UploadApi.register(this);
        HomeApi.register(this);
        SearchApi.register(this);
        MerchantApi.register(this);
        ShopOrderApi.register(this);
        MaterialApi.register(this);
        MineApi.register(this);
        AddressApi.register(this);
        MoneyApi.register(this);
        PeopleApi.register(this);
        InvoiceApi.register(this);
        WorkApi.register(this);
        CartApi.register(this);
        SalesApi.register(this);
        StatisticsApi.register(this);
        PurchaseApi.register(this);
        MyOrderApi.register(this);
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its address, ending in "/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A path anyone may call. */
    public void open(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** A path that needs a logged-in user. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
        needsLogin.put(path, true);
    }

    /** Marks a path whose answer is the handler's result itself, not wrapped in the envelope. */
    public void bare(String path) {
        bare.put(path, true);
    }

    public static Refusal refuse(String message) {
        return new Refusal("400", message);
    }

    // ---- the store ----

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row and gives it the table's next id. */
    public Map<String, Object> insert(String name, Map<String, Object> row) {
        int id = nextIds.merge(name, 1, Integer::sum);
        row.put("id", id);
        table(name).add(row);
        return row;
    }

    public List<Map<String, Object>> select(String name, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(name)) {
            if (where.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public Map<String, Object> first(String name, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = select(name, where);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row of this id, or a refusal naming what is missing. */
    public Map<String, Object> byId(String name, String id) {
        Map<String, Object> row = first(name, r -> String.valueOf(r.get("id")).equals(id));
        if (row == null) {
            throw refuse("记录不存在");
        }
        return row;
    }

    /** One page (1-based) of rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    // ---- accounts ----

    /** Issues a token for this account. */
    public String issueToken(Map<String, Object> account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        insert("tokens", row("token", token, "user", account.get("id")));
        return token;
    }

    private Map<String, Object> userOf(String token) {
        Map<String, Object> issued = token == null ? null : first("tokens", r -> token.equals(r.get("token")));
        return issued == null ? null : first("users", u -> u.get("id").equals(issued.get("user")));
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String answer = null;
        byte[] raw = null;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Request request = new Request();
            request.path = path;
            // A path of no handler of its own goes to the handler of its first part ("uploads/3/a.png").
            path = handlers.containsKey(path) || path.indexOf('/') < 0 ? path : path.substring(0, path.indexOf('/'));
            request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            request.body = readAll(exchange.getRequestBody());
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            if (request.contentType != null && request.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
            } else if (request.contentType != null && request.contentType.contains("json") && request.body.length > 0) {
                request.json = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            request.user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            Handler handler = handlers.get(path);
            if (handler == null) {
                answer = envelope("404", "没有这个接口：" + path, null);
            } else if (needsLogin.containsKey(path) && request.user == null) {
                answer = envelope("405", "请先登录", null);
            } else {
                Object data;
                synchronized (this) {
                    data = handler.handle(request);
                }
                if (data instanceof byte[]) {
                    raw = (byte[]) data;
                } else {
                    answer = bare.containsKey(path) ? gson.toJson(data) : envelope("200", "成功", data);
                }
            }
        } catch (Refusal refusal) {
            answer = envelope(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            answer = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = raw != null ? raw : answer.getBytes(StandardCharsets.UTF_8);
        String type = raw == null ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(String code, String msg, Object data) {
        return gson.toJson(row("code", code, "msg", msg, "data", data));
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
