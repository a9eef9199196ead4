// Server stand-in (the app's backend): the HTTP half, on the JDK's com.sun.net.httpserver.
package server;

import com.doo.lat.LatScheme;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes paths (any method) to handlers and answers in the app's envelope
 * {@code {code, message, data, serverTime}}, success code 10000.
 * <ul>
 * <li>{@link #open} routes need no login; {@link #auth} routes need the {@code token} header of a
 * live token ({@link Req#user}); an unknown token answers {@link #TOKEN_INVALID}, an expired one
 * {@link #TOKEN_EXPIRED}, which makes the app refresh it at /auth/account/v2/autoToken.</li>
 * <li>A request that carries {@code signature} and {@code timestamp} headers is checked with
 * {@link LatScheme} as LatMHttpUtils signs it (path less /biz/, /auth/, /zim-file/; the tenant
 * code, or "" before the app has one; getSystemConfig under its fixed code); a bad one answers
 * {@link #SIGN_INVALID}. The {@code data} of an answer to a signed request goes out encrypted under
 * the code the request was signed with (getSystemConfig: ""), as the app's ResponseInterceptor,
 * ConfigInfoCall and TcpInfoCall decrypt it; unsigned requests and {@link #plain} paths get it
 * as JSON.</li>
 * <li>Parameters: the query, a JSON object body or a form body, merged ({@link Req}); other
 * bodies (protobuf, multipart) are left in {@link Req#body}.</li>
 * <li>A handler returns the data (any object Gson can write, or a JsonElement), or null for an
 * answer without data; it fails with {@code throw Http.fail(code, message)}.</li>
 * </ul>
 */
public final class Http {

    public static final int OK = 10000;
    public static final int PARAM_INVALID = 10001;
    public static final int NOT_ALLOWED = 10003;
    public static final int NOT_FOUND = 10004;
    public static final int SIGN_INVALID = 40001;
    public static final int TOKEN_EXPIRED = 40035;
    public static final int TOKEN_INVALID = 40061;
    public static final int SERVER_ERROR = 99999;
    private static final String SYSTEM_CONFIG = "system/v2/getSystemConfig";

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A business failure: answered as {@code {code, message}}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static ApiError fail(int code, String message) {
        return new ApiError(code, message);
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** One request: its parameters, headers, raw body and (for auth routes) the user. */
    public static final class Req {
        public final String path;
        public final String method;
        public final JsonObject params;
        public final byte[] body;
        public final String contentType;
        /** The parsed JSON body when it is not an object (an array), else null. */
        public final JsonElement json;
        private final HttpExchange exchange;
        /** Set for auth routes. */
        public Store.Account user;
        public String token;

        Req(HttpExchange exchange, String path, JsonObject params, byte[] body, JsonElement json) {
            this.exchange = exchange;
            this.path = path;
            this.method = exchange.getRequestMethod();
            this.params = params;
            this.body = body;
            this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            this.json = json;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String uid() {
            return user == null ? null : user.uid;
        }

        public boolean has(String key) {
            JsonElement e = params.get(key);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        public String str(String key) {
            return str(key, null);
        }

        public String str(String key, String def) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return def;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A required text parameter; answers {@link #PARAM_INVALID} when missing. */
        public String need(String key) {
            if (!has(key)) throw fail(PARAM_INVALID, "missing parameter: " + key);
            return str(key);
        }

        public long lng(String key, long def) {
            String s = str(key);
            if (s == null || s.isEmpty()) return def;
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(s);
                } catch (NumberFormatException e2) {
                    throw fail(PARAM_INVALID, "not a number: " + key);
                }
            }
        }

        public int integer(String key, int def) {
            return (int) lng(key, def);
        }

        /** A list parameter: a JSON array, repeated form keys, or one comma-separated value. */
        public List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else {
                for (String s : e.getAsString().split(",")) {
                    if (!s.trim().isEmpty()) out.add(s.trim());
                }
            }
            return out;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean auth;

        Route(Handler handler, boolean auth) {
            this.handler = handler;
            this.auth = auth;
        }
    }

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> rawRoutes = new ConcurrentHashMap<>();
    private final Set<String> plainPaths = ConcurrentHashMap.newKeySet();

    Http(Store store, int port) throws IOException {
        this.store = store;
        // A request that isn't in within 3 s (a TLS hello on this plain port never ends its line) is
        // dropped, as a web server refuses it, rather than holding the client to its read timeout.
        System.setProperty("sun.net.httpserver.maxReqTime", "3");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:port}, the address the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A route any caller may use. */
    public void open(String path, Handler handler) {
        add(path, new Route(handler, false));
    }

    /** A route for logged-in users ({@code token} header). */
    public void auth(String path, Handler handler) {
        add(path, new Route(handler, true));
    }

    private void add(String path, Route route) {
        if (routes.put(path, route) != null) System.err.println("server: " + path + " registered twice, the later one answers");
    }

    /** Answers of this path carry {@code data} as JSON even to signed requests. */
    public void plain(String path) {
        plainPaths.add(path);
    }

    /** Every path under {@code prefix} goes to a JDK handler as it is (file download and upload). */
    public void raw(String prefix, HttpHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    // ---- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            for (Map.Entry<String, HttpHandler> raw : rawRoutes.entrySet()) {
                if (path.startsWith(raw.getKey())) {
                    raw.getValue().handle(ex);
                    return;
                }
            }
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("server: no route for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, envelope(404, "no such path: " + path, null, null));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String dataCode = null;
            String signature = ex.getRequestHeaders().getFirst("signature");
            if (signature != null) {
                dataCode = verify(path, ex.getRequestHeaders().getFirst("timestamp"), signature);
                if (dataCode == null) {
                    send(ex, 200, envelope(SIGN_INVALID, "signature invalid", null, null));
                    return;
                }
                if (plainPaths.contains(path)) dataCode = null;
            }
            JsonObject params = new JsonObject();
            JsonElement json = parseParams(ex, body, params);
            Req req = new Req(ex, path, params, body, json);
            Object data;
            try {
                if (route.auth) authenticate(req);
                data = route.handler.handle(req);
            } catch (ApiError e) {
                send(ex, 200, envelope(e.code, e.getMessage(), null, null));
                return;
            }
            send(ex, 200, envelope(OK, "success", data, dataCode));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(SERVER_ERROR, "server error: " + e, null, null));
        } finally {
            ex.close();
        }
    }

    private void authenticate(Req req) {
        String token = req.header("token");
        Store.Token t = store.token(token);
        if (t == null || store.account(t.uid) == null) throw fail(TOKEN_INVALID, "token invalid, please log in again");
        if (t.expired()) throw fail(TOKEN_EXPIRED, "token expired");
        req.token = token;
        req.user = store.account(t.uid);
    }

    /** The code data is encrypted under for a good signature, null for a bad one. */
    private String verify(String path, String timestamp, String signature) {
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return null;
        }
        String signed = path.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");
        if (signed.contains(SYSTEM_CONFIG)) {
            return LatScheme.verify(LatScheme.SYSTEM_CONFIG_CODE, SYSTEM_CONFIG, time, signature) ? "" : null;
        }
        for (String code : new String[]{store.tenantCode, ""}) {
            if (LatScheme.verify(code, signed, time, signature)) return code;
        }
        return null;
    }

    private static JsonElement parseParams(HttpExchange ex, byte[] body, JsonObject params) {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length == 0) return null;
        if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) return e;
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) params.add(p.getKey(), p.getValue());
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return null;
    }

    private static void parseForm(String text, JsonObject params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            JsonElement old = params.get(key);
            if (old == null) {
                params.addProperty(key, value);
            } else {
                JsonArray arr = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) arr.add(old);
                arr.add(value);
                params.add(key, arr);
            }
        }
    }

    private JsonObject envelope(int code, String message, Object data, String dataCode) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        if (data != null) {
            JsonElement tree = data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
            if (dataCode != null && !tree.isJsonNull()) {
                String text = tree.isJsonPrimitive() ? tree.getAsString() : gson.toJson(tree);
                tree = new JsonPrimitive(LatScheme.encrypt(LatScheme.DATA, dataCode, text));
            }
            env.add("data", tree);
        }
        env.addProperty("serverTime", httpDate(System.currentTimeMillis()));
        return env;
    }

    /** The serverTime format the app parses (TimeUtils.httpDateFormat). */
    public static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    private void send(HttpExchange ex, int status, JsonObject env) throws IOException {
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
