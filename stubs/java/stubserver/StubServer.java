// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's API calls from an in-memory store.
 * Every answer is HTTP 200 with the envelope {"code":..,"message":..,"data":..}; saved files are
 * served at GET /files/&lt;storedName&gt;, and the app's H5 pages at GET /h5/&lt;name&gt;.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final Store store;
    private final Uploads uploads;
    private final ExecutorService pool;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        store = Store.load();
        uploads = new Uploads();
        for (String image : store.localImages()) uploads.makePng(image);
        StartEndpoints.register(routes);
        LoginEndpoints.register(routes);
        MineEndpoints.register(routes, store);
        MainEndpoints.register(routes, uploads);
        DataEndpoints.register(routes);
        AccountEndpoints.register(routes, uploads);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        uploads.deleteAll();
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Publishes an app version with its APK, which the server saves and serves under files/. */
    public void publishVersion(int version, String appvers, String title, String intro, byte[] apk) throws IOException {
        publishVersion(version, appvers, title, intro, uploads.save("lianmeng-" + appvers + ".apk", apk));
    }

    /** Publishes an app version whose APK is the file of this name under files/, stored or not ("" for no link). */
    public void publishVersion(int version, String appvers, String title, String intro, String file) {
        store.publishVersion(new Store.Version(version, appvers, title, intro, file));
    }

    public void withdrawVersion(int version) {
        store.withdrawVersion(version);
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("stub.port", "8080");
        StubServer server = start(Integer.parseInt(p.trim()));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server at " + server.baseUrl());
        // the HTTP dispatcher thread is not a daemon, so the process keeps running until killed
    }

    // ---- package-level helpers for requests and handlers

    Store store() {
        return store;
    }

    Uploads uploads() {
        return uploads;
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println(line);
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                log("GET " + path + " {}");
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if (path.startsWith("h5/") && "GET".equals(ex.getRequestMethod())) {
                log("GET " + path + " {}");
                servePage(ex, path.substring("h5/".length()));
                return;
            }
            JsonObject reply;
            try {
                Request r = Request.read(ex, this, path);
                log(r.describe());
                Handler h = routes.get(path);
                if (h == null) {
                    reply = envelope(404, "接口不存在", new JsonPrimitive(""));
                } else {
                    Object data = h.handle(r);
                    reply = envelope(0, "ok", data == null ? new JsonPrimitive("") : GSON.toJsonTree(data));
                }
            } catch (ApiException e) {
                reply = envelope(e.code, e.getMessage(), new JsonPrimitive(""));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = envelope(500, "服务器内部错误", new JsonPrimitive(""));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = uploads.find(name);
        if (file == null) {
            sendNotFound(ex, "文件不存在");
        } else {
            send(ex, 200, Uploads.contentType(name), Files.readAllBytes(file));
        }
    }

    /** An H5 page of the start data as a plain HTML page with its title. */
    private void servePage(HttpExchange ex, String name) throws IOException {
        Store.Page page = store.page(name);
        if (page == null) {
            sendNotFound(ex, "页面不存在");
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.title() + "</title></head><body><h1>"
                + page.title() + "</h1><p>" + page.body() + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendNotFound(HttpExchange ex, String message) throws IOException {
        byte[] body = GSON.toJson(envelope(404, message, new JsonPrimitive(""))).getBytes(StandardCharsets.UTF_8);
        send(ex, 404, "application/json; charset=utf-8", body);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data.isJsonNull() ? new JsonPrimitive("") : data);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
