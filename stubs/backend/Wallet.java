package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Erp.array;
import static backend.Erp.str;
import static backend.Orders.intParam;
import static backend.Orders.now;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the wallet and its payment channel (Allinpay), and
 * the work orders (feedback). A user's earnings are the rebates a school settles to them (a test's
 * own call credit(...), as the school's ERP isn't here); the totals, details, records and
 * statistics are computed from them and from the user's cash-out applications. Money is never
 * paid out: a cash-out stays "processing" (Status 0) and holds its amount as settling.
 *  - the channel's checks answer from what the user set: the real name (MineArea's record), the pay
 *    password (MineArea's "_safetyCode") and the bank cards bound here;
 *  - binding a card needs the SMS code sent to the mobile given, a debit card number that passes
 *    the Luhn check and the user's own name; changing a bound card costs a fee (an unpaid order,
 *    so the card stays as it was);
 *  - the tax of a cash-out is withheld as labour remuneration (the rule's Explain): of each payment
 *    up to 4000 yuan 800 are deducted, above it 20%; the rest is taxed 20%, above 20000 at 30% less
 *    2000, above 50000 at 40% less 7000; the channel's fee is 1 yuan a payment;
 *  - the bank card OCR refuses (the number is typed in); the banks are data/allinpay/banks.json and
 *    the cash-out rule data/allinpay/rule.json.
 */
public final class Wallet {
    static final double FEE = 1.00;
    static final double CHANGE_CARD_FEE = 0.4;
    private static final Gson GSON = new Gson();

    private Wallet() {
    }

    /** Test only, for the school's ERP that isn't here: a rebate settled to the user's wallet. */
    public static void credit(BackendServer s, String userId, String product, String className, String areaName,
                              double amount, String okTime, String fromUserName) {
        JsonObject user = s.users.get(userId);
        JsonObject e = new JsonObject();
        e.addProperty("SerialNumber", "SN" + System.nanoTime() % 1000000000L);
        e.addProperty("OrderID", String.valueOf(System.nanoTime() % 100000000L));
        e.addProperty("OrderName", product);
        e.addProperty("GetAmount", amount);
        e.addProperty("OkTime", okTime);
        e.addProperty("Remark", product + "返利");
        e.addProperty("PayType", "WeChat");
        e.addProperty("State", 1);
        e.addProperty("FromUserName", fromUserName);
        e.addProperty("FromUserPhoto", "");
        e.addProperty("ParentUserName", user.get("NickName").getAsString());
        e.addProperty("ParentUserPhoto", "");
        e.addProperty("_class", className);
        e.addProperty("_area", areaName);
        array(user, "_earnings").add(e);
    }

    static void register(BackendServer s) {
        // ---------------------------------------------------------------- totals, details, records
        s.handle("/v1/wallet/count", call -> withUser(call, user -> ok(count(user))));
        s.handle("/v1/wallet/details", call -> withUser(call, user -> {
            List<JsonObject> flow = new ArrayList<>();
            for (JsonElement el : array(user, "_earnings")) {
                JsonObject e = el.getAsJsonObject();
                flow.add(entry("+" + money(e.get("GetAmount").getAsDouble()), e.get("Remark").getAsString(), e.get("OkTime").getAsString(),
                        e.get("GetAmount").getAsDouble()));
            }
            for (JsonElement el : array(user, "_cashouts")) {
                JsonObject c = el.getAsJsonObject();
                flow.add(entry("-" + money(c.get("Amount").getAsDouble()), "提现申请", c.get("AddTime").getAsString(), -c.get("Amount").getAsDouble()));
            }
            flow.sort((a, b) -> a.get("AddTime").getAsString().compareTo(b.get("AddTime").getAsString()));
            double balance = 0;
            for (JsonObject o : flow) {
                balance = round(balance + o.remove("_delta").getAsDouble());
                o.addProperty("Balance", balance);
            }
            List<JsonObject> month = new ArrayList<>();
            for (JsonObject o : flow) {
                if (o.get("AddTime").getAsString().startsWith(str(call.param("Month")))) {
                    month.add(0, o);
                }
            }
            return ok(page(month, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
        }));
        s.handle("/v1/wallet/earning/count", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            double all = 0;
            for (JsonElement el : array(user, "_earnings")) {
                JsonObject e = el.getAsJsonObject();
                if (e.get("OkTime").getAsString().startsWith(str(call.param("Month")))) {
                    list.add(0, Orders.visible(e));
                    all += e.get("GetAmount").getAsDouble();
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("AllMoney", money(all));
            info.addProperty("AllCount", list.size());
            info.add("List", page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
            return ok(info);
        }));
        s.handle("/v1/wallet/earning/statistic", call -> withUser(call, user -> ok(statistic(user, str(call.param("Time"))))));
        s.handle("/v1/wallet/income/class", call -> withUser(call, user -> ok(incomeByClass(user,
                str(call.param("StartTime")), str(call.param("EndTime"))))));
        s.handle("/v1/allinpay/task/records", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            double all = 0;
            for (JsonElement el : array(user, "_cashouts")) {
                JsonObject c = el.getAsJsonObject();
                if (c.get("AddTime").getAsString().startsWith(str(call.param("Month")))) {
                    list.add(0, Orders.visible(c));
                    all += c.get("Amount").getAsDouble();
                }
            }
            JsonObject records = new JsonObject();
            records.addProperty("AllMoney", money(all));
            records.addProperty("TransferRecordsNum", list.size());
            records.add("TransferRecords", page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
            return ok(records);
        }));

        // ---------------------------------------------------------------- the channel's checks
        s.handle("/v1/allinpay/realname/status", call -> withUser(call, user -> {
            JsonObject status = new JsonObject();
            boolean real = user.has("RealName") && user.has("IDCard");
            status.addProperty("State", real ? "Personal" : "NoApply");
            status.addProperty("AllowBindBankCard", "Limit");
            status.addProperty("Remark", real ? "" : "请先实名认证");
            return ok(status);
        }));
        // the app's own real-name status path answers the same
        s.handle("/v3/common/account/verifystatus", s.handlers.get("/v1/allinpay/realname/status"));
        s.handle("/v1/allinpay/account/check", call -> withUser(call, user -> {
            if (!user.has("_safetyCode")) {
                return BackendServer.envelope(200, "请先设置支付密码", "NoPayPassword");
            }
            if (!user.has("RealName") || !user.has("IDCard")) {
                return BackendServer.envelope(200, "您还未实名认证，请先实名认证", "NoAllinpayAudit");
            }
            if (array(user, "_bankCards").size() == 0) {
                return BackendServer.envelope(200, "请先绑定银行卡", "NoBindBankCard");
            }
            return BackendServer.envelope(200, "", "Success");
        }));
        // The receiving agreement is signed with the card's SMS confirmation: there is no link left to sign.
        s.handle("/v1/allinpay/bankcard/issign", call -> withUser(call, user -> ok("")));

        // ---------------------------------------------------------------- bank cards
        s.handle("/v1/allinpay/bank/list", call -> ok(readData("allinpay/banks.json")));
        s.handle("/v1/common/ocr/bankcard", call -> fail(201, "未识别到银行卡号，请手动输入"));
        s.handle("/v1/allinpay/bankcard/list", call -> withUser(call, user -> {
            double usable = count(user).get("NowAmount").getAsDouble();
            JsonArray cards = new JsonArray();
            for (JsonElement el : array(user, "_bankCards")) {
                JsonObject card = Orders.visible(el.getAsJsonObject());
                card.addProperty("CardUsableNum", usable);
                cards.add(card);
            }
            return ok(cards);
        }));
        s.handle("/v1/allinpay/bankcard/default", call -> withUser(call, user -> {
            JsonObject card = card(user, call.param("CardID"));
            if (card == null) {
                return fail(201, "银行卡不存在");
            }
            for (JsonElement el : array(user, "_bankCards")) {
                el.getAsJsonObject().addProperty("IsDef", el == card);
            }
            return BackendServer.envelope(200, "设置成功", "");
        }));
        s.handle("/v1/allinpay/bankcard/sendsms", call -> withUser(call, user -> {
            String mobile = call.param("Mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(201, "手机号码格式错误");
            }
            if (!user.has("RealName") || !str(call.param("RealName")).equals(user.get("RealName").getAsString())
                    || !str(call.param("IDCard")).equalsIgnoreCase(user.get("IDCard").getAsString())) {
                return fail(201, "开户信息与实名信息不一致");
            }
            call.server.newSmsCode(mobile);
            return BackendServer.envelope(200, "验证码已发送", "AP" + user.get("UserID").getAsString());
        }));
        s.handle("/v1/allinpay/bankcard/bind", call -> withUser(call, user -> {
            String mobile = str(call.param("Mobile"));
            String sms = call.server.smsCode(mobile);
            if (sms == null || !sms.equals(call.param("SmsCode"))) {
                return fail(201, "验证码错误");
            }
            if (!("AP" + user.get("UserID").getAsString()).equals(call.param("AllinpayUserID"))) {
                return fail(201, "请先获取验证码");
            }
            if (!user.has("RealName") || !user.get("RealName").getAsString().equals(call.param("AccountName"))) {
                return fail(201, "开户人须为实名认证本人");
            }
            String number = str(call.param("AccountNumber")).replace(" ", "");
            if (!luhn(number)) {
                return fail(201, "银行卡号有误");
            }
            if (str(call.param("MainBankName")).isEmpty() || str(call.param("SubBankName")).isEmpty()) {
                return fail(201, "请填写开户银行和支行");
            }
            JsonObject record = new JsonObject();
            record.addProperty("Name", call.param("AccountName"));
            record.addProperty("Number", number);
            record.addProperty("Bank", call.param("MainBankName"));
            record.addProperty("SubBank", call.param("SubBankName"));
            record.addProperty("AddTime", now());
            JsonObject data = new JsonObject();
            data.addProperty("RecordID", "BR" + System.nanoTime() % 1000000000L);
            JsonObject old = card(user, call.param("CardID"));
            if (old != null) {
                // Changing a bound card: it stays until the fee order is paid.
                record.add("_cardId", old.get("CardID"));
                record.add("_recordId", data.get("RecordID"));
                array(user, "_pendingBinds").add(record);
                data.addProperty("Fee", CHANGE_CARD_FEE);
                return BackendServer.envelope(200, "请支付换绑手续费", data);
            }
            JsonObject card = new JsonObject();
            card.addProperty("CardID", "CARD" + System.nanoTime() % 1000000000L);
            card.addProperty("AccountName", call.param("AccountName"));
            card.addProperty("AccountNumber", number);
            card.addProperty("MainBankName", call.param("MainBankName"));
            card.addProperty("CardType", str(call.param("CardType")).isEmpty() ? "Personal" : call.param("CardType"));
            card.addProperty("IsDef", array(user, "_bankCards").size() == 0);
            card.addProperty("_mobile", mobile);
            array(user, "_bankCards").add(card);
            array(user, "_bindRecords").add(record);
            data.addProperty("Fee", 0);
            return BackendServer.envelope(200, "绑定成功", data);
        }));
        s.handle("/v1/allinpay/bind/submitorder", call -> withUser(call, user -> {
            for (JsonElement el : array(user, "_pendingBinds")) {
                if (el.getAsJsonObject().get("_recordId").getAsString().equals(call.param("RecordID"))) {
                    JsonObject order = Orders.create(user, "bank.card.change", "银行卡换绑手续费", CHANGE_CARD_FEE, call.param("PayType"), false);
                    return ok(Payments.payInfo(call, order));
                }
            }
            return fail(201, "换绑记录不存在");
        }));
        s.handle("/v1/allinpay/bankcard/records", call -> withUser(call, user -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : array(user, "_bindRecords")) {
                list.add(Orders.visible(el.getAsJsonObject()));
            }
            return ok(list);
        }));

        // ---------------------------------------------------------------- cash-out
        s.handle("/v1/allinpay/task/rule", call -> ok(readData("allinpay/rule.json")));
        s.handle("/v1/allinpay/task/tax", call -> withUser(call, user -> {
            double amount = amount(call.param("Amount"));
            JsonObject card = card(user, call.param("CardID"));
            String refused = refuse(user, card, amount);
            if (refused != null) {
                return fail(201, refused);
            }
            return ok(tax(amount));
        }));
        s.handle("/v1/allinpay/task/cash", call -> withUser(call, user -> {
            if (!user.has("_safetyCode") || !user.get("_safetyCode").getAsString().equals(call.param("SafetyCode"))) {
                return fail(201, "支付密码错误");
            }
            double amount = amount(call.param("Amount"));
            JsonObject card = card(user, call.param("CardID"));
            String refused = refuse(user, card, amount);
            if (refused != null) {
                return fail(201, refused);
            }
            JsonObject tax = tax(amount);
            if (!tax.get("NextJson").getAsString().equals(call.param("NextJson"))) {
                return fail(201, "提现金额已变化，请重新计算");
            }
            cashOut(user, card, amount, tax, "");
            return BackendServer.envelope(200, "申请成功", "");
        }));
        s.handle("/v1/allinpay/task/apply", call -> withUser(call, user -> {
            if (!user.has("_safetyCode") || !user.get("_safetyCode").getAsString().equals(call.param("SafetyCode"))) {
                return fail(201, "支付密码错误");
            }
            double amount = amount(call.param("Amount"));
            JsonObject card = null;
            for (JsonElement el : array(user, "_bankCards")) {
                if (el.getAsJsonObject().get("IsDef").getAsBoolean()) {
                    card = el.getAsJsonObject();
                }
            }
            String refused = refuse(user, card, amount);
            if (refused != null) {
                return fail(201, refused);
            }
            cashOut(user, card, amount, tax(amount), str(call.param("EInvoiceURL")));
            return BackendServer.envelope(200, "申请成功", "");
        }));
        s.handle("/v1/allinpay/invoice/save", call -> withUser(call, user -> {
            if (str(call.param("EInvoiceURL")).isEmpty()) {
                return fail(201, "请上传发票");
            }
            for (JsonElement el : array(user, "_cashouts")) {
                if (el.getAsJsonObject().get("ApplyID").getAsString().equals(call.param("ApplyCode"))) {
                    el.getAsJsonObject().addProperty("EInvoiceURL", call.param("EInvoiceURL"));
                    return BackendServer.envelope(200, "提交成功", "");
                }
            }
            return fail(201, "提现申请不存在");
        }));

        // ---------------------------------------------------------------- work orders
        s.handle("/v1/workorder/submit", call -> withUser(call, user -> {
            String type = str(call.param("TaskType"));
            if (!type.matches("AppBug|DeviceBug|Demand|Suggest|Other")) {
                return fail(201, "请选择工单类型");
            }
            if (str(call.param("TaskDesc")).trim().isEmpty()) {
                return fail(201, "请输入问题描述");
            }
            JsonArray orders = array(user, "_workOrders");
            JsonObject order = new JsonObject();
            order.addProperty("TaskID", "W" + user.get("UserID").getAsString() + "-" + (orders.size() + 1));
            order.addProperty("TaskType", type);
            order.addProperty("TaskDesc", call.param("TaskDesc"));
            order.addProperty("TaskImgs", str(call.param("TaskImgs")));
            order.addProperty("State", 0);
            order.addProperty("CreateTime", now());
            order.addProperty("Remark", "");
            JsonObject log = new JsonObject();
            log.addProperty("LogID", 1);
            log.addProperty("DoUserName", user.get("NickName").getAsString());
            log.addProperty("DoStartTime", now());
            log.addProperty("DoEndTime", now());
            log.addProperty("DoRemark", "提交工单");
            log.addProperty("State", 0);
            log.addProperty("CreateTime", now());
            JsonArray logs = new JsonArray();
            logs.add(log);
            order.add("TaskOrderLog", logs);
            orders.add(order);
            return BackendServer.envelope(200, "提交成功", order.get("TaskID").getAsString());
        }));
        s.handle("/v1/workorder/records", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement el : array(user, "_workOrders")) {
                JsonObject o = el.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"TaskID", "TaskType", "TaskDesc", "State", "CreateTime"}) {
                    row.add(key, o.get(key));
                }
                list.add(0, row);
            }
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
        }));
        s.handle("/v1/workorder/details", call -> withUser(call, user -> {
            for (JsonElement el : array(user, "_workOrders")) {
                if (el.getAsJsonObject().get("TaskID").getAsString().equals(call.param("TaskID"))) {
                    return ok(el);
                }
            }
            return fail(201, "工单不存在");
        }));
    }

    // ------------------------------------------------------------------ money

    private static JsonObject count(JsonObject user) {
        double total = 0;
        double lock = 0;
        double out = 0;
        for (JsonElement el : array(user, "_earnings")) {
            total += el.getAsJsonObject().get("GetAmount").getAsDouble();
        }
        for (JsonElement el : array(user, "_cashouts")) {
            JsonObject c = el.getAsJsonObject();
            if (c.get("Status").getAsInt() == 2) {
                out += c.get("Amount").getAsDouble();
            } else if (c.get("Status").getAsInt() != 3) {
                lock += c.get("Amount").getAsDouble();
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("TotalAmount", round(total));
        count.addProperty("OutAmount", round(out));
        count.addProperty("LockAmount", round(lock));
        count.addProperty("NowAmount", round(total - out - lock));
        return count;
    }

    /** Why a cash-out of this amount to this card is refused, or null. */
    private static String refuse(JsonObject user, JsonObject card, double amount) throws Exception {
        JsonObject rule = readData("allinpay/rule.json").getAsJsonObject();
        if (card == null) {
            return "请选择收款银行卡";
        }
        if (amount < rule.get("MinAmount").getAsDouble() || amount > rule.get("MaxAmount").getAsDouble()) {
            return "单笔提现金额须在" + money(rule.get("MinAmount").getAsDouble()) + "元至" + money(rule.get("MaxAmount").getAsDouble()) + "元之间";
        }
        if (amount > count(user).get("NowAmount").getAsDouble() + 1e-9) {
            return "可提现金额不足";
        }
        return null;
    }

    /** The labour-remuneration tax and the fee of one cash-out (see the class comment). */
    static JsonObject tax(double amount) {
        double taxable = amount <= 4000 ? Math.max(0, amount - 800) : amount * 0.8;
        double tax;
        if (taxable <= 20000) {
            tax = taxable * 0.2;
        } else if (taxable <= 50000) {
            tax = taxable * 0.3 - 2000;
        } else {
            tax = taxable * 0.4 - 7000;
        }
        tax = round(tax);
        double fee = Math.min(FEE, round(amount - tax));
        JsonObject data = new JsonObject();
        data.addProperty("AllinpayAmount", round(amount - tax));
        data.addProperty("Fee", fee);
        data.addProperty("Tax", tax);
        data.addProperty("GetAmount", round(amount - tax - fee));
        data.addProperty("TaxDesc", "本次提现" + money(amount) + "元，按劳务报酬预扣个人所得税" + money(tax) + "元，"
                + "应纳税所得额" + money(round(taxable)) + "元。");
        JsonObject next = new JsonObject();
        next.addProperty("Amount", money(amount));
        next.addProperty("Tax", money(tax));
        next.addProperty("Fee", money(fee));
        data.addProperty("NextJson", next.toString());
        return data;
    }

    private static void cashOut(JsonObject user, JsonObject card, double amount, JsonObject tax, String invoice) {
        JsonObject c = new JsonObject();
        c.addProperty("ApplyID", "T" + System.nanoTime() % 1000000000L);
        c.add("Name", card.get("AccountName"));
        c.addProperty("Amount", amount);
        c.addProperty("AddTime", now());
        c.addProperty("OkTime", "");
        c.addProperty("Status", 0);
        c.add("CardType", card.get("CardType"));
        c.add("TaxInvoice", tax.get("Tax"));
        c.addProperty("EInvoiceURL", invoice);
        JsonObject bank = new JsonObject();
        bank.add("Name", card.get("AccountName"));
        bank.add("Bank", card.get("MainBankName"));
        bank.add("Number", card.get("AccountNumber"));
        c.add("BankCard", bank);
        JsonObject pay = new JsonObject();
        pay.add("PayAccount", card.get("AccountNumber"));
        pay.add("Amount", tax.get("GetAmount"));
        pay.add("Tax", tax.get("Tax"));
        pay.add("Fee", tax.get("Fee"));
        pay.addProperty("Remark", "提现");
        pay.addProperty("OkTime", "");
        pay.addProperty("Status", 0);
        pay.addProperty("InstPostscript", "");
        pay.addProperty("TradeAbstract", "提现");
        c.add("AllinpayRecords", pay);
        array(user, "_cashouts").add(c);
    }

    private static JsonObject card(JsonObject user, String cardId) {
        for (JsonElement el : array(user, "_bankCards")) {
            if (el.getAsJsonObject().get("CardID").getAsString().equals(cardId)) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    /** A 16 to 19 digit number whose last digit is its Luhn check digit. */
    static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ------------------------------------------------------------------ statistics

    /** A month ("yyyy-MM": by day) or a year ("yyyy": by month): total, tendency and the products. */
    private static JsonObject statistic(JsonObject user, String time) {
        boolean month = time.length() == 7;
        int slots = month ? daysIn(time) : 12;
        double[] amounts = new double[slots];
        int[] numbers = new int[slots];
        Map<String, double[]> products = new LinkedHashMap<>();
        double total = 0;
        int count = 0;
        for (JsonElement el : array(user, "_earnings")) {
            JsonObject e = el.getAsJsonObject();
            String ok = e.get("OkTime").getAsString();
            if (time.isEmpty() || !ok.startsWith(time)) {
                continue;
            }
            int i = Integer.parseInt(month ? ok.substring(8, 10) : ok.substring(5, 7)) - 1;
            double a = e.get("GetAmount").getAsDouble();
            amounts[i] += a;
            numbers[i]++;
            total += a;
            count++;
            double[] p = products.computeIfAbsent(e.get("OrderName").getAsString(), k -> new double[2]);
            p[0] += a;
            p[1]++;
        }
        JsonObject t = new JsonObject();
        t.addProperty("Amount", round(total));
        t.addProperty("Number", count);
        JsonArray tendencies = new JsonArray();
        for (int i = 0; i < slots; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("TimeName", String.format("%02d", i + 1));
            o.addProperty("Amount", round(amounts[i]));
            o.addProperty("Number", numbers[i]);
            tendencies.add(o);
        }
        List<JsonObject> seniorities = new ArrayList<>();
        for (Map.Entry<String, double[]> p : products.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Product", p.getKey());
            o.addProperty("Amount", round(p.getValue()[0]));
            o.addProperty("Number", (int) p.getValue()[1]);
            o.addProperty("Ratio", total == 0 ? 0 : round(p.getValue()[0] / total * 100));
            seniorities.add(o);
        }
        seniorities.sort((a, b) -> Double.compare(b.get("Amount").getAsDouble(), a.get("Amount").getAsDouble()));
        JsonObject data = new JsonObject();
        data.add("Total", t);
        data.add("Tendencies", tendencies);
        data.add("Seniorities", GSON.toJsonTree(seniorities));
        return data;
    }

    /** The earnings of [start, end] (yyyy-MM-dd) grouped by class, then area, then product. */
    private static JsonObject incomeByClass(JsonObject user, String start, String end) {
        Map<String, Map<String, Map<String, double[]>>> tree = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement el : array(user, "_earnings")) {
            JsonObject e = el.getAsJsonObject();
            String day = e.get("OkTime").getAsString().substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) {
                continue;
            }
            double a = e.get("GetAmount").getAsDouble();
            total += a;
            double[] p = tree.computeIfAbsent(e.get("_class").getAsString(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(e.get("_area").getAsString(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(e.get("OrderName").getAsString(), k -> new double[2]);
            p[0] += a;
            p[1]++;
        }
        JsonArray classes = new JsonArray();
        for (Map.Entry<String, Map<String, Map<String, double[]>>> c : tree.entrySet()) {
            JsonArray areas = new JsonArray();
            double[] cSum = new double[2];
            for (Map.Entry<String, Map<String, double[]>> a : c.getValue().entrySet()) {
                JsonArray products = new JsonArray();
                double[] aSum = new double[2];
                for (Map.Entry<String, double[]> p : a.getValue().entrySet()) {
                    aSum[0] += p.getValue()[0];
                    aSum[1] += p.getValue()[1];
                    products.add(group(p.getKey(), p.getValue(), 0, null));
                }
                for (JsonElement p : products) {
                    ratio(p.getAsJsonObject(), aSum[0]);
                }
                cSum[0] += aSum[0];
                cSum[1] += aSum[1];
                areas.add(group(a.getKey(), aSum, 0, products));
            }
            for (JsonElement a : areas) {
                ratio(a.getAsJsonObject(), cSum[0]);
            }
            classes.add(group(c.getKey(), cSum, total, areas));
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalAmount", round(total));
        data.add("ClassGroups", classes);
        return data;
    }

    private static JsonObject group(String name, double[] sum, double of, JsonArray children) {
        JsonObject g = new JsonObject();
        g.addProperty("Name", name);
        g.addProperty("TotalAmount", round(sum[0]));
        g.addProperty("TotalUserNum", (int) sum[1]);
        ratio(g, of);
        if (children != null) {
            g.add(children.size() > 0 && children.get(0).getAsJsonObject().has("ProductGroups") ? "AreaGroups" : "ProductGroups", children);
        }
        return g;
    }

    private static void ratio(JsonObject g, double of) {
        g.addProperty("Ratio", of == 0 ? 0 : round(g.get("TotalAmount").getAsDouble() / of * 100));
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject entry(String amount, String remark, String time, double delta) {
        JsonObject o = new JsonObject();
        o.addProperty("Amount", amount);
        o.addProperty("Remark", remark);
        o.addProperty("AddTime", time);
        o.addProperty("_delta", delta);
        return o;
    }

    private static int daysIn(String month) {
        return java.time.YearMonth.parse(month).lengthOfMonth();
    }

    private static JsonArray page(List<JsonObject> all, int pageNum, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private static double amount(String text) {
        try {
            return round(Double.parseDouble(str(text)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
