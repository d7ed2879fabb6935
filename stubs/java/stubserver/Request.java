// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler sees of one call: the path, one merged parameter map (query string, then form,
 * JSON or multipart body), uploaded files, the logged-in user and the current site.
 */
final class Request {
    /** A file part of a multipart body, already saved in the files folder. */
    record Upload(String field, String fileName, String storedName, String contentType, int size) {}

    final String method;
    final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private final HttpExchange exchange;
    private final StubServer server;

    private Request(HttpExchange exchange, StubServer server, String path) {
        this.exchange = exchange;
        this.server = server;
        this.method = exchange.getRequestMethod();
        this.path = path;
    }

    static Request read(HttpExchange ex, StubServer server, String path) throws IOException {
        Request r = new Request(ex, server, path);
        r.parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = headerOf(ex, "Content-Type").toLowerCase();
        if (type.startsWith("multipart/")) {
            r.parseMultipart(body, boundaryOf(ex.getRequestHeaders().getFirst("Content-Type")));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") || text.trim().startsWith("{")) r.parseJson(text);
            else r.parseForm(text);
        }
        return r;
    }

    // ---- parameters

    /** The parameter's value, "" when absent. */
    String param(String name) {
        return params.getOrDefault(name, "");
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    List<Upload> files() {
        return Collections.unmodifiableList(files);
    }

    String header(String name) {
        return headerOf(exchange, name);
    }

    // ---- user, site, server

    Store store() {
        return server.store();
    }

    void log(String line) {
        server.log(line);
    }

    /** The user of the {@code token} header, or null when logged out. */
    Store.User user() {
        return store().userByToken(header("token"));
    }

    /** The user of the {@code token} header; answers -100000 when there is none. */
    Store.User requireUser() {
        Store.User u = user();
        if (u == null) throw ApiException.needLogin();
        return u;
    }

    /** The site chosen by the {@code site_id} header if it is the user's, else the first one; null if none. */
    JsonObject currentSite(Store.User user) {
        return store().siteOf(user, header("site_id"));
    }

    /** Turns a path relative to the server ("files/ad1.png") into an absolute URL via the Host header. */
    String absoluteUrl(String ref) {
        if (ref == null || ref.isEmpty() || ref.startsWith("http://") || ref.startsWith("https://")) {
            return ref == null ? "" : ref;
        }
        String host = header("Host");
        if (host.isEmpty()) host = "127.0.0.1:" + server.port();
        return "http://" + host + "/" + (ref.startsWith("/") ? ref.substring(1) : ref);
    }

    /** The log line: method, path, params and file parts (names only). */
    String describe() {
        StringBuilder sb = new StringBuilder(method).append(' ').append(path).append(' ').append(params);
        for (Upload u : files) {
            sb.append(" file ").append(u.field()).append('=').append(u.fileName())
              .append(" -> ").append(u.storedName()).append(" (").append(u.size()).append(" bytes)");
        }
        return sb.toString();
    }

    // ---- body parsing

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private void parseJson(String text) {
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return; // not JSON after all: no body parameters
        }
        if (!root.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws IOException {
        if (boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineEnd(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(Arrays.copyOfRange(body, start, Math.max(start, end)));
            pos = next;
        }
    }

    private void readPart(byte[] part) throws IOException {
        int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int skip = 4;
        if (split < 0) {
            split = indexOf(part, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            skip = 2;
        }
        if (split < 0) return;
        String head = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, split + skip, part.length);
        String name = null, fileName = null, type = "";
        for (String line : head.split("\r?\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) return;
        if (fileName == null) {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        } else if (!fileName.isEmpty() || content.length > 0) {
            String stored = server.uploads().save(fileName, content);
            files.add(new Upload(name, fileName, stored, type, content.length));
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static String boundaryOf(String contentType) {
        String b = attribute(contentType == null ? "" : contentType, "boundary");
        return b == null ? "" : b;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a stray '%': keep the raw text
        }
    }

    private static String headerOf(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }
}
