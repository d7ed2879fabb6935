// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory data of the stand-in server. Starts from /stubserver/store.json on the class
 * path; everything changed afterwards (logins, codes, published versions) lives only in memory.
 * Every method is synchronized; site objects handed out are copies.
 */
final class Store {
    record Member(String site_id, int role_id) {}

    record User(String uid, String phone, String token, String name, String avatar, List<Member> sites) {}

    record Ad(String onpic, String url, String title, String start, String end) {}

    record Login(User user, String token, boolean created) {}

    /** An H5 page of the app's (agreements, about). */
    record Page(String title, String body) {}

    /** A published app version; file is its APK in the files folder, "" when there is none. */
    record Version(int version, String appvers, String title, String intro, String file) {}

    private record Code(String code, long expiresAt) {}

    private record Data(List<User> users, List<JsonObject> sites, List<Ad> ads, Map<String, Page> pages, List<Version> versions) {}

    private static final long CODE_TTL_MS = 10 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, JsonObject> sites = new LinkedHashMap<>();
    private final List<Ad> ads = new ArrayList<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final List<Version> versions = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(); // login token -> uid
    private final Map<String, Code> codes = new HashMap<>();      // phone#type -> code

    static Store load() {
        return new Store(readData("store.json", Data.class));
    }

    /** Reads one of the server's start-data files (/stubserver/&lt;name&gt; on the class path). */
    static <T> T readData(String name, Class<T> type) {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("/stubserver/" + name + " not on the class path");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Store(Data data) {
        if (data.sites() != null) {
            for (JsonObject s : data.sites()) sites.put(s.get("site_id").getAsString(), s);
        }
        if (data.users() != null) {
            for (User u : data.users()) {
                List<Member> own = u.sites() == null ? List.of() : List.copyOf(u.sites());
                User user = new User(u.uid(), u.phone(), u.token(), nz(u.name()), nz(u.avatar()), own);
                users.add(user);
                if (u.token() != null && !u.token().isEmpty()) sessions.put(u.token(), u.uid());
            }
        }
        if (data.ads() != null) ads.addAll(data.ads());
        if (data.pages() != null) pages.putAll(data.pages());
        if (data.versions() != null) versions.addAll(data.versions());
    }

    // ---- users and sessions

    synchronized User userByToken(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : userById(uid);
    }

    synchronized User userById(String uid) {
        for (User u : users) if (u.uid().equals(uid)) return u;
        return null;
    }

    synchronized User userByPhone(String phone) {
        for (User u : users) if (u.phone().equals(phone)) return u;
        return null;
    }

    /** Finds the user with this phone (or creates one without a site) and opens a new session. */
    synchronized Login login(String phone) {
        User user = userByPhone(phone);
        boolean created = user == null;
        if (created) {
            int max = 10000;
            for (User u : users) max = Math.max(max, Integer.parseInt(u.uid()));
            String uid = String.valueOf(max + 1);
            user = new User(uid, phone, "", "用户" + phone.substring(phone.length() - 4), "", List.of());
            users.add(user);
        }
        String token = randomHex(16);
        sessions.put(token, user.uid());
        return new Login(user, token, created);
    }

    synchronized boolean logout(String token) {
        return token != null && sessions.remove(token) != null;
    }

    // ---- sites

    /** Copies of the user's sites, in the user's order, with the user's role on each. */
    synchronized List<JsonObject> sitesOf(User user) {
        List<JsonObject> out = new ArrayList<>();
        for (Member m : user.sites()) {
            JsonObject site = sites.get(m.site_id());
            if (site == null) continue;
            JsonObject copy = site.deepCopy();
            copy.addProperty("role_id", m.role_id());
            out.add(copy);
        }
        return out;
    }

    /** The site with this id if the user has it, else the user's first site, else null. */
    synchronized JsonObject siteOf(User user, String siteId) {
        List<JsonObject> own = sitesOf(user);
        for (JsonObject s : own) if (s.get("site_id").getAsString().equals(siteId)) return s;
        return own.isEmpty() ? null : own.get(0);
    }

    /** Adds users and their sites after the start data (an area's own data file). */
    synchronized void addAll(List<User> moreUsers, List<JsonObject> moreSites) {
        for (JsonObject s : moreSites) sites.put(s.get("site_id").getAsString(), s);
        for (User u : moreUsers) {
            users.add(u);
            if (u.token() != null && !u.token().isEmpty()) sessions.put(u.token(), u.uid());
        }
    }

    /** Stores a new site under the next free id, with the user as its admin (role 1); returns the id. */
    synchronized String addSite(String uid, JsonObject site) {
        int max = 20000;
        for (String id : sites.keySet()) max = Math.max(max, Integer.parseInt(id));
        String siteId = String.valueOf(max + 1);
        site.addProperty("site_id", siteId);
        sites.put(siteId, site);
        for (int i = 0; i < users.size(); i++) {
            User u = users.get(i);
            if (!u.uid().equals(uid)) continue;
            List<Member> own = new ArrayList<>(u.sites());
            own.add(new Member(siteId, 1));
            users.set(i, new User(u.uid(), u.phone(), u.token(), u.name(), u.avatar(), List.copyOf(own)));
        }
        return siteId;
    }

    /** Changes the stored site itself (not a copy) under the store's lock; false when there is none. */
    synchronized boolean changeSite(String siteId, java.util.function.Consumer<JsonObject> change) {
        JsonObject site = sites.get(siteId);
        if (site != null) change.accept(site);
        return site != null;
    }

    /** Binds the user to another phone number. */
    synchronized void changePhone(String uid, String phone) {
        users.replaceAll(u -> u.uid().equals(uid) ? new User(u.uid(), phone, u.token(), u.name(), u.avatar(), u.sites()) : u);
    }

    /** Deletes the user and ends all of its sessions. */
    synchronized void removeUser(String uid) {
        users.removeIf(u -> u.uid().equals(uid));
        sessions.values().removeIf(uid::equals);
    }

    // ---- sms codes

    synchronized String newCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + type, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    /** True when the code matches the last one sent for phone and type; a matching code is used up. */
    synchronized boolean takeCode(String phone, String type, String code) {
        String key = phone + "#" + type;
        Code c = codes.get(key);
        if (c == null || code == null || c.expiresAt() < System.currentTimeMillis()) return false;
        if (!c.code().equals(code)) return false;
        codes.remove(key);
        return true;
    }

    // ---- ads

    /** The first ad whose [start, end] (inclusive, yyyy-MM-dd) contains the day, or null. */
    synchronized Ad adOn(LocalDate day) {
        for (Ad ad : ads) {
            if (!day.isBefore(LocalDate.parse(ad.start())) && !day.isAfter(LocalDate.parse(ad.end()))) return ad;
        }
        return null;
    }

    /** The H5 page with this name ("agreement" for h5/agreement), or null. */
    synchronized Page page(String name) {
        return pages.get(name);
    }

    // ---- app versions

    synchronized void publishVersion(Version version) {
        versions.add(version);
    }

    synchronized void withdrawVersion(int version) {
        versions.removeIf(v -> v.version() == version);
    }

    /** The highest version published, or null. */
    synchronized Version latestVersion() {
        Version latest = null;
        for (Version v : versions) if (latest == null || v.version() > latest.version()) latest = v;
        return latest;
    }

    /** Names of the images the data points at inside the files folder ("files/<name>"). */
    synchronized List<String> localImages() {
        List<String> out = new ArrayList<>();
        for (Ad ad : ads) addLocal(out, ad.onpic());
        for (JsonObject s : sites.values()) addLocal(out, s.has("site_logo") ? s.get("site_logo").getAsString() : "");
        return out;
    }

    private static void addLocal(List<String> out, String ref) {
        if (ref != null && ref.startsWith("files/")) out.add(ref.substring("files/".length()));
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
