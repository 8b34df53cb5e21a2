package com.mivalio.lubangbang.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.SearchApi.id;
import static com.mivalio.lubangbang.server.SearchApi.money;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's money: the user's bank cards ("bank_cards"; banks from seed "wx_banks",
 * bank_code being the bank's id), the funds and withdrawals ("withdrawals"), and the bills of the
 * user's purchase orders ("purorders", each with its payments in pay_logs). The balance is the
 * paid orders of the user's shop ("orders" and "shop_orders" rows with no trade_status or
 * 已付款, goods_total_money or money) less what the user has withdrawn.
 */
public class MoneyApi {
    private static final String[] CARD = {"bank_account_name", "user_tel", "bank_name", "bank_card_no", "bank_branch_name",
            "is_default", "bank_code", "bank_card_type", "bank_line_no", "bank_proy", "bank_city"};

    static void register(StubServer s) {
        s.on("app_user_bank", r -> s.first("bank_cards", c -> mine(r, c) && "1".equals(c.get("is_default"))));
        s.on("app_bank_list_capital", r -> s.select("bank_cards", c -> mine(r, c)));
        s.on("app_sel_bank_capital", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bank : s.seed.get("wx_banks")) {
                if (empty(r.get("keywords")) || bank.get("bank_name").toString().contains(r.get("keywords"))) {
                    found.add(row("bank_name", bank.get("bank_name"), "bank_code", id(bank.get("id"))));
                }
            }
            return found;
        });
        s.on("app_add_bank_capital", r -> {
            Map<String, Object> card = row("user_id", r.userId());
            fill(s, r, card);
            s.insert("bank_cards", card);
            return null;
        });
        s.on("app_set_bank_capital", r -> {
            Map<String, Object> card = s.byId("bank_cards", r.get("id"));
            if (!mine(r, card)) {
                throw refuse("记录不存在");
            }
            fill(s, r, card);
            return null;
        });
        // Binds a card by its holder's identity; the number does not tell the bank.
        s.on("add_bank_overall", r -> {
            if (empty(r.get("name")) || r.get("idCard") == null || !r.get("idCard").matches("\\d{17}[\\dXx]")) {
                throw refuse("请填写持卡人姓名和18位身份证号");
            }
            Map<String, Object> card = row("user_id", r.userId(), "bank_account_name", r.get("name"), "user_tel", r.get("phone"),
                    "bank_card_no", r.get("bankCard"), "id_card", r.get("idCard"), "front_cert_img", r.get("frontCertImg"),
                    "back_cert_img", r.get("backCertImg"));
            check(s, r, card);
            return s.insert("bank_cards", card);
        });
        s.on("app_withdrawal_capital", r -> {
            double income = income(s, r), withdrawn = withdrawn(s, r);
            return row("income", money(income), "withdrawn", money(withdrawn), "balance", money(income - withdrawn));
        });
        s.on("withdraw", r -> withdraw(s, r, s.first("bank_cards", c -> mine(r, c) && "1".equals(c.get("is_default"))), r.get("money"), null));
        s.on("app_cash_out_capital", r -> {
            Map<String, Object> card = empty(r.get("bank_id")) ? null
                    : s.first("bank_cards", c -> mine(r, c) && id(c.get("id")).equals(r.get("bank_id")));
            return withdraw(s, r, card, r.get("cash"), r.get("pull_type"));
        });
        s.on("app_withdrawal_list_capital", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : s.select("withdrawals", w -> mine(r, w))) {
                if (empty(r.get("status")) || r.get("status").equals(w.get("status"))) {
                    rows.add(0, w);
                }
            }
            return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("app_billlist_purorder", r -> {
            List<Map<String, Object>> bills = new ArrayList<>();
            for (Map<String, Object> order : s.select("purorders", o -> mine(r, o))) {
                if (empty(r.get("keywords")) || String.valueOf(order.get("order_code")).contains(r.get("keywords"))) {
                    Map<String, Object> shop = s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
                    Map<String, Object> bill = bill(order);
                    bill.put("id", order.get("id"));
                    bill.put("shop_name", shop == null ? null : shop.get("name"));
                    bill.put("created_at", order.get("created_at"));
                    bills.add(0, bill);
                }
            }
            return row("total", bills.size(), "data", StubServer.page(bills, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("app_paydeatil_purorder", r -> {
            Map<String, Object> order = s.byId("purorders", r.get("id"));
            if (!mine(r, order)) {
                throw refuse("记录不存在");
            }
            return bill(order);
        });
    }

    static boolean mine(StubServer.Request r, Map<String, Object> row) {
        return r.userId().equals(row.get("user_id"));
    }

    /** Copies the card fields of the request, checks them, and keeps one default card. */
    private static void fill(StubServer s, StubServer.Request r, Map<String, Object> card) {
        for (String field : CARD) {
            if (r.get(field) != null) {
                card.put(field, r.get(field));
            }
        }
        Map<String, Object> bank = null;
        for (Map<String, Object> b : s.seed.get("wx_banks")) {
            bank = id(b.get("id")).equals(card.get("bank_code")) ? b : bank;
        }
        if (empty((String) card.get("bank_account_name")) || bank == null) {
            throw refuse("请填写开户名并选择开户银行");
        }
        card.put("bank_name", bank.get("bank_name"));
        check(s, r, card);
    }

    private static void check(StubServer s, StubServer.Request r, Map<String, Object> card) {
        if (card.get("bank_card_no") == null || !card.get("bank_card_no").toString().matches("\\d{12,19}")) {
            throw refuse("银行卡号应为12到19位数字");
        }
        List<Map<String, Object>> cards = s.select("bank_cards", c -> mine(r, c) && c != card);
        if (cards.isEmpty()) {
            card.put("is_default", "1");
        } else if ("1".equals(card.get("is_default"))) {
            cards.forEach(c -> c.put("is_default", "0"));
        } else {
            card.put("is_default", "0");
        }
    }

    private static Object withdraw(StubServer s, StubServer.Request r, Map<String, Object> card, String cash, String pullType) {
        if (card == null) {
            throw refuse("请先选择银行卡");
        }
        double amount;
        try {
            amount = Double.parseDouble(cash);
        } catch (NumberFormatException | NullPointerException e) {
            throw refuse("请输入提现金额");
        }
        if (amount <= 0) {
            throw refuse("请输入提现金额");
        }
        if (amount > income(s, r) - withdrawn(s, r) + 0.005) {
            throw refuse("提现金额不能大于可提现余额");
        }
        s.insert("withdrawals", row("user_id", r.userId(), "bank_id", card.get("id"), "bank_name", card.get("bank_name"),
                "bank_card_no", card.get("bank_card_no"), "money", money(amount), "pull_type", pullType, "status", "0",
                "status_name", "审核中", "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date())));
        return null;
    }

    /** The paid orders of the user's shop. */
    private static double income(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        double income = 0;
        for (String table : new String[]{"orders", "shop_orders"}) {
            for (Map<String, Object> o : s.table(table)) {
                Object status = o.get("trade_status"), amount = o.containsKey("goods_total_money") ? o.get("goods_total_money") : o.get("money");
                if (shop != null && shop.get("id").equals(o.get("shop_id")) && (status == null || "已付款".equals(status))) {
                    income += Double.parseDouble(String.valueOf(amount));
                }
            }
        }
        return income;
    }

    private static double withdrawn(StubServer s, StubServer.Request r) {
        double sum = 0;
        for (Map<String, Object> w : s.select("withdrawals", w -> mine(r, w))) {
            sum += Double.parseDouble((String) w.get("money"));
        }
        return sum;
    }

    /** A purchase order's amounts and its payments, each with its order and share of the total. */
    private static Map<String, Object> bill(Map<String, Object> order) {
        double total = Double.parseDouble(String.valueOf(order.get("total_money"))), paid = 0;
        List<Map<String, Object>> logs = new ArrayList<>();
        Object stored = order.get("pay_logs");
        for (Object o : stored instanceof List ? (List<?>) stored : new ArrayList<>()) {
            Map<?, ?> pay = (Map<?, ?>) o;
            double amount = Double.parseDouble(String.valueOf(pay.get("trade_amount")));
            paid += amount;
            logs.add(row("rank", "第" + (logs.size() + 1) + "笔付款", "trade_amount", money(amount), "remark", pay.get("remark"),
                    "percent", total > 0 ? money(amount * 100 / total) + "%" : "-", "create_time", pay.get("created_at")));
        }
        return row("order_code", order.get("order_code"), "total_money", money(total), "paid_money", money(paid),
                "unpaid_money", money(total - paid), "pay_logs", logs);
    }
}
