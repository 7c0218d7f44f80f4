/*
 * Serves the order paths by keeping each order as a JSON object appended to its user's "_orders"
 * array, so the array is in creation order and the list handler walks it backwards, ten per page.
 * Every handler first goes through withUser, which answers code 999 when the call has no signed-in
 * user. The add-order handlers take a price from a data file or from the user's arrears, call
 * create(), store what was bought in underscore fields and hand the order to Payments.payInfo.
 * visible() drops every underscore field before an order is sent. pay() later reads _type and
 * those fields to credit the buyer, and throws when no user holds an unpaid order with that id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the user's orders and what paying them brings.
 * Every order lives in its user's hidden "_orders" list (create() makes one; the add-order paths
 * of other areas can use it too). A billing service that was never paid: an order stays unpaid
 * (State 0) until a test's own call pay(server, orderId) marks it paid, which then credits what
 * was bought (gold, shared teaching minutes, an arrear settled). Only a paid order that allows it
 * can be refunded; the request waits for the school's audit (State 2, AuditState 1).
 */
public final class Orders {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);
    private static final int PAGE = 10;

    private Orders() {
    }

    static void register(BackendServer s) {
        s.handle("/v1/user/orders", call -> withUser(call, user -> {
            int page = Math.max(1, intParam(call, "PageNum", 1));
            JsonArray all = orders(user);
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * PAGE; i >= 0 && list.size() < PAGE; i--) {
                list.add(visible(all.get(i).getAsJsonObject()));
            }
            return ok(list);
        }));
        s.handle("/v1/user/ordersdetails", call -> withUser(call, user -> {
            JsonObject order = find(user, call.param("OrderID"));
            return order == null ? fail(201, "订单不存在") : ok(visible(order));
        }));
        s.handle("/v1/user/orders/applyrefund", call -> withUser(call, user -> {
            JsonObject order = find(user, call.param("OrderID"));
            if (order == null) {
                return fail(201, "订单不存在");
            }
            if (order.get("State").getAsInt() != 1 || order.get("AllowRefund").getAsInt() != 1 || order.has("RefundInfo")) {
                return fail(201, "该订单不支持退款");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("ApplyOrderID", order.get("OrderID").getAsString());
            refund.addProperty("ApplyOrderName", order.get("OrderName").getAsString());
            refund.addProperty("ApplyOrderAmount", order.get("Amount").getAsDouble());
            refund.addProperty("ApplyOrderPayType", order.get("PayType").getAsString());
            refund.addProperty("ApplyOrderPayTime", order.get("OkTime").getAsString());
            refund.addProperty("ApplyReason", call.param("ApplyReason"));
            refund.addProperty("ApplyRemark", call.param("ApplyRemark"));
            refund.addProperty("ApplyTime", now());
            refund.addProperty("AuditState", 1);
            order.add("RefundInfo", refund);
            order.addProperty("State", 2);
            return ok("");
        }));
        s.handle("/v1/user/currency/addorder", call -> withUser(call, user -> {
            int num = intParam(call, "Num", 0);
            JsonObject item = null;
            for (JsonElement e : readData("v1/currency/list.json").getAsJsonObject().getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("Number").getAsInt() == num) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                return fail(201, "套餐不存在");
            }
            JsonObject order = create(user, "gold", "练车券购买" + num * 100 + "张", item.get("Price").getAsDouble(), call.param("PayType"), false);
            order.addProperty("_num", num);
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/skws/coach/time/addorder", call -> withUser(call, user -> {
            JsonObject share = share(call.param("CoachUserID"), intParam(call, "BuyType", 0));
            if (share == null || share.get("UsableNum").getAsInt() <= 0) {
                return fail(201, "该分享已失效");
            }
            JsonObject order = create(user, "coach.time", (share.get("Subject").getAsInt() == 2 ? "共享教学科目二" : "共享教学科目三")
                    + share.get("TimeNum").getAsInt() + "分钟", share.get("Price").getAsDouble(), call.param("PayType"), false);
            order.addProperty("_minutes", share.get("TimeNum").getAsInt());
            order.addProperty("_subject", share.get("Subject").getAsInt());
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/user/nopayorder/addorder", call -> withUser(call, user -> {
            if (!user.has("_noPayOrder") || user.get("_noPayOrder").isJsonNull()) {
                return fail(201, "暂无欠费订单");
            }
            JsonObject arrears = user.getAsJsonObject("_noPayOrder");
            JsonObject order = create(user, "no.pay.order", "练车欠费补缴", arrears.get("arrearage").getAsDouble(), call.param("PayType"), false);
            order.addProperty("_ordercode", arrears.get("ordercode").getAsString());
            return ok(Payments.payInfo(call, order));
        }));
    }

    /** A new unpaid order of the user (type tells pay() what to credit). */
    public static JsonObject create(JsonObject user, String type, String name, double amount, String payType, boolean refundable) {
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", String.valueOf(NEXT.incrementAndGet()));
        order.addProperty("OrderName", name);
        order.addProperty("State", 0);
        order.addProperty("Amount", amount);
        order.addProperty("AddTime", now());
        order.addProperty("OkTime", "");
        order.addProperty("PayType", payType == null ? "" : payType);
        order.addProperty("PayTypeName", "");
        order.addProperty("AllowRefund", refundable ? 1 : 0);
        order.addProperty("_type", type);
        orders(user).add(order);
        return order;
    }

    /** An order made for a user by id (for an area whose order isn't made here, or a test). */
    public static String create(BackendServer s, String userId, String type, String name, double amount, boolean refundable) {
        return create(s.users.get(userId), type, name, amount, "WeChat", refundable).get("OrderID").getAsString();
    }

    /** Test only: the order was paid; what it bought is credited to its user. */
    public static void pay(BackendServer s, String orderId) {
        for (JsonObject user : s.users.values()) {
            JsonObject order = find(user, orderId);
            if (order == null || order.get("State").getAsInt() != 0) {
                continue;
            }
            order.addProperty("State", 1);
            order.addProperty("OkTime", now());
            order.addProperty("PayTypeName", "微信支付");
            switch (order.get("_type").getAsString()) {
                case "gold":
                    MineArea.addGold(user, order.get("_num").getAsInt(), "购买练车券");
                    break;
                case "coach.time":
                    user.addProperty("_coachMinutes" + order.get("_subject").getAsInt(), intOf(user, "_coachMinutes" + order.get("_subject").getAsInt()) + order.get("_minutes").getAsInt());
                    break;
                case "no.pay.order":
                    user.remove("_noPayOrder");
                    break;
                default:
                    break;
            }
            return;
        }
        throw new IllegalArgumentException("no unpaid order " + orderId);
    }

    /** Test only, for the training terminal that isn't here: a practice left unpaid. */
    public static void setArrears(BackendServer s, String userId, double arrearage, int minutes, String plateNo) {
        JsonObject arrears = new JsonObject();
        arrears.addProperty("plateno", plateNo);
        arrears.addProperty("ordercode", String.valueOf(NEXT.incrementAndGet()));
        arrears.addProperty("minutes", minutes);
        arrears.addProperty("amount", arrearage);
        arrears.addProperty("arrearage", arrearage);
        arrears.addProperty("ts", System.currentTimeMillis() / 1000);
        arrears.addProperty("beginTime", now());
        arrears.add("details", new JsonArray());
        s.users.get(userId).add("_noPayOrder", arrears);
    }

    /** The user's orders, oldest first (made on first use). */
    public static JsonArray orders(JsonObject user) {
        if (!user.has("_orders")) {
            user.add("_orders", new JsonArray());
        }
        return user.getAsJsonArray("_orders");
    }

    static JsonObject find(JsonObject user, String orderId) {
        for (JsonElement e : orders(user)) {
            if (e.getAsJsonObject().get("OrderID").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject share(String coachId, int subject) throws Exception {
        for (JsonElement e : readData("mine/coach-shares.json").getAsJsonArray()) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("CoachId").getAsString().equals(coachId) && share.get("Subject").getAsInt() == subject) {
                return share;
            }
        }
        return null;
    }

    static JsonObject visible(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue());
            }
        }
        return copy;
    }

    static JsonElement readData(String name) throws Exception {
        File file = new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"), name);
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    static int intParam(BackendServer.Call call, String name, int otherwise) {
        String value = call.param(name);
        try {
            return value == null ? otherwise : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int intOf(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsInt() : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    interface UserAction {
        JsonObject run(JsonObject user) throws Exception;
    }

    static JsonObject withUser(BackendServer.Call call, UserAction action) throws Exception {
        JsonObject user = call.user();
        return user == null ? fail(999, "登录已失效，请重新登录") : action.run(user);
    }
}
