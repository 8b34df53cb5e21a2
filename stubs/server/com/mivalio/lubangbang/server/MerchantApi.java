package com.mivalio.lubangbang.server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's merchant onboarding of a shop (WeChat sub-merchant): the subject
 * ("wx_subjects": licence, legal person, admin contacts; saving it moves the shop to step "1") and
 * the settlement account ("wx_accounts"; saving it puts the shop in audit: step "2", status
 * "审核中", reviewed when the shop is next read), the banks (seed "wx_banks"); the merchant media host (Config.MEDIA_UPLOAD_URL: keeps a
 * multipart "file", answers its media_id and path, where it serves the file); and Baidu OCR (Config.OCR_*: a token for any
 * key; the recognisers can't read images here, so they answer no words and the user types them).
 */
public class MerchantApi {
    private static final String[] SUBJECT = {"subject_type", "license_copy", "license_number", "merchant_name", "legal_person",
            "id_card_copy", "id_card_national", "id_card_number", "card_period_begin", "card_period_end", "legal_mail", "legal_phone",
            "license_copy_url", "id_card_copy_url", "id_card_national_url"};
    private static final String[] ACCOUNT = {"store_name", "store_street", "bank_account_type", "account_bank", "bank_name",
            "account_number", "account_name", "bank_address_code", "merchant_shortname", "service_phone"};
    private static final String[] ACCOUNT_NAMES = {"门店名称", "门店地址", "账户类型", "开户银行", "开户支行", "银行账号", "开户名称",
            "开户城市", "商户简称", "客服电话"};
    private static final String[] PHOTOS = {"store_entrance_pic", "indoor_pic"};
    private static final String[] PHOTO_NAMES = {"门店门头照", "店内环境照"};

    static void register(StubServer s) {
        s.on("gxb_wx_subject", r -> s.first("wx_subjects", x -> x.get("shop_id").equals(shop(s, r).get("id"))));
        s.on("gxb_wx_add_subject", r -> {
            Map<String, Object> shop = shop(s, r);
            if (s.first("wx_subjects", x -> x.get("shop_id").equals(shop.get("id"))) != null) {
                throw refuse("主体信息已提交");
            }
            saveSubject(r, shop, s.insert("wx_subjects", row("shop_id", shop.get("id"))));
            return null;
        });
        s.on("gxb_wx_edit_subject", r -> {
            Map<String, Object> shop = shop(s, r);
            Map<String, Object> subject = s.first("wx_subjects", x -> x.get("shop_id").equals(shop.get("id")));
            if (subject == null) {
                throw refuse("请先提交主体信息");
            }
            saveSubject(r, shop, subject);
            return null;
        });
        s.open("gxb_wx_bank_list", r -> s.seed.get("wx_banks"));
        s.on("gxb_wx_business_bank", r -> account(s, shop(s, r)));
        s.on("gxb_wx_business_bank_add", r -> {
            Map<String, Object> shop = shop(s, r);
            if (account(s, shop) != null) {
                throw refuse("结算账户已提交");
            }
            saveAccount(s, r, shop, row("shop_id", shop.get("id")));
            return null;
        });
        s.on("gxb_wx_business_bank_edit", r -> {
            Map<String, Object> shop = shop(s, r);
            Map<String, Object> account = account(s, shop);
            if (account == null) {
                throw refuse("请先提交结算账户");
            }
            saveAccount(s, r, shop, account);
            return null;
        });
        s.on("gxb_upload", r -> {
            String[] name = new String[1];
            byte[] data = part(r, "file", name);
            Map<String, Object> media = s.insert("media", row("user_id", r.userId(), "name", name[0], "data", data));
            return row("media_id", "MEDIA" + media.get("id"), "path", ShopOrderApi.address(s) + "media/" + media.get("id") + "/" + name[0]);
        });
        s.open("media", r -> s.byId("media", r.path.split("/")[1]).get("data"));
        s.open("oauth/2.0/token", r -> {
            if (!"client_credentials".equals(r.get("grant_type")) || empty(r.get("client_id")) || empty(r.get("client_secret"))) {
                return row("error", "invalid_client", "error_description", "unknown client id");
            }
            // The token is stored with no time attached and stays valid for every later OCR call,
            // even though expires_in announces 2592000 seconds; Baidu's tokens stop working once
            // that time has passed.
            String token = UUID.randomUUID().toString().replace("-", "");
            s.insert("ocr_tokens", row("token", token));
            return row("access_token", token, "expires_in", 2592000);
        });
        s.bare("oauth/2.0/token");
        for (String path : new String[]{"rest/2.0/ocr/v1/business_license", "rest/2.0/ocr/v1/idcard"}) {
            // The idcard path never reads id_card_side, which Baidu's ID card recogniser requires
            // so it can tell the front of the card from the back.
            s.open(path, r -> {
                if (s.first("ocr_tokens", t -> t.get("token").equals(r.get("access_token"))) == null) {
                    return row("error_code", 110, "error_msg", "Access token invalid or no longer valid");
                }
                // Any non-empty image value passes here, whereas Baidu OCR rejects an image it
                // cannot decode or whose format or size it does not support.
                if (empty(r.get("image"))) {
                    return row("error_code", 216101, "error_msg", "param image not exist");
                }
                Map<String, Object> log = s.insert("ocr_log", row("path", path));
                return row("log_id", log.get("id"), "words_result_num", 0, "words_result", row());
            });
            s.bare(path);
        }
    }

    /**
     * Reviews a shop's submitted account: 已驳回 when the account name is not the licence's
     * merchant name, else 已完成.
     */
    static void review(StubServer s, Map<String, Object> shop) {
        Map<String, Object> account = account(s, shop);
        if ("审核中".equals(shop.get("status")) && account != null) {
            Map<String, Object> subject = s.first("wx_subjects", x -> x.get("shop_id").equals(shop.get("id")));
            boolean same = String.valueOf(account.get("account_name")).equals(subject.get("merchant_name"));
            shop.put("status", same ? "已完成" : "已驳回");
            shop.put("audit_detail", same ? null : "开户名称与营业执照不一致");
        }
    }

    /** The user's shop, or a refusal. */
    private static Map<String, Object> shop(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop;
    }

    private static Map<String, Object> account(StubServer s, Map<String, Object> shop) {
        return s.first("wx_accounts", x -> x.get("shop_id").equals(shop.get("id")));
    }

    private static void saveSubject(StubServer.Request r, Map<String, Object> shop, Map<String, Object> subject) {
        for (String field : SUBJECT) {
            subject.put(field, r.get(field));
        }
        shop.put("step", "1");
        shop.put("subject_type", r.get("subject_type"));
    }

    /** Checks the account's fields (in the form's order) and saves them; the shop goes to audit. */
    private static void saveAccount(StubServer s, StubServer.Request r, Map<String, Object> shop, Map<String, Object> account) {
        if (s.first("wx_subjects", x -> x.get("shop_id").equals(shop.get("id"))) == null) {
            throw refuse("请先提交主体信息");
        }
        for (int i = 0; i < 2; i++) {
            if (empty(r.get(ACCOUNT[i]))) {
                throw refuse("请填写" + ACCOUNT_NAMES[i]);
            }
        }
        for (int i = 0; i < PHOTOS.length; i++) {
            if (list(r, PHOTOS[i]).isEmpty()) {
                throw refuse("请上传" + PHOTO_NAMES[i]);
            }
        }
        for (int i = 2; i < ACCOUNT.length; i++) {
            if (empty(r.get(ACCOUNT[i]))) {
                throw refuse("请填写" + ACCOUNT_NAMES[i]);
            }
        }
        for (String field : ACCOUNT) {
            account.put(field, r.get(field));
        }
        for (String field : PHOTOS) {
            account.put(field, list(r, field));
            account.put(field + "_url", list(r, field + "_url"));
        }
        if (account.get("id") == null) {
            s.insert("wx_accounts", account);
        }
        shop.put("step", "2");
        shop.put("status", "审核中");
        shop.put("audit_detail", null);
    }

    private static List<String> list(StubServer.Request r, String field) {
        List<String> values = new ArrayList<>();
        if (r.json != null && r.json.has(field) && r.json.get(field).isJsonArray()) {
            for (JsonElement value : r.json.getAsJsonArray(field)) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    /** The bytes of a multipart file part (its file name into name[0]), or a refusal. */
    static byte[] part(StubServer.Request r, String field, String[] name) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        String boundary = at < 0 ? null : "--" + type.substring(at + 9).replace("\"", "");
        for (int from = boundary == null ? -1 : text.indexOf(boundary); from >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", from);
            int next = text.indexOf(boundary, from + boundary.length());
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(from, headEnd);
            int file = head.indexOf("filename=\"");
            if (head.contains("name=\"" + field + "\"") && file >= 0) {
                name[0] = new String(head.substring(file + 10, head.indexOf('"', file + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                return Arrays.copyOfRange(r.body, headEnd + 4, next - 2);
            }
            from = next;
        }
        throw refuse("请选择文件");
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
