// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The site's certification (submit and view), the site's contract (its file, sending it by e-mail,
 * the express number of the signed copy), the app's latest published version, changing the account's phone
 * and cancelling the account. Starts from /stubserver/account.json; the contract files are written
 * into the server's files folder at start.
 */
final class AccountEndpoints {
    private record Contract(int contract_id, String site_id, String file) {}

    private record Data(List<JsonObject> certifications, List<Contract> contracts) {}

    private final Uploads uploads;
    private final Map<String, JsonObject> certifications = new HashMap<>(); // site id -> latest record
    private final Map<String, Contract> contracts = new HashMap<>();        // site id -> contract

    private AccountEndpoints(Data data, Uploads uploads) throws IOException {
        this.uploads = uploads;
        for (JsonObject c : data.certifications()) {
            certifications.put(c.get("site_id").getAsString(), c);
            for (String image : new String[]{"credit_img", "idcard_img1", "idcard_img2"}) {
                if (c.has(image)) uploads.makePng(c.get(image).getAsString().substring("files/".length()));
            }
        }
        for (Contract c : data.contracts()) {
            contracts.put(c.site_id(), c);
            Files.write(uploads.dir().resolve(c.file()), contractPdf(c));
        }
    }

    static void register(Map<String, Handler> routes, Uploads uploads) {
        AccountEndpoints a;
        try {
            a = new AccountEndpoints(Store.readData("account.json", Data.class), uploads);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        routes.put("union/site/companySkip1", a::companySkip);
        routes.put("union/site/personal", a::personal);
        routes.put("union/site/getSiteAuthInfo", a::authInfo);
        routes.put("union/site/contract", a::contract);
        routes.put("union/site/contractEmail", a::contractEmail);
        routes.put("union/site/contractExpress", a::contractExpress);
        routes.put("misc/version/check", AccountEndpoints::versionCheck);
        routes.put("user/account/updatePhone", AccountEndpoints::updatePhone);
        routes.put("user/account/cancel", AccountEndpoints::cancel);
    }

    // ---- certification: state 0 none, 1 under review, 2 refused, 3 certified; type 1 company, 2 personal

    /**
     * Company certification. On a site certified as a person it is the upgrade to a company, kept
     * under review in apply_state while the site stays certified.
     */
    private Object companySkip(Request r) {
        JsonObject record = record(r, "1",
                new String[]{"enterprise_name", "请输入企业名称", "credit_code", "请输入统一社会信用代码", "bank", "请输入开户银行", "bank_cardno", "请输入银行卡号"},
                new String[]{"credit_img", "请上传营业执照"});
        submit(r, record, site -> {
            if (site.get("state").getAsInt() == 3) {
                if (site.get("type").getAsInt() == 1) throw ApiException.fail("已完成企业认证");
                if (site.get("apply_state").getAsInt() == 1) throw ApiException.fail("升级申请审核中，请勿重复提交");
                site.addProperty("apply_state", 1);
            } else {
                toReview(site, 1);
            }
        });
        return "";
    }

    private Object personal(Request r) {
        JsonObject record = record(r, "2",
                new String[]{"name", "请输入姓名", "idcard_number", "请输入身份证号", "bank", "请输入开户银行", "bank_cardno", "请输入银行卡号"},
                new String[]{"idcard_img1", "请上传身份证照片", "idcard_img2", "请上传身份证照片"});
        if (record.get("name").getAsString().length() < 2) throw ApiException.fail("请输入正确的姓名");
        submit(r, record, site -> {
            if (site.get("state").getAsInt() == 3) throw ApiException.fail("已完成认证");
            toReview(site, 2);
        });
        return "";
    }

    /** The submitted fields (required ones checked in order) and images, which must be files uploaded here. */
    private JsonObject record(Request r, String type, String[] fields, String[] images) {
        JsonObject record = new JsonObject();
        record.addProperty("type", Integer.parseInt(type));
        for (int i = 0; i < fields.length; i += 2) {
            String value = r.param(fields[i]).trim();
            if (value.isEmpty()) throw ApiException.fail(fields[i + 1]);
            record.addProperty(fields[i], value);
        }
        for (int i = 0; i < images.length; i += 2) {
            String ref = r.param(images[i]).trim();
            if (!ref.startsWith("files/") || uploads.find(ref.substring("files/".length())) == null) {
                throw ApiException.fail(images[i + 1]);
            }
            record.addProperty(images[i], ref);
        }
        return record;
    }

    private void submit(Request r, JsonObject record, java.util.function.Consumer<JsonObject> change) {
        JsonObject site = r.currentSite(r.requireUser());
        if (site == null) throw ApiException.fail("暂无站点");
        String siteId = site.get("site_id").getAsString();
        record.addProperty("site_id", siteId);
        synchronized (this) {
            r.store().changeSite(siteId, change);
            certifications.put(siteId, record);
        }
    }

    private static void toReview(JsonObject site, int type) {
        if (site.get("state").getAsInt() == 1) throw ApiException.fail("认证信息审核中，请勿重复提交");
        site.addProperty("state", 1);
        site.addProperty("isrz", 1);
        site.addProperty("type", type);
    }

    /** The latest certification record of the current site, images as absolute URLs. */
    private synchronized Object authInfo(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        JsonObject record = site == null ? null : certifications.get(site.get("site_id").getAsString());
        if (record == null) throw ApiException.fail("暂无认证信息");
        JsonObject out = record.deepCopy();
        for (String image : new String[]{"credit_img", "idcard_img1", "idcard_img2"}) {
            if (out.has(image)) out.addProperty(image, r.absoluteUrl(out.get(image).getAsString()));
        }
        out.addProperty("site_id", site.get("site_id").getAsInt());
        out.addProperty("state", site.get("state").getAsInt());
        out.addProperty("isrz", site.get("isrz").getAsInt());
        return out;
    }

    // ---- contract: contract_state 0 to sign, 1 to send back, 2 signing, 3 done

    private Object contract(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        Contract c = site == null ? null : contracts.get(site.get("site_id").getAsString());
        if (c == null) throw ApiException.fail("暂无合同");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("contract_file", r.absoluteUrl("files/" + c.file()));
        out.put("contract_id", c.contract_id());
        out.put("site_name", site.get("site_name").getAsString());
        return out;
    }

    /** Sends the contract file to the address (the log line stands in for the mail). */
    private Object contractEmail(Request r) {
        Contract c = contractOf(r);
        String email = r.param("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiException.fail("邮箱格式不正确");
        r.store().changeSite(c.site_id(), site -> {
            if (site.get("contract_state").getAsInt() == 0) site.addProperty("contract_state", 1);
        });
        r.log("Contract " + c.contract_id() + " (" + c.file() + ") mailed to " + email);
        return "";
    }

    /** Takes the express number of the signed copy; the contract is then being signed. */
    private Object contractExpress(Request r) {
        Contract c = contractOf(r);
        String name = r.param("enterprise_name").trim();
        String expressNo = r.param("express_no").trim();
        if (name.isEmpty()) throw ApiException.fail("请输入主体名称");
        if (expressNo.isEmpty()) throw ApiException.fail("请输入快递单号");
        r.store().changeSite(c.site_id(), site -> {
            if (site.get("contract_state").getAsInt() < 2) site.addProperty("contract_state", 2);
        });
        return "";
    }

    /** The current site's contract, which the contract_id sent must name. */
    private Contract contractOf(Request r) {
        JsonObject site = r.currentSite(r.requireUser());
        Contract c = site == null ? null : contracts.get(site.get("site_id").getAsString());
        if (c == null || !String.valueOf(c.contract_id()).equals(r.param("contract_id").trim())) {
            throw ApiException.fail("合同不存在");
        }
        return c;
    }

    // ---- app version

    /** The highest version published in the store, its APK served under files/. */
    private static Object versionCheck(Request r) {
        Store.Version version = r.store().latestVersion();
        if (version == null) throw ApiException.fail("暂无版本信息");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("appvers", version.appvers());
        res.put("title", version.title());
        res.put("intro", version.intro());
        res.put("url", version.file().isEmpty() ? "" : r.absoluteUrl("files/" + version.file()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("version", version.version());
        out.put("res", res);
        return out;
    }

    // ---- account: codes of user/login/sendCode, type 2 for a phone change, type 1 for cancelling

    /** Binds the account to the new phone, whose code (type 2) proves it is the user's. */
    private static Object updatePhone(Request r) {
        Store.User user = r.requireUser();
        String phone = r.param("phone").trim();
        if (!LoginEndpoints.validPhone(phone)) throw ApiException.fail("手机号格式不正确");
        if (phone.equals(user.phone())) throw ApiException.fail("新手机号不能与当前手机号相同");
        if (r.store().userByPhone(phone) != null) throw ApiException.fail("该手机号已绑定其他账号");
        if (!r.store().takeCode(phone, "2", r.param("code").trim())) throw ApiException.fail("验证码错误");
        r.store().changePhone(user.uid(), phone);
        return "";
    }

    /** Deletes the account after the code (type 1) sent to its own phone. */
    private static Object cancel(Request r) {
        Store.User user = r.requireUser();
        String phone = r.param("phone").trim();
        if (!phone.equals(user.phone())) throw ApiException.fail("手机号与当前账号不一致");
        if (!r.store().takeCode(phone, "1", r.param("code").trim())) throw ApiException.fail("验证码错误");
        r.store().removeUser(user.uid());
        return "";
    }

    /** A one-page PDF naming the contract and its site. */
    private static byte[] contractPdf(Contract c) {
        String text = "BT /F1 16 Tf 72 720 Td (Cooperation Agreement No. " + c.contract_id() + ") Tj 0 -28 Td (Site "
                + c.site_id() + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
           .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
