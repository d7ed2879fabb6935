// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The home tabs and the customers: platform and site works, site doctors, the viewers of a work,
 * the four customer lists (new enquiries, the public pool, mine, my high-intention ones), taking a
 * customer (rob) and marking one handled (deal), a customer's detail, and the site's poster and
 * the share data of a work or doctor. Starts from /stubserver/main.json; every list is the current
 * site's, filtered and paged by the request.
 */
final class MainEndpoints {
    private static final int HANDLED = 20;
    private static final int UNHANDLED = 10;

    private record Data(List<JsonObject> works, List<JsonObject> doctors, List<JsonObject> customers) {}

    private final Data data;
    private final Uploads uploads;

    private MainEndpoints(Data data, Uploads uploads) {
        this.data = data;
        this.uploads = uploads;
    }

    static void register(Map<String, Handler> routes, Uploads uploads) {
        MainEndpoints m = new MainEndpoints(Store.readData("main.json", Data.class), uploads);
        routes.put("union/vod/getVodLists", r -> m.works(r, "0"));
        routes.put("union/vod/getSiteVodLists", r -> m.works(r, m.siteId(r)));
        routes.put("union/doctor/getLists", m::doctors);
        routes.put("union/vod/vodLookLists", m::viewers);
        routes.put("union/customer/getLists", m::customers);
        routes.put("union/customer/rob", m::rob);
        routes.put("union/customer/deal", m::deal);
        routes.put("union/customer/userinfo", m::userinfo);
        routes.put("union/site/getPoster", m::poster);
        routes.put("union/site/share", m::share);
    }

    private String siteId(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        if (site == null) throw ApiException.fail("暂无站点");
        return site.get("site_id").getAsString();
    }

    /** Platform works (site "0") or the current site's own. */
    private synchronized Object works(Request r, String site) {
        r.requireUser();
        return page(r, filter(data.works(), w -> str(w, "site_id").equals(site)));
    }

    private synchronized Object doctors(Request r) {
        String site = siteId(r);
        return page(r, filter(data.doctors(), d -> str(d, "site_id").equals(site)));
    }

    /** The site's customers who watched the work {@code id}, in the list shape. */
    private synchronized Object viewers(Request r) {
        String site = siteId(r);
        int vod = r.intParam("id", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filter(data.customers(), c -> str(c, "site_id").equals(site))) {
            for (JsonElement v : c.getAsJsonArray("vod_lists")) {
                if (v.getAsJsonObject().get("id").getAsInt() == vod) {
                    out.add(listItem(c));
                    break;
                }
            }
        }
        return page(r, out);
    }

    /**
     * type 1 new enquiries and 2 the public pool (nobody's yet); 3 the user's customers and 4 those
     * of them with high intention. state 10/20 keeps the unhandled/handled ones (0 all); order 1 is
     * oldest first, else newest first.
     */
    private synchronized Object customers(Request r) {
        Store.User user = r.requireUser();
        String site = siteId(r);
        String type = r.param("type");
        Predicate<JsonObject> ofType = switch (type) {
            case "1" -> c -> str(c, "pool").equals("new");
            case "2" -> c -> str(c, "pool").equals("sea");
            case "3" -> c -> str(c, "owner").equals(user.uid());
            case "4" -> c -> str(c, "owner").equals(user.uid()) && str(c, "intention").equals("高");
            default -> throw ApiException.fail("客户类型错误");
        };
        int state = r.intParam("state", 0);
        List<JsonObject> found = filter(data.customers(), c -> str(c, "site_id").equals(site) && ofType.test(c)
                && (state == 0 || c.get("state").getAsInt() == state));
        Comparator<JsonObject> byTime = Comparator.comparing(c -> str(c, "utime"));
        found.sort(r.param("order").equals("1") ? byTime : byTime.reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : found) out.add(listItem(c));
        return page(r, out);
    }

    /** Takes a new enquiry or a pool customer: it becomes the user's, unhandled. */
    private synchronized Object rob(Request r) {
        Store.User user = r.requireUser();
        JsonObject c = customer(r);
        String pool = str(c, "pool");
        if (!pool.equals("new") && !pool.equals("sea")) throw ApiException.fail("该客户已被领取");
        c.addProperty("pool", "owned");
        c.addProperty("owner", user.uid());
        c.addProperty("state", UNHANDLED);
        return "";
    }

    /** Marks one of the user's customers handled. */
    private synchronized Object deal(Request r) {
        Store.User user = r.requireUser();
        JsonObject c = customer(r);
        if (!str(c, "owner").equals(user.uid())) throw ApiException.fail("只能处理自己的客户");
        c.addProperty("state", HANDLED);
        return "";
    }

    /** The customer's detail, with the site's mini program id for opening the records. */
    private synchronized Object userinfo(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        JsonObject c = customer(r);
        String userId = r.param("user_id");
        if (!userId.isEmpty() && !userId.equals(str(c, "user_id"))) throw ApiException.fail("客户不存在");
        JsonObject out = c.deepCopy();
        out.remove("pool");
        out.remove("owner");
        out.remove("site_id");
        out.addProperty("original_id", str(site, "original_id"));
        return out;
    }

    /** The current site's poster background and mini program code, drawn for the site when first asked. */
    private synchronized Object poster(Request r) {
        String site = siteId(r);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("poster_bgimg", image(r, "poster-" + site + ".png"));
        out.put("miniqrcode", image(r, "qrcode-" + site + ".png"));
        return out;
    }

    /**
     * What sharing a work (topic_type 2, a platform work or the site's own) or one of the site's
     * doctors (topic_type 1) sends: its mini program page of the current site, with a thumb.
     */
    private synchronized Object share(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        String siteId = siteId(r);
        String id = r.param("topic_id");
        boolean work = r.param("topic_type").equals("2");
        if (!work && !r.param("topic_type").equals("1")) throw ApiException.fail("分享类型错误");
        List<JsonObject> found = work
                ? filter(data.works(), w -> str(w, "id").equals(id) && (str(w, "site_id").equals("0") || str(w, "site_id").equals(siteId)))
                : filter(data.doctors(), d -> str(d, "doctor_id").equals(id) && str(d, "site_id").equals(siteId));
        if (found.isEmpty()) throw ApiException.fail("分享内容不存在");
        JsonObject t = found.get(0);
        String page = work ? "pages/video/index?id=" + id : "pages/doctor/index?id=" + id;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", work ? str(t, "title") : str(t, "name") + " " + str(t, "rankname"));
        out.put("description", work ? str(t, "name") + " " + str(t, "rankname") + " " + str(t, "hname") : str(t, "hname"));
        out.put("thumb", str(t, "img").isEmpty() ? image(r, "thumb-" + (work ? "w" : "d") + id + ".png") : r.absoluteUrl(str(t, "img")));
        out.put("path", page + "&site_id=" + siteId);
        out.put("webpage_url", r.absoluteUrl("h5/" + page + "&site_id=" + siteId));
        out.put("miniprogram_type", 0);
        out.put("original_id", str(site, "original_id"));
        return out;
    }

    /** The absolute URL of a generated image in the files folder. */
    private String image(Request r, String name) {
        try {
            uploads.makePng(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return r.absoluteUrl("files/" + name);
    }

    /** The current site's customer with the request's {@code id}. */
    private JsonObject customer(Request r) {
        String site = siteId(r);
        String id = r.param("id");
        for (JsonObject c : data.customers()) {
            if (str(c, "id").equals(id) && str(c, "site_id").equals(site)) return c;
        }
        throw ApiException.fail("客户不存在");
    }

    private static JsonObject listItem(JsonObject c) {
        JsonObject item = new JsonObject();
        for (String k : new String[]{"id", "user_id", "openuname", "img", "phone", "intention", "dname", "state", "utime"}) {
            item.add(k, c.get(k));
        }
        return item;
    }

    /** {list, skip, psize}: psize items from skip (psize 20 when not sent). */
    private static Map<String, Object> page(Request r, List<JsonObject> all) {
        int skip = Math.max(0, r.intParam("skip", 0));
        int psize = Math.max(1, r.intParam("psize", 20));
        JsonArray list = new JsonArray();
        for (int i = skip; i < Math.min(all.size(), skip + psize); i++) list.add(all.get(i));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        out.put("skip", skip);
        out.put("psize", psize);
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (keep.test(o)) out.add(o);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
