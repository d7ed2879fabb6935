// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab: a site's wallet (balance, withdrawals with their progress, invoice image and
 * express number), uploads, sub-accounts, and creating a site with its channel and area. Starts
 * from /stubserver/mine.json, which also adds a certified site (20004) with its admin D (token-d)
 * and a staff member E (token-e) to the store; money and members belong to the current site, and
 * only the site's admin (role 1) handles them.
 */
final class MineEndpoints {
    private static final BigDecimal MIN_WITHDRAW = new BigDecimal("100.00");
    private static final BigDecimal MAX_WITHDRAW = new BigDecimal("99999.99");

    private record Data(List<Store.User> users, List<JsonObject> sites, List<JsonObject> wallets,
                        List<JsonObject> withdrawals, List<JsonObject> members, List<JsonObject> fields,
                        List<JsonObject> cities) {}

    private final Map<String, JsonObject> wallets = new LinkedHashMap<>(); // site id -> balance and bank
    private final List<JsonObject> withdrawals;                              // newest last
    private final List<JsonObject> members;
    private final List<JsonObject> fields;
    private final List<JsonObject> cities;
    private int nextMemberUid = 30000;

    private MineEndpoints(Data data) {
        for (JsonObject w : data.wallets()) wallets.put(w.get("site_id").getAsString(), w);
        withdrawals = new ArrayList<>(data.withdrawals());
        members = new ArrayList<>(data.members());
        for (JsonObject m : members) nextMemberUid = Math.max(nextMemberUid, m.get("uid").getAsInt());
        fields = data.fields();
        cities = data.cities();
    }

    static void register(Map<String, Handler> routes, Store store) {
        Data data = Store.readData("mine.json", Data.class);
        store.addAll(data.users(), data.sites());
        MineEndpoints m = new MineEndpoints(data);
        routes.put("union/site/balance", m::balance);
        routes.put("union/withdrawal", m::withdrawalInfo);
        routes.put("union/withdrawal/list", m::withdrawalList);
        routes.put("union/withdrawal/add", m::withdrawalAdd);
        routes.put("union/withdrawal/get", m::withdrawalGet);
        routes.put("union/withdrawal/edit", m::withdrawalEdit);
        routes.put("misc/upload/add", MineEndpoints::upload);
        routes.put("union/member/subMemberLists", m::memberList);
        routes.put("union/member/addSubMember", m::memberAdd);
        routes.put("union/member/updateSubMember", m::memberUpdate);
        routes.put("union/member/deleteSubMember", m::memberDelete);
        routes.put("union/site/getFieldName", r -> m.fields);
        routes.put("misc/tool/getCityList", r -> m.cities);
        routes.put("union/site/creteSite", m::createSite);
    }

    /** The current site's id when the caller is its admin. */
    private static String adminSiteId(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        if (site == null) throw ApiException.fail("暂无站点");
        if (site.get("role_id").getAsInt() != 1) throw ApiException.fail("仅站点管理员可操作");
        return site.get("site_id").getAsString();
    }

    // ---- wallet and withdrawals

    private JsonObject wallet(String siteId) {
        return wallets.computeIfAbsent(siteId, id -> {
            JsonObject w = new JsonObject();
            for (String k : new String[]{"amount", "income", "incomes"}) w.addProperty(k, "0.00");
            for (String k : new String[]{"account", "bank", "bank_cardno"}) w.addProperty(k, "");
            return w;
        });
    }

    private static Map<String, Object> amounts(JsonObject wallet, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, wallet.get(k).getAsString());
        return out;
    }

    /** The site's withdrawals, newest first. */
    private List<JsonObject> withdrawalsOf(String siteId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : withdrawals) if (w.get("site_id").getAsString().equals(siteId)) out.add(0, w);
        return out;
    }

    private synchronized Object balance(Request r) {
        String siteId = adminSiteId(r);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("site_info", amounts(wallet(siteId), "amount", "income", "incomes"));
        out.put("wlist", page(withdrawalsOf(siteId), 0, 5));
        return out;
    }

    private synchronized Object withdrawalList(Request r) {
        return page(withdrawalsOf(adminSiteId(r)), Math.max(0, r.intParam("skip", 0)), Math.max(1, r.intParam("psize", 20)));
    }

    private Map<String, Object> page(List<JsonObject> all, int skip, int psize) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = skip; i < Math.min(all.size(), skip + psize); i++) list.add(record(all.get(i)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        out.put("psize", psize);
        out.put("skip", skip);
        return out;
    }

    private Map<String, Object> record(JsonObject w) {
        int state = w.get("state").getAsInt();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", w.get("id").getAsString());
        out.put("ctime", w.get("ctime").getAsLong());
        out.put("money", w.get("money").getAsString());
        out.put("state", state);
        out.put("statename", state == 10 ? "审核中" : state == 20 ? "打款中" : state == 30 ? "已到账" : "已撤销");
        out.put("statecolor", state == 10 ? "#FDB139" : state == 20 ? "#2F6BFF" : state == 30 ? "#00C0A7" : "#999999");
        out.put("title", "提现至" + wallet(w.get("site_id").getAsString()).get("bank").getAsString());
        return out;
    }

    private synchronized Object withdrawalInfo(Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("site_info", amounts(wallet(adminSiteId(r)), "account", "amount", "bank", "bank_cardno"));
        out.put("state", "");
        return out;
    }

    /** Takes the money off the withdrawable amount and the balance; the new withdrawal's id comes back in state. */
    private synchronized Object withdrawalAdd(Request r) {
        String siteId = adminSiteId(r);
        JsonObject wallet = wallet(siteId);
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money").trim()).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw ApiException.fail("请输入正确的提现金额");
        }
        if (money.compareTo(MIN_WITHDRAW) < 0 || money.compareTo(MAX_WITHDRAW) > 0) {
            throw ApiException.fail("单笔提现金额需在100.00-99999.99元之间");
        }
        BigDecimal amount = new BigDecimal(wallet.get("amount").getAsString());
        if (money.compareTo(amount) > 0) throw ApiException.fail("可提现金额不足");
        wallet.addProperty("amount", amount.subtract(money).toPlainString());
        wallet.addProperty("income", new BigDecimal(wallet.get("income").getAsString()).subtract(money).toPlainString());
        int id = 5000;
        for (JsonObject w : withdrawals) id = Math.max(id, w.get("id").getAsInt());
        id++;
        long now = System.currentTimeMillis();
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("site_id", siteId);
        w.addProperty("money", money.toPlainString());
        w.addProperty("ctime", now);
        w.addProperty("state", 10);
        w.addProperty("order_no", "TX" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id % 10000));
        w.addProperty("invoice_img", "");
        w.addProperty("express_no", "");
        withdrawals.add(w);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("site_info", amounts(wallet, "account", "amount", "bank", "bank_cardno"));
        out.put("state", String.valueOf(id));
        return out;
    }

    private JsonObject withdrawalOf(Request r) {
        String siteId = adminSiteId(r);
        String id = r.param("id").trim();
        for (JsonObject w : withdrawals) {
            if (w.get("id").getAsString().equals(id) && w.get("site_id").getAsString().equals(siteId)) return w;
        }
        throw ApiException.fail("提现记录不存在");
    }

    private synchronized Object withdrawalGet(Request r) {
        JsonObject w = withdrawalOf(r);
        JsonObject wallet = wallet(w.get("site_id").getAsString());
        int state = w.get("state").getAsInt();
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step(10, "提交申请", w.get("ctime").getAsLong()));
        if (state == 40) {
            steps.add(step(40, "已撤销", time(w, "t40")));
        } else {
            steps.add(step(20, "平台审核", time(w, "t20")));
            steps.add(step(30, "打款成功", time(w, "t30")));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", w.get("id").getAsInt());
        out.put("account_number", wallet.get("bank_cardno").getAsString());
        out.put("bank", wallet.get("bank").getAsString());
        out.put("bank_cardno", wallet.get("bank_cardno").getAsString());
        out.put("ctime", w.get("ctime").getAsLong());
        out.put("money", w.get("money").getAsString());
        out.put("order_no", w.get("order_no").getAsString());
        out.put("invoice_img", r.absoluteUrl(w.get("invoice_img").getAsString()));
        out.put("express_no", w.get("express_no").getAsString());
        out.put("reason", state == 40 ? "银行卡信息有误" : "");
        out.put("state", state);
        out.put("state_intro", steps);
        return out;
    }

    private static long time(JsonObject w, String key) {
        return w.has(key) ? w.get(key).getAsLong() : 0;
    }

    private static Map<String, Object> step(int st, String name, long t) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("st", st);
        out.put("statename", name);
        out.put("t", t);
        return out;
    }

    /** Stores the invoice image (an upload's path) or the invoice's express number. */
    private synchronized Object withdrawalEdit(Request r) {
        JsonObject w = withdrawalOf(r);
        String field = r.param("field");
        String value = r.param("value").trim();
        if (!field.equals("invoice_img") && !field.equals("express_no")) throw ApiException.fail("不支持修改该项");
        if (value.isEmpty()) throw ApiException.fail(field.equals("express_no") ? "请输入快递单号" : "请上传发票图片");
        w.addProperty(field, value);
        return "";
    }

    /** Keeps the file part fileData; answers the path to store and the URL to show it. */
    private static Object upload(Request r) {
        r.requireUser();
        for (Request.Upload u : r.files()) {
            if (!u.field().equals("fileData")) continue;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("path", "files/" + u.storedName());
            out.put("url", r.absoluteUrl("files/" + u.storedName()));
            return out;
        }
        throw ApiException.fail("请选择要上传的文件");
    }

    // ---- sub-accounts

    private synchronized Object memberList(Request r) {
        String siteId = adminSiteId(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : members) {
            if (!m.get("site_id").getAsString().equals(siteId)) continue;
            int role = m.get("roleid").getAsInt();
            int state = m.get("state").getAsInt();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", m.get("uid").getAsInt());
            item.put("uid", m.get("uid").getAsString());
            item.put("site_id", Integer.parseInt(siteId));
            item.put("nickname", m.get("nickname").getAsString());
            item.put("phone", m.get("phone").getAsString());
            item.put("roleid", role);
            item.put("role_name", role == 2 ? "管理员" : "员工");
            item.put("state", state);
            item.put("state_name", state == 1 ? "正常" : "已停用");
            out.add(item);
        }
        return out;
    }

    /** Checks nickname, role and state; the phone is checked by the caller. */
    private static void readMember(Request r, JsonObject m) {
        String nickname = r.param("nickname").trim();
        int role = r.intParam("roleid", 0);
        int state = r.intParam("state", 0);
        if (nickname.length() < 2) throw ApiException.fail("请输入正确的姓名");
        if (role != 2 && role != 3) throw ApiException.fail("请选择岗位");
        if (state != 1 && state != 2) throw ApiException.fail("账号状态不正确");
        m.addProperty("nickname", nickname);
        m.addProperty("roleid", role);
        m.addProperty("state", state);
    }

    private synchronized Object memberAdd(Request r) {
        String siteId = adminSiteId(r);
        String phone = r.param("phone").trim();
        if (!LoginEndpoints.validPhone(phone)) throw ApiException.fail("请输入正确的手机号");
        for (JsonObject m : members) {
            if (m.get("site_id").getAsString().equals(siteId) && m.get("phone").getAsString().equals(phone)) {
                throw ApiException.fail("该手机号已是子账号");
            }
        }
        JsonObject m = new JsonObject();
        readMember(r, m);
        Store.User existing = r.store().userByPhone(phone);
        m.addProperty("uid", existing != null ? existing.uid() : String.valueOf(++nextMemberUid));
        m.addProperty("site_id", siteId);
        m.addProperty("phone", phone);
        members.add(m);
        return "";
    }

    private JsonObject memberOf(Request r) {
        String siteId = adminSiteId(r);
        String uid = r.param("uid").trim();
        for (JsonObject m : members) {
            if (m.get("site_id").getAsString().equals(siteId) && m.get("uid").getAsString().equals(uid)) return m;
        }
        throw ApiException.fail("子账号不存在");
    }

    private synchronized Object memberUpdate(Request r) {
        readMember(r, memberOf(r));
        return "";
    }

    private synchronized Object memberDelete(Request r) {
        members.remove(memberOf(r));
        return "";
    }

    // ---- sites

    private static JsonObject byId(List<JsonObject> items, String key, String id) {
        for (JsonObject o : items) if (o.get(key).getAsString().equals(id)) return o;
        return null;
    }

    /** A new site of the caller (its admin), with its channel and area; not yet certified. */
    private Object createSite(Request r) {
        Store.User user = r.requireUser();
        String name = r.param("site_name").trim();
        String address = r.param("address").trim();
        JsonObject field = byId(fields, "field_id", r.param("field_id").trim());
        JsonObject province = byId(cities, "id", r.param("proid").trim());
        JsonObject city = province == null ? null : byId(subOf(province), "id", r.param("cityid").trim());
        if (name.length() < 4 || name.length() > 10) throw ApiException.fail("站点名称限制4-10个字");
        if (field == null) throw ApiException.fail("请选择渠道类型");
        if (city == null) throw ApiException.fail("请选择所在地区");
        if (address.isEmpty()) throw ApiException.fail("请输入详细地址");
        JsonObject site = new JsonObject();
        site.addProperty("site_name", name);
        site.addProperty("site_logo", "");
        site.addProperty("uid", Integer.parseInt(user.uid()));
        site.addProperty("address", address);
        site.addProperty("proid", province.get("id").getAsInt());
        site.addProperty("cityid", city.get("id").getAsInt());
        site.addProperty("subcity", city.get("name").getAsString());
        site.addProperty("field_id", field.get("field_id").getAsInt());
        site.addProperty("field_name", field.get("field_name").getAsString());
        for (String k : new String[]{"isrz", "contract_state", "state", "type", "site_type", "apply_state"}) site.addProperty(k, 0);
        site.addProperty("contract_time", "");
        site.addProperty("phone", user.phone());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("site_id", r.store().addSite(user.uid(), site));
        return out;
    }

    private static List<JsonObject> subOf(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        item.getAsJsonArray("sub").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
