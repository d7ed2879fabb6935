// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sign-in by SMS code or by the one-key (gateway) login, and sign-out. */
final class LoginEndpoints {
    private LoginEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("user/login/sendCode", LoginEndpoints::sendCode);
        routes.put("user/login/phoneLogin", LoginEndpoints::phoneLogin);
        routes.put("user/login/phoneFastLogin", LoginEndpoints::phoneFastLogin);
        routes.put("user/login/logout", LoginEndpoints::logout);
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Makes a 6-digit code for the phone; the log line stands in for the SMS gateway. */
    private static Object sendCode(Request r) {
        String phone = r.param("phone").trim();
        if (!validPhone(phone)) throw ApiException.fail("手机号格式不正确");
        String type = codeType(r);
        String code = r.store().newCode(phone, type);
        r.log("SMS code for " + phone + ": " + code);
        return "";
    }

    private static Object phoneLogin(Request r) {
        String phone = r.param("phone").trim();
        if (!validPhone(phone) || !r.store().takeCode(phone, "0", r.param("code").trim())) {
            throw ApiException.fail("验证码错误");
        }
        return loginReply(r.store().login(phone), r.store());
    }

    /** Accepts the one-key login token of the sign-in SDK stand-in: "gateway:<phone>:<nonce>". */
    private static Object phoneFastLogin(Request r) {
        String[] parts = r.param("code").trim().split(":", -1);
        if (parts.length != 3 || !parts[0].equals("gateway") || !validPhone(parts[1]) || parts[2].isEmpty()) {
            throw ApiException.fail("一键登录失败");
        }
        return loginReply(r.store().login(parts[1]), r.store());
    }

    private static Object logout(Request r) {
        r.requireUser();
        r.store().logout(r.header("token"));
        return "";
    }

    /** The app's LoginUserBean for a fresh session. */
    private static Map<String, Object> loginReply(Store.Login login, Store store) {
        List<JsonObject> sites = store.sitesOf(login.user());
        Map<String, Object> siteInfo = new LinkedHashMap<>();
        siteInfo.put("site_count", sites.size());
        siteInfo.put("site_id", sites.isEmpty() ? "0" : sites.get(0).get("site_id").getAsString());
        siteInfo.put("is_has_site", sites.isEmpty() ? 0 : 1);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("reg", login.created() ? "1" : "0");
        out.put("uid", login.user().uid());
        out.put("token", login.token());
        out.put("site_info", siteInfo);
        return out;
    }

    /** 0 (or absent) = login, 1 and 2 = codes for account actions; anything else is refused. */
    private static String codeType(Request r) {
        String type = r.param("type").trim();
        if (type.isEmpty()) return "0";
        if (!type.equals("0") && !type.equals("1") && !type.equals("2")) throw ApiException.fail("验证码类型错误");
        return type;
    }
}
