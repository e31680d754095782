// Stand-in for the app's PHP API server (index.php/appv1/...), for tests and local runs.
// HTTP plumbing: routing, query/form/multipart parsing, JSON answers, static and uploaded files,
// plus the public hooks tests use (start/stop/baseUrl/lastCode/setLatestVersion/setClock/reset).
package com.welbeno.reader.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One API action: reads the request, returns the object that is sent back as JSON. */
    interface Route {
        Object handle(Req r);
    }

    /** Thrown by handlers for an app-level refusal: answered as {"code":0,"msg":...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ApiError(String msg) {
            super(msg);
        }
    }

    static final String API_PREFIX = "/index.php/appv1/";
    static final int MAX_BODY = 20 * 1024 * 1024;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Path dir;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    volatile Store store;
    volatile Clock clock = Clock.systemDefaultZone();

    // Init/update answer, configurable by tests. null = no newer version than any client.
    volatile String latestVersion;
    volatile boolean forceUpdate;
    volatile String updateText = "";
    volatile String updateUrl;

    /** Starts the server on 127.0.0.1:port (0 = any free port), data from the stubs/ folder. */
    public StubServer(int port) throws IOException {
        this(port, locateStubDir());
    }

    /** Starts the server on 127.0.0.1:port with data (data/seed.json, files/) under stubDir. */
    public StubServer(int port, Path stubDir) throws IOException {
        this.dir = stubDir.toAbsolutePath().normalize();
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = Store.load(this);
        new UserHandlers(this).register();
        new ComicBookHandlers(this).register();
        new AudioHandlers(this).register();
        new CommunityHandlers(this).register();
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        log("listening on " + baseUrl + " (data " + dir + ")");
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static StubServer start(int port, Path stubDir) throws IOException {
        return new StubServer(port, stubDir);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" — the Retrofit base URL, also the API domain and resource base. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code the server made for this phone number (register or reset), or null. */
    public String lastCode(String tel) {
        synchronized (this) {
            return store.lastCodes.get(tel);
        }
    }

    /** Makes Init/update report this version (newer than the client's → update offered). null = none. */
    public void setLatestVersion(String version, boolean force) {
        setLatestVersion(version, force, "", null);
    }

    public void setLatestVersion(String version, boolean force, String text, String downloadUrl) {
        this.latestVersion = version;
        this.forceUpdate = force;
        this.updateText = text == null ? "" : text;
        this.updateUrl = downloadUrl;
    }

    /** Clock used for "today" (check-in, daily tasks) and timestamps. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Drops all state and reloads the seed file. */
    public void reset() throws IOException {
        Store fresh = Store.load(this);
        synchronized (this) {
            store = fresh;
        }
    }

    /** Number of requests answered per API path such as "Comic/read" (for tests). */
    public int hits(String apiPath) {
        synchronized (this) {
            return store.hitCount.getOrDefault(apiPath.toLowerCase(Locale.ROOT), 0);
        }
    }

    /** How often Ad/click or Ad/impression ("click" / "impression") was reported for an ad id. */
    public int adEvents(String type, String adId) {
        synchronized (this) {
            return store.adEvents.getOrDefault(type + ":" + adId, 0);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer <port> [stubs-dir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        StubServer s = args.length > 1 ? new StubServer(port, Paths.get(args[1])) : new StubServer(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    void route(String path, Route r) {
        routes.put(path.toLowerCase(Locale.ROOT), r);
    }

    static Path locateStubDir() {
        String prop = System.getProperty("stub.dir", System.getenv("STUB_DIR"));
        if (prop != null && !prop.isBlank()) return Paths.get(prop);
        Path p = Paths.get("").toAbsolutePath();
        for (Path q = p; q != null; q = q.getParent()) {
            if (Files.isRegularFile(q.resolve("stubs/data/seed.json"))) return q.resolve("stubs");
            if (Files.isRegularFile(q.resolve("data/seed.json")) && q.getFileName() != null
                    && q.getFileName().toString().equals("stubs")) return q;
        }
        return p.resolve("stubs");
    }

    void log(String s) {
        System.out.println("[stub] " + s);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(API_PREFIX)) {
                api(ex, path.substring(API_PREFIX.length()));
            } else if (path.startsWith("/files/") || path.startsWith("/upload/")) {
                file(ex, path);
            } else if (path.equals("/")) {
                byte[] b = ("Stand-in API server for com.welbeno.reader (tests / local runs). API under "
                        + API_PREFIX + "\n").getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "text/plain; charset=utf-8", b);
            } else {
                json(ex, 404, obj("code", 0, "msg", "not found"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                json(ex, 500, obj("code", 0, "msg", "server error: " + e));
            } catch (Exception ignored) {
                // response already started
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest) throws IOException {
        List<String> segs = new ArrayList<>();
        for (String s : rest.split("/")) if (!s.isEmpty()) segs.add(decode(s));
        if (segs.size() < 2) {
            json(ex, 404, obj("code", 0, "msg", "接口不存在"));
            return;
        }
        // Longest match first: "Login/telcode/reg", "Cases/add/comic", then "Audio/detail" + {id}.
        Route route = null;
        String key = null;
        int used = 0;
        for (int n = Math.min(3, segs.size()); n >= 2 && route == null; n--) {
            key = String.join("/", segs.subList(0, n)).toLowerCase(Locale.ROOT);
            route = routes.get(key);
            used = n;
        }
        if (route == null) {
            json(ex, 404, obj("code", 0, "msg", "接口不存在: " + String.join("/", segs)));
            return;
        }
        Req req = new Req(ex.getRequestMethod(), segs.subList(used, segs.size()));
        parseQuery(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readBody(ex.getRequestBody());
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && ctype != null) {
            String lc = ctype.toLowerCase(Locale.ROOT);
            if (lc.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req);
            } else if (lc.startsWith("multipart/form-data")) {
                parseMultipart(body, ctype, req);
            }
        }
        Object answer;
        synchronized (this) {
            Store st = store;
            req.store = st;
            st.hitCount.merge(key, 1, Integer::sum);
            try {
                answer = route.handle(req);
            } catch (ApiError e) {
                answer = obj("code", 0, "msg", e.getMessage());
            } catch (NumberFormatException e) {
                answer = obj("code", 0, "msg", "参数错误");
            }
        }
        json(ex, 200, answer);
    }

    private void file(HttpExchange ex, String path) throws IOException {
        String name = decode(path.substring(path.indexOf('/', 1) + 1));
        byte[] data = null;
        String type;
        if (path.startsWith("/upload/")) {
            Store.Image img;
            synchronized (this) {
                img = store.images.get(name);
            }
            if (img != null) data = img.bytes;
            type = img == null ? "application/octet-stream" : img.contentType;
        } else {
            Path f = dir.resolve("files").resolve(name).normalize();
            if (f.startsWith(dir.resolve("files")) && Files.isRegularFile(f)) data = Files.readAllBytes(f);
            type = contentTypeOf(name);
        }
        if (data == null) {
            json(ex, 404, obj("code", 0, "msg", "file not found"));
            return;
        }
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, -1);
            return;
        }
        send(ex, 200, type, data);
    }

    static String contentTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    // ------------------------------------------------------------------ request parsing

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new IOException("body too large");
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseQuery(String q, Req req) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            req.add(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String ctype, Req req) {
        String boundary = null;
        for (String part : ctype.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null;
            String filename = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lc = line.toLowerCase(Locale.ROOT);
                if (lc.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (lc.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (filename != null) {
                Req.Upload u = new Req.Upload(name == null ? "" : name, filename, partType, content);
                req.files.add(u);
            } else {
                req.add(name == null ? "" : name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String seg : line.split(";")) {
            String s = seg.trim();
            int eq = s.indexOf('=');
            if (eq > 0 && s.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = s.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ JSON helpers

    /** Ordered JSON object from key/value pairs; null values are left out of the output. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Flat success answer {code:1,msg,...fields}. */
    static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> m = obj("code", 1, "msg", msg);
        m.putAll(obj(kv));
        return m;
    }

    /** Wrapped success answer {code:1,msg,data}. */
    static Map<String, Object> wrap(String msg, Object data) {
        return obj("code", 1, "msg", msg, "data", data);
    }

    static ApiError fail(String msg) {
        return new ApiError(msg);
    }

    static String s(Object o) {
        return String.valueOf(o);
    }

    /** Absolute URL on this server for a stored path ("/files/x.png" → "http://127.0.0.1:P/files/x.png"). */
    String abs(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Request: merged query/form/multipart parameters, uploaded files, extra path segments. */
    static final class Req {
        record Upload(String name, String filename, String contentType, byte[] bytes) {
        }

        final String method;
        final List<String> extra;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        Store store;

        Req(String method, List<String> extra) {
            this.method = method;
            this.extra = new ArrayList<>(extra);
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        /** Last value of the parameter, trimmed; null when absent. */
        String str(String k) {
            List<String> l = params.get(k);
            return l == null || l.isEmpty() ? null : l.get(l.size() - 1).trim();
        }

        String str(String k, String def) {
            String v = str(k);
            return v == null ? def : v;
        }

        /** First present, non-empty parameter among the names. */
        String any(String... keys) {
            for (String k : keys) {
                String v = str(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        List<String> all(String k) {
            return params.getOrDefault(k, List.of());
        }

        int integer(String k, int def) {
            String v = str(k);
            if (v == null || v.isEmpty()) return def;
            return Integer.parseInt(v);
        }

        long lng(String k, long def) {
            String v = str(k);
            if (v == null || v.isEmpty()) return def;
            return Long.parseLong(v);
        }

        /** Required integer parameter; code 0 "参数错误" when missing. */
        int need(String k) {
            String v = str(k);
            if (v == null || v.isEmpty()) throw fail("缺少参数 " + k);
            return Integer.parseInt(v);
        }

        String needStr(String k) {
            String v = str(k);
            if (v == null || v.isEmpty()) throw fail("缺少参数 " + k);
            return v;
        }

        /** Integer from the path after the action ("Audio/detail/5"), else from a parameter. */
        int pathId(String param) {
            if (!extra.isEmpty()) return Integer.parseInt(extra.get(0));
            return need(param);
        }

        int page() {
            return Math.max(1, integer("page", 1));
        }

        int size(int def) {
            int s = integer("size", def);
            return s <= 0 ? def : Math.min(s, 500);
        }

        Upload file() {
            for (Upload u : files) if (u.name().equals("file")) return u;
            return files.isEmpty() ? null : files.get(0);
        }

        String device() {
            return str("deviceid", "");
        }
    }
}
