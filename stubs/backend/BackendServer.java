package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the app's backend servers, which can't be had: the api, teach and erp hosts,
 * HttpApi's base (wallet, ERP, speech), the H5 pages' api and the terminal log server. The app
 * reaches it through the system property "backend.url" (see com.lzy.okgo.OkGo), which sends every
 * request, whatever host the code names, to this server on 127.0.0.1 with its path kept.
 *
 * Each answer is the {code, message, data} envelope. A path is answered, in this order, by
 *  1. a handler registered in Java (handle(path, handler)): the paths whose answer depends on what
 *     was posted before (login, user, settings, uploads, orders...);
 *  2. the data file <data folder>/<path>.json, sent as it is (a whole envelope);
 *  3. the file <data folder>/<path> itself, sent as bytes (downloads), or an uploaded file;
 *  4. else {code: 404, message: "no such path"}.
 * The data folder is stubs/backend/data, or the system property "backend.data".
 *
 * It is a billing service that was never paid: VIP is not open and orders stay unpaid; only a
 * test's own call (setVipOpen) changes that. Start it with start(0) (a free port) or, from the
 * command line, java backend.BackendServer [port].
 */
public class BackendServer {
    public static final String DATA_PROPERTY = "backend.data";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one request with an envelope (ok / fail). */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** One request: its path, headers, parameters (JSON body, form or query) and files. */
    public static class Call {
        public final BackendServer server;
        public final String path;
        public final String method;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonObject params = new JsonObject();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Call(BackendServer server, String path, String method) {
            this.server = server;
            this.path = path;
            this.method = method;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String token() {
            return headers.get("token");
        }

        /** The user the token belongs to, or null. */
        public JsonObject user() {
            String userId = token() == null ? null : server.tokens.get(token());
            return userId == null ? null : server.users.get(userId);
        }
    }

    final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /** users by UserID (the fields of /v2/user/info, plus the hidden ones starting with "_") */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** what the terminal log server was told: upload sessions and saved file records */
    final Map<String, JsonObject> uploadSessions = new ConcurrentHashMap<>();
    final Map<String, Map<Integer, byte[]>> partBytes = new ConcurrentHashMap<>();
    final List<JsonObject> fileRecords = new ArrayList<>();
    private final Random random = new Random();
    private final HttpServer server;
    private final File dataDir;
    /** the map web service's tunnel (MapSearch) */
    ServerSocket mapTunnel;

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Accounts.register(this);
        Profile.register(this);
        Terminal.register(this);
        Uploads.register(this);
        OpenIm.register(this);
        Theory.register(this);
        Updates.register(this);
        Orders.register(this);
        MineArea.register(this);
        Videos.register(this);
        Life.register(this);
        Payments.register(this);
        Erp.register(this);
        Wallet.register(this);
        Game.register(this);
        TerminalOrders.register(this);
        Teach.register(this);
        MapSearch.register(this, dataDir);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: a free one). */
    public static BackendServer start(int port) throws IOException {
        String data = System.getProperty(DATA_PROPERTY, "stubs/backend/data");
        BackendServer backend = new BackendServer(port, new File(data));
        backend.server.start();
        backend.mapTunnel = MapSearch.startTunnel(backend.dataDir, backend.server.getAddress().getPort());
        return backend;
    }

    /**
     * Starts it on a free port and points the app's requests at it (the "backend.url" setting),
     * and the map search package at its map web service (MapSearch.point).
     */
    public static BackendServer startForApp() throws IOException {
        BackendServer backend = start(0);
        System.setProperty("backend.url", backend.url());
        MapSearch.point(backend, backend.dataDir);
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend.url=" + backend.url());
        String[] map = MapSearch.point(backend, backend.dataDir);
        for (int i = 0; i < map.length; i += 2) {
            System.out.println(map[i] + "=" + map[i + 1]);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        try {
            mapTunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** Answers a path with a handler (for paths whose answer depends on what was posted). */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public static JsonObject ok(Object data) {
        return envelope(200, "success", data);
    }

    public static JsonObject fail(int code, String message) {
        return envelope(code, message, null);
    }

    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    // ------------------------------------------------------------------ state a test may read or set

    /** The last SMS code sent to a mobile (what the user would read on the phone). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A token's user, or null. */
    public JsonObject userOfToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** Test only: the user has paid for VIP until endTime. */
    public void setVipOpen(String userId, String endTime) {
        JsonObject vip = new JsonObject();
        vip.addProperty("IsOpen", true);
        vip.addProperty("OpenTime", endTime);
        vip.addProperty("EndTime", endTime);
        users.get(userId).add("_vip", vip);
    }

    /** What the terminal log server was asked to record (type, remark, url), oldest first. */
    public List<JsonObject> savedFileRecords() {
        synchronized (fileRecords) {
            return new ArrayList<>(fileRecords);
        }
    }

    /** A file uploaded to the stand-in, by the name in its url. */
    public byte[] uploaded(String name) {
        return uploads.get(name);
    }

    /** Keeps an uploaded file and gives the url it is served under. */
    public String keepUpload(Call call, String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "_" + name;
        uploads.put(key, bytes);
        String host = call.headers.getOrDefault("host", "127.0.0.1:" + server.getAddress().getPort());
        return "http://" + host + "/uploads/" + key;
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = read(exchange);
            Handler handler = handlers.get(call.path);
            if (handler != null) {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(handler.handle(call)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String relative = call.path.substring(1);
            File json = new File(dataDir, relative + ".json");
            File raw = new File(dataDir, relative);
            if (json.isFile()) {
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(json.toPath()));
            } else if (raw.isFile()) {
                send(exchange, 200, raw.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(raw.toPath()));
            } else if (call.path.startsWith("/uploads/") && uploads.containsKey(call.path.substring(9))) {
                send(exchange, 200, "application/octet-stream", uploads.get(call.path.substring(9)));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(fail(404, "no such path")).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange.getRequestURI().getPath(), exchange.getRequestMethod());
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        addForm(call.params, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = call.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            readMultipart(call, body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                e.getAsJsonObject().entrySet().forEach(en -> call.params.add(en.getKey(), en.getValue()));
            }
        } else if (body.length > 0) {
            addForm(call.params, new String(body, StandardCharsets.UTF_8));
        }
        return call;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into its fields (params) and files. */
    private static void readMultipart(Call call, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                call.files.put(name, content);
                call.fileNames.put(name, fileName);
            } else if (name != null) {
                call.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
