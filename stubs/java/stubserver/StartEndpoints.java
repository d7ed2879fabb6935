// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * App start-up: push registration, the splash ad, the user's sites and the current site, whose
 * figures of today and yesterday come from the statistics' daily records.
 */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("misc/push/add", StartEndpoints::pushAdd);
        routes.put("home/startup/get", StartEndpoints::startup);
        routes.put("union/site/siteLists", StartEndpoints::siteLists);
        routes.put("union/site/getSiteInfo", StartEndpoints::siteInfo);
    }

    /** Registers a push client id for its user (the log line stands in for the push service). */
    private static Object pushAdd(Request r) {
        String pushId = r.param("token").trim();
        if (pushId.isEmpty()) throw ApiException.fail("推送标识不能为空");
        Store.User user = r.user();
        r.log("Push " + pushId + " registered for user " + (user != null ? user.uid() : r.param("uid")));
        return "";
    }

    /** The splash ad valid today, with its picture as an absolute URL; {"ad":{}} when none. */
    private static Object startup(Request r) {
        Store.Ad ad = r.store().adOn(LocalDate.now());
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, String> fields = new LinkedHashMap<>();
        if (ad != null) {
            fields.put("onpic", r.absoluteUrl(ad.onpic()));
            fields.put("url", r.absoluteUrl(ad.url()));
            fields.put("title", ad.title() == null ? "" : ad.title());
        }
        out.put("ad", fields);
        return out;
    }

    private static Object siteLists(Request r) {
        Store.User user = r.requireUser();
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject s : r.store().sitesOf(user)) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("site_id", s.get("site_id").getAsString());
            item.put("site_name", s.get("site_name").getAsString());
            out.add(item);
        }
        return out;
    }

    private static Object siteInfo(Request r) {
        Store.User user = r.requireUser();
        JsonObject site = r.currentSite(user);
        if (site == null) throw ApiException.fail("暂无站点");
        if (site.has("site_logo")) site.addProperty("site_logo", r.absoluteUrl(site.get("site_logo").getAsString()));
        LocalDate today = LocalDate.now();
        DataEndpoints.putDay(site, "today_", today);
        DataEndpoints.putDay(site, "yestoday_", today.minusDays(1));
        return site;
    }
}
