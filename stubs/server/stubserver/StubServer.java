// Stand-in for the app's servers: one local HTTP server for the monolith, AWS-style, platform and habits APIs and the web pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Routes by path: "/ws/call/" is the monolith (every call a POST whose body names the operation),
 * "/onboarding/v1/", "/core-benefits/v1/" and "/get_offer_by_user_app" the AWS-style API,
 * "/platform-facade/app/v1/" the platform facade, "/core-habits/v1/" the habits API, "/admin/state"
 * the test switches, and any other GET a small web page.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SESSION_EXPIRED = "Su sesion ha expirado";

    private final HttpServer http;
    private final Store store;
    private final Monolith monolith;
    private final Rest rest;

    /** A failed call: the HTTP status and the error code/message the app's error handling reads. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String body = "";
        Map<String, byte[]> parts = new HashMap<>();

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The token after the scheme word of the Authorization header ("Garlalio x", "Bearer x"). */
        String token() {
            String h = header("Authorization");
            if (h == null) return null;
            h = h.trim();
            return h.contains(" ") ? h.substring(h.lastIndexOf(' ') + 1) : h;
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // fall through to the error below
            }
            throw new Fail(400, 400, "Invalid request body");
        }
    }

    /** A reply: status, JSON or text body, and extra headers. */
    static final class Res {
        int status = 200;
        String body = "";
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        Map<String, String> headers = new HashMap<>();

        static Res json(int status, Object body) {
            Res r = new Res();
            r.status = status;
            r.body = body instanceof String ? (String) body : GSON.toJson(body);
            return r;
        }
    }

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.monolith = new Monolith(store);
        this.rest = new Rest(store, monolith);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), seeded from seedFile or stubs/server/seed.json. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        Store store;
        try {
            store = Store.load(seedFile);
        } catch (Exception e) {
            throw new IOException("cannot read seed data: " + e.getMessage(), e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, store);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        store.baseUrl = server.url();
        store.localUrls(store.db);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data (see Store.reset), for tests that each start from the same data. */
    public void reset() {
        synchronized (store) {
            try {
                store.reset();
            } catch (Exception e) {
                throw new IllegalStateException("cannot read seed data: " + e.getMessage(), e);
            }
        }
    }

    /** The settable switches (maintenance, down, min_app_version, force_migration), for tests in the same process. */
    public JsonObject state() {
        synchronized (store) {
            return Store.obj(store.db, "state");
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("stub server listening on " + s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = read(ex);
            synchronized (store) {
                res = route(req);
            }
        } catch (Fail f) {
            res = error(f.status, f.code, f.getMessage());
        } catch (RuntimeException e) {
            res = error(500, 500, "Internal error: " + e);
        }
        byte[] out = res.bytes != null ? res.bytes : res.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The error body ErrorBodyData, the legacy facades and the Moshi envelopes all read. */
    static Res error(int status, int code, String message) {
        return Res.json(status, Store.o("code", code, "message", message, "error", true, "error_code", code,
                "error_msg", message, "show_error", true, "response", null));
    }

    private Res route(Req req) {
        String p = req.path;
        if (p.startsWith("/admin/")) return admin(req);
        JsonObject state = Store.obj(store.db, "state");
        boolean api = p.contains("/ws/call") || p.startsWith("/onboarding/") || p.startsWith("/core-benefits/")
                || p.startsWith("/platform-facade/") || p.startsWith("/core-habits/") || p.startsWith("/get_offer_by_user_app");
        if (api && Store.b(state, "maintenance")) {
            Res r = error(503, 503, "api-maintenance");
            r.headers.put("X-Garlalio-Status", "api-maintenance");
            return r;
        }
        if (api && Store.b(state, "down")) throw new Fail(502, 502, "Bad Gateway");
        if (p.startsWith("/userExperiments/") && "GET".equals(req.method)) return experiments(p.substring("/userExperiments/".length()));
        if (p.equals("/analytics") && "POST".equals(req.method)) {
            Store.arr(store.db, "analytics_events").add(req.json());
            return Res.json(200, Store.o("saved", true));
        }
        if (p.contains("/ws/call")) {
            if (!"POST".equals(req.method)) throw new Fail(405, 405, "Only POST");
            return monolith.call(req);
        }
        if (api) return rest.call(req);
        if ("GET".equals(req.method)) return web(req);
        throw new Fail(404, 404, "Not found: " + p);
    }

    /** The sandbox's user experiments: those open to the athlete, each card's page linked on this server. */
    private Res experiments(String athleteId) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject e : store.list("experiments")) {
            boolean open = false;
            for (JsonElement a : Store.arr(e, "athletes")) open |= a.getAsString().equals(athleteId);
            if (!open) continue;
            JsonObject x = e.deepCopy();
            x.remove("athletes");
            JsonObject card = Store.obj(x, "card");
            if (card.has("page")) card.addProperty("url", store.page(Store.s(card, "page")));
            card.remove("page");
            out.add(x);
        }
        return Res.json(200, Store.o("experiments", out));
    }

    /** GET shows the state; POST merges the body into it. "expire_sessions": true drops every session. */
    private Res admin(Req req) {
        JsonObject state = Store.obj(store.db, "state");
        if ("POST".equals(req.method)) {
            JsonObject body = req.json();
            if (Store.b(body, "expire_sessions")) store.sessions.clear();
            body.remove("expire_sessions");
            for (String k : body.keySet()) state.add(k, body.get(k));
        }
        return Res.json(200, state);
    }

    /** Pages the app opens in its web views; Google Fit activation pages also activate the integration. */
    private Res web(Req req) {
        String name = req.path.replaceAll("^/+(web/)?", "").replaceAll("/+$", "");
        if (req.path.startsWith("/files/")) {
            byte[] f = store.files.get(req.path);
            if (f == null) throw new Fail(404, 404, "No such file");
            Res r = new Res();
            r.type = "image/jpeg";
            r.bytes = f;
            return r;
        }
        if (req.path.startsWith("/img/") || req.path.startsWith("/web/icon/")) {
            Res r = new Res();
            r.type = "image/png";
            r.bytes = placeholder(req.path);
            return r;
        }
        String extra = "";
        if (name.equals("report")) extra = monolith.reportPage(req.query.get("session"));
        if (name.startsWith("google-fit/activate")) extra = rest.activate(req.query.get("integration"));
        if (name.startsWith("garmin/authorize") || name.startsWith("fitbit/authorize")) {
            extra = rest.authorize(name.substring(0, name.indexOf('/')), req.query.get("athlete"));
        }
        if (name.startsWith("strava/authorize")) {
            extra = "<p><a href=\"" + store.page("strava_authorization?code=" + java.util.UUID.randomUUID()) + "\">Autorizar</a></p>";
        }
        String redirect = req.query.get("redirectUrl");
        if (redirect != null && req.token() != null && store.bySession(req.token()) == null) {
            extra = "<p>" + SESSION_EXPIRED + "</p>";
        }
        JsonObject page = store.find("pages", "path", name);
        String title = page != null ? Store.s(page, "title") : name.isEmpty() ? "Inicio" : name.replaceAll("[/_\\-]+", " ");
        String text = page != null ? Store.s(page, "html") : "";
        Res r = new Res();
        r.type = "text/html; charset=utf-8";
        r.body = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + text + extra + (redirect != null ? "<p><a href=\"" + redirect + "\">Continuar</a></p>" : "")
                + "</body></html>";
        return r;
    }

    /** The seed's pictures and the icons of entries and notifications (/web/icon/<type>): a plain PNG of one colour, the same for the same address. */
    private static byte[] placeholder(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) r.query.putAll(form(q));
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = r.header("Content-Type") == null ? "" : r.header("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/form-data")) {
            multipart(r, raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            r.body = r.parts.containsKey("query") ? new String(r.parts.get("query"), StandardCharsets.UTF_8) : "";
        } else if (type.startsWith("application/x-www-form-urlencoded") && !text.trim().startsWith("{")) {
            r.body = form(text).getOrDefault("query", text);
        } else {
            r.body = text;
        }
        return r;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart body into its named parts (bytes kept as sent). */
    private static void multipart(Req r, byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            r.parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
