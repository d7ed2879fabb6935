// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Site statistics (数据): one record a day a site, for the last {@code days} days up to today, made
 * when the server starts from the rules in /stubserver/data.json (each field a value in [min, max]
 * picked by a fixed mix of the site's seed, the field and the day, so a day's record is the same in
 * every run). Today's figures, period totals with the change against the period before, daily
 * rows and monthly earnings are all computed from these records. Money is in fen.
 */
public final class DataEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy年MM月");

    private record Rules(int days, List<String> fields, Map<String, Map<String, Object>> sites, Map<String, String> desc) {}

    private static Rules rules;

    private final Map<String, TreeMap<LocalDate, Map<String, Long>>> records = new LinkedHashMap<>();

    private DataEndpoints() {
        LocalDate today = LocalDate.now();
        for (String site : rules().sites().keySet()) {
            TreeMap<LocalDate, Map<String, Long>> days = new TreeMap<>();
            for (int i = 0; i < rules().days(); i++) {
                LocalDate day = today.minusDays(i);
                Map<String, Long> record = new LinkedHashMap<>();
                for (String field : rules().fields()) record.put(field, value(site, field, day));
                days.put(day, record);
            }
            records.put(site, days);
        }
    }

    static void register(Map<String, Handler> routes) {
        DataEndpoints d = new DataEndpoints();
        routes.put("union/datacount/index", d::index);
        routes.put("union/datacount/lists", d::lists);
        routes.put("union/datacount/listsByMonth", d::listsByMonth);
    }

    private static synchronized Rules rules() {
        if (rules == null) {
            rules = Store.readData("data.json", Rules.class);
        }
        return rules;
    }

    /**
     * The rule's value of one field of a site's record for a day (0 for a site or field without a
     * rule). The store is filled from this, so what it holds for a day can be checked against it.
     */
    public static long value(String siteId, String field, LocalDate day) {
        Map<String, Object> site = rules().sites().get(siteId);
        if (site == null || !(site.get(field) instanceof List<?> range)) return 0;
        long min = ((Number) range.get(0)).longValue();
        long max = ((Number) range.get(1)).longValue();
        long seed = ((Number) site.get("seed")).longValue();
        long mix = day.toEpochDay() * 2654435761L + seed * 40503L + rules().fields().indexOf(field) * 97L;
        mix ^= mix >>> 13;
        mix *= 0x5bd1e995L;
        mix ^= mix >>> 15;
        return min + Math.floorMod(mix, max - min + 1);
    }

    /**
     * A site's figures of one day as getSiteInfo gives them (prefix today_ or yestoday_): visitors,
     * new enquiries, and earnings (invites and orders) in yuan.
     */
    static void putDay(JsonObject site, String prefix, LocalDate day) {
        String id = site.get("site_id").getAsString();
        site.addProperty(prefix + "uv", String.valueOf(value(id, "uv", day)));
        site.addProperty(prefix + "consulting", String.valueOf(value(id, "consulting", day)));
        long profit = value(id, "invite_profit", day) + value(id, "order_profit", day);
        site.addProperty(prefix + "profit", BigDecimal.valueOf(profit, 2).stripTrailingZeros().toPlainString());
    }

    // ---- endpoints

    /** Today's figures, and yesterday's earnings against the day before. */
    private Object index(Request r) {
        JsonObject site = siteOf(r);
        String siteId = site.get("site_id").getAsString();
        LocalDate today = LocalDate.now();
        Map<String, Long> t = sum(siteId, today, today);
        Map<String, Long> y = sum(siteId, today.minusDays(1), today.minusDays(1));
        Map<String, Long> before = sum(siteId, today.minusDays(2), today.minusDays(2));
        Map<String, Object> out = new LinkedHashMap<>(rules().desc());
        out.put("site_type", site.get("site_type").getAsInt());
        out.put("today_uv", String.valueOf(t.get("uv")));
        out.put("today_register", String.valueOf(t.get("register")));
        out.put("today_consulting", String.valueOf(t.get("consulting")));
        out.put("today_look", String.valueOf(t.get("look_uv")));
        out.put("today_consulting_uv", String.valueOf(t.get("consulting_uv")));
        out.put("today_share", String.valueOf(t.get("share")));
        out.put("zhuanhua_l", t.get("look_uv") == 0 ? 0.0 : Math.round(t.get("consulting_uv") * 10000.0 / t.get("look_uv")) / 10000.0);
        out.put("yestoday_invite_profit", y.get("invite_profit"));
        out.put("yestoday_invite_incr", incr(y.get("invite_profit"), before.get("invite_profit")));
        out.put("yestoday_invite_prop", prop(y.get("invite_profit"), before.get("invite_profit")));
        out.put("yestoday_order_profit", y.get("order_profit"));
        out.put("yestoday_order_incr", incr(y.get("order_profit"), before.get("order_profit")));
        out.put("yestoday_order_prop", prop(y.get("order_profit"), before.get("order_profit")));
        return out;
    }

    /**
     * Totals and daily rows of the asked period: get_type 1 this week (from Monday), 2 last week,
     * 3 this month, 4 last month, 5 start_date..end_date (yyyy/MM/dd, at most three months). Weeks
     * and months that are over are compared with the week or month before them (incr 2 up or
     * level, 1 down; prop the change in per cent); the others carry no comparison (incr 0).
     */
    private Object lists(Request r) {
        JsonObject site = siteOf(r);
        String siteId = site.get("site_id").getAsString();
        String cid = r.param("cid");
        if (!cid.equals("1") && !cid.equals("3") && !cid.equals("4")) throw ApiException.fail("统计类型不正确");
        LocalDate today = LocalDate.now();
        LocalDate start, end, prevStart = null, prevEnd = null;
        switch (r.param("get_type")) {
            case "1" -> {
                start = today.with(DayOfWeek.MONDAY);
                end = today;
            }
            case "2" -> {
                start = today.with(DayOfWeek.MONDAY).minusWeeks(1);
                end = start.plusDays(6);
                prevStart = start.minusWeeks(1);
                prevEnd = end.minusWeeks(1);
            }
            case "3" -> {
                start = today.withDayOfMonth(1);
                end = today;
            }
            case "4" -> {
                start = today.withDayOfMonth(1).minusMonths(1);
                end = start.plusMonths(1).minusDays(1);
                prevStart = start.minusMonths(1);
                prevEnd = start.minusDays(1);
            }
            case "5" -> {
                start = parseDay(r.param("start_date"));
                end = parseDay(r.param("end_date"));
                if (start.isAfter(end)) throw ApiException.fail("开始时间不能晚于结束时间");
                if (start.isBefore(end.minusMonths(3))) throw ApiException.fail("时间范围最长为3个月");
                if (end.isAfter(today)) end = today;
            }
            default -> throw ApiException.fail("统计周期不正确");
        }
        Map<String, Long> now = sum(siteId, start, end);
        Map<String, Long> prev = prevStart == null ? null : sum(siteId, prevStart, prevEnd);
        Map<String, Object> out = new LinkedHashMap<>(rules().desc());
        out.put("start_date", DAY.format(start));
        out.put("end_date", DAY.format(end));
        out.put("total_day", String.valueOf(end.toEpochDay() - start.toEpochDay() + 1));
        total(out, now, prev, "uv", "total_uv", "total_uv_incr", "uv_prop");
        total(out, now, prev, "register", "total_register", "total_register_incr", "register_prop");
        total(out, now, prev, "consulting", "total_consulting", "total_consulting_incr", "consulting_prop");
        total(out, now, prev, "look", "look_num", "look_incr", "look_prop");
        total(out, now, prev, "w_look", "w_look_num", "w_look_incr", "w_look_prop");
        total(out, now, prev, "look_uv", "look_uv_num", "look_uv_incr", "look_uv_prop");
        total(out, now, prev, "consulting_uv", "consulting_uv_num", "consulting_uv_incr", "consulting_uv_prop");
        total(out, now, prev, "share", "share_num", "share_incr", "share_prop");
        total(out, now, prev, "look_time", "look_time_num", "look_time_incr", "look_time_prop");
        total(out, now, prev, "invite_profit", "invite_profit_amount", "invite_profit_incr", "invite_profit_prop");
        total(out, now, prev, "order_profit", "order_profit_amount", "order_profit_incr", "order_profit_prop");
        out.put("invite_profit_amount", now.get("invite_profit"));
        out.put("order_profit_amount", now.get("order_profit"));
        out.put("refund_amount", now.get("refund"));
        rate(out, now, prev, "w_look", "look", "w_lookl", "w_lookl_incr", "w_lookl_prop");
        rate(out, now, prev, "consulting_uv", "look_uv", "zhuanhua_l", "zhuanhua_l_incr", "zhuanhua_l_prop");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) rows.add(row(siteId, day));
        out.put("lists", rows);
        return out;
    }

    /** Invite earnings month by month, newest first, each with its daily rows. */
    private Object listsByMonth(Request r) {
        String siteId = siteOf(r).get("site_id").getAsString();
        TreeMap<LocalDate, Map<String, Long>> days = records.getOrDefault(siteId, new TreeMap<>());
        List<Map<String, Object>> out = new ArrayList<>();
        if (days.isEmpty()) return out;
        for (LocalDate month = days.lastKey().withDayOfMonth(1); !month.isBefore(days.firstKey().withDayOfMonth(1)); month = month.minusMonths(1)) {
            LocalDate last = month.plusMonths(1).minusDays(1);
            long total = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<LocalDate, Map<String, Long>> e : days.subMap(month, true, last, true).entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", DAY.format(e.getKey()));
                row.put("invite_profit", e.getValue().get("invite_profit"));
                rows.add(row);
                total += e.getValue().get("invite_profit");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("month", MONTH.format(month));
            item.put("total", total);
            item.put("lists", rows);
            out.add(item);
        }
        return out;
    }

    // ---- helpers

    private static JsonObject siteOf(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        if (site == null) throw ApiException.fail("暂无站点");
        return site;
    }

    private static LocalDate parseDay(String text) {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("日期格式不正确");
        }
    }

    /** Each field summed over the site's records from start to end (days without a record count 0). */
    private synchronized Map<String, Long> sum(String siteId, LocalDate start, LocalDate end) {
        Map<String, Long> out = new LinkedHashMap<>();
        for (String field : rules().fields()) out.put(field, 0L);
        TreeMap<LocalDate, Map<String, Long>> days = records.get(siteId);
        if (days == null) return out;
        for (Map<String, Long> record : days.subMap(start, true, end, true).values()) {
            record.forEach((k, v) -> out.merge(k, v, Long::sum));
        }
        return out;
    }

    private Map<String, Object> row(String siteId, LocalDate day) {
        Map<String, Long> d = sum(siteId, day, day);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", DAY.format(day));
        row.put("uv_num", d.get("uv"));
        row.put("register_num", d.get("register"));
        row.put("consulting_num", d.get("consulting"));
        row.put("look_num", d.get("look"));
        row.put("w_look_num", d.get("w_look"));
        row.put("w_lookl", percent(d.get("w_look"), d.get("look")));
        row.put("look_uv_num", d.get("look_uv"));
        row.put("consulting_uv", d.get("consulting_uv"));
        row.put("zhuanhua_l", percent(d.get("consulting_uv"), d.get("look_uv")));
        row.put("share_num", d.get("share"));
        row.put("look_time", d.get("look_time"));
        row.put("invite_profit", d.get("invite_profit"));
        row.put("order_profit", d.get("order_profit"));
        row.put("refund_money", d.get("refund"));
        return row;
    }

    private static void total(Map<String, Object> out, Map<String, Long> now, Map<String, Long> prev,
                              String field, String key, String incrKey, String propKey) {
        out.put(key, String.valueOf(now.get(field)));
        out.put(incrKey, prev == null ? 0 : incr(now.get(field), prev.get(field)));
        out.put(propKey, prev == null ? "" : prop(now.get(field), prev.get(field)));
    }

    /** A rate part/whole as per cent text, compared (in per cent points) with the period before. */
    private static void rate(Map<String, Object> out, Map<String, Long> now, Map<String, Long> prev,
                             String part, String whole, String key, String incrKey, String propKey) {
        out.put(key, percent(now.get(part), now.get(whole)));
        if (prev == null) {
            out.put(incrKey, 0);
            out.put(propKey, "");
            return;
        }
        double a = now.get(whole) == 0 ? 0 : now.get(part) * 100.0 / now.get(whole);
        double b = prev.get(whole) == 0 ? 0 : prev.get(part) * 100.0 / prev.get(whole);
        out.put(incrKey, a >= b ? 2 : 1);
        out.put(propKey, String.format("%.1f%%", Math.abs(a - b)));
    }

    private static int incr(long now, long before) {
        return now >= before ? 2 : 1;
    }

    /** The change against before in per cent of before ("100.0%" from nothing to something). */
    private static String prop(long now, long before) {
        if (before == 0) return now == 0 ? "0.0%" : "100.0%";
        return String.format("%.1f%%", Math.abs(now - before) * 100.0 / before);
    }

    private static String percent(long part, long whole) {
        return whole == 0 ? "0.0%" : String.format("%.1f%%", part * 100.0 / whole);
    }
}
