// Backend stand-in: a small working HTTP server (JDK com.sun.net.httpserver + Gson) that answers
// the endpoints of app/download/HotelApiService (base .../prod-api2/) and
// com/drataza/phone/network/ApiService (base .../prod-api/) which the app's jobs call, on the
// in-memory state of BackendState. Both base paths map onto the same handlers.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The answer the app's TokenInterceptor and ParamInterceptor take as an expired login. */
    static final int TOKEN_EXPIRED_CODE = 200004;
    static final String TOKEN_EXPIRED_MSG = "TOKEN过期";

    interface Route {
        /** Returns the response's data (a Gson-serialisable object, or a Binary), or throws Failure. */
        Object handle(Call call) throws Exception;
    }

    /** A refused request: answered {success:false, code:500, msg}. */
    static final class Failure extends RuntimeException {
        Failure(String msg) {
            super(msg);
        }
    }

    /** A response that is not JSON (a PDF). */
    record Binary(String contentType, byte[] bytes) {
    }

    /** One request: method, path after the base path, query, body and the caller's session. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        BackendState.Session session;
        private JsonObject json;

        Call(String method, String path, Map<String, String> query, byte[] body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
        }

        JsonObject json() {
            if (json == null) {
                JsonElement e = body.length == 0 || contentType.startsWith("multipart/")
                        ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A parameter from the query string or else from the JSON body; "" when absent. */
        String param(String key) {
            String q = query.get(key);
            return q != null ? q : BackendState.str(json(), key);
        }

        String required(String key) {
            String v = param(key);
            if (v.isBlank()) {
                throw new Failure("缺少参数 " + key);
            }
            return v;
        }

        String hotelCode() {
            return session.hotelCode;
        }

        JsonObject user() {
            return session.user;
        }

        /** The first multipart part that carries a file name (else the first part): {name, bytes}. */
        Map.Entry<String, byte[]> upload() {
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                throw new Failure("不是文件上传");
            }
            String boundaryText = contentType.substring(at + "boundary=".length()).replace("\"", "");
            int semicolon = boundaryText.indexOf(';');
            byte[] boundary = ("--" + (semicolon < 0 ? boundaryText : boundaryText.substring(0, semicolon)).trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            Map.Entry<String, byte[]> first = null;
            while (start >= 0) {
                int headersStart = start + boundary.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, boundary, headersStart);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                Map.Entry<String, byte[]> part = Map.entry(headerValue(headers, "filename=\""),
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                if (!part.getKey().isEmpty()) {
                    return part;
                }
                if (first == null) {
                    first = Map.entry(headerValue(headers, "name=\""), part.getValue());
                }
                start = next;
            }
            if (first == null) {
                throw new Failure("没有文件");
            }
            return first;
        }

        private static String headerValue(String headers, String prefix) {
            int at = headers.indexOf(prefix);
            return at < 0 ? "" : headers.substring(at + prefix.length(), headers.indexOf('"', at + prefix.length()));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    final BackendState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    private BackendServer(HttpServer http) {
        this.http = http;
        this.executor = Executors.newFixedThreadPool(4);
        this.state = new BackendState(url());
        BackendRoutes.register(this, state);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            try {
                BackendServer server = new BackendServer(http);
                http.start();
                return server;
            } catch (RuntimeException e) {
                http.stop(0);
                throw e;
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    /** The server's root, like http://127.0.0.1:PORT/ (the base URLs are url() + "prod-api2/" and url() + "prod-api/"). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The hook called when a table's state changes (null for none). */
    public void setTableListener(TableListener listener) {
        state.listener = listener;
    }

    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/") && method.equals("GET")) {
                byte[] bytes = state.files.get(path.substring("/files/".length()));
                if (bytes == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(path), bytes);
                }
                return;
            }
            String relative = path.startsWith("/prod-api2/") ? path.substring("/prod-api2/".length())
                    : path.startsWith("/prod-api/") ? path.substring("/prod-api/".length()) : null;
            Route route = relative == null ? null : routes.get(method + " " + relative);
            if (route == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(method, relative, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type"));
            if (!relative.equals("sso/oauth2/accessToken")) {
                String token = exchange.getRequestHeaders().getFirst("access_token");
                call.session = token == null ? null : state.sessions.get(token);
                if (call.session == null) {
                    sendJson(exchange, envelope(false, TOKEN_EXPIRED_CODE, TOKEN_EXPIRED_MSG, null));
                    return;
                }
            }
            JsonObject answer;
            try {
                Object data;
                synchronized (state) {
                    data = route.handle(call);
                }
                if (data instanceof Binary binary) {
                    send(exchange, 200, binary.contentType(), binary.bytes());
                    return;
                }
                answer = envelope(true, 200, "操作成功", data);
            } catch (Failure f) {
                answer = envelope(false, 500, f.getMessage(), null);
            } catch (Exception e) {
                answer = envelope(false, 500, "服务器错误: " + e.getClass().getSimpleName(), null);
            }
            sendJson(exchange, answer);
        }
    }

    private JsonObject envelope(boolean success, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement e ? e : gson.toJsonTree(data));
        }
        return o;
    }

    private void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".apk") ? "application/vnd.android.package-archive"
                : p.endsWith(".wav") ? "audio/wav"
                : p.endsWith(".mp3") ? "audio/mpeg"
                : p.endsWith(".png") ? "image/png"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".pdf") ? "application/pdf"
                : "application/octet-stream";
    }

    /** Starts the server on the port given as the first argument (default 0) and prints its URL. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
