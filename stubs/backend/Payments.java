package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the payment service the app's PayDialog talks to,
 * a billing service that was never paid. An add-order answers the order id and the pay data the
 * app hands to the payer app (the address of a QR pay page for Alipay, which the payer would open
 * and this stand-in does not serve; the mini-program parameters for WeChat); the
 * order then stays unpaid (State 0) unless a test's own call Orders.pay marks it paid, so the order
 * query answers 0 (unpaid), or 1 once paid. Cancelling an unpaid order sets it to State 4. The
 * training page's order query and cancel (v1/order/query, v1/order/cancel) are the same. VIP:
 * the packages are data/vip/rules.json; a paid VIP order opens VIP for its months from its payment
 * day, else VIP stays as the user's record says (not open, unless a test opened it).
 */
final class Payments {
    static final String VIP = "vip";

    private Payments() {
    }

    static void register(BackendServer s) {
        s.handle("/v1/common/order/query", call -> withUser(call, user -> {
            JsonObject order = Orders.find(user, call.param("OrderID"));
            if (order == null) {
                return fail(201, "订单不存在");
            }
            boolean paid = order.get("State").getAsInt() == 1;
            return BackendServer.envelope(200, paid ? "支付成功" : "订单未支付", paid ? 1 : 0);
        }));
        s.handle("/v1/common/order/cancelpay", call -> withUser(call, user -> {
            JsonObject order = Orders.find(user, call.param("OrderID"));
            if (order == null) {
                return fail(201, "订单不存在");
            }
            if (order.get("State").getAsInt() != 0) {
                return BackendServer.envelope(200, "订单已支付，无法取消", 0);
            }
            order.addProperty("State", 4);
            return BackendServer.envelope(200, "已取消支付", 1);
        }));
        // the training page's PayConfirmDialog (HttpApi) asks the same of the same orders
        s.handle("/v1/order/query", s.handlers.get("/v1/common/order/query"));
        s.handle("/v1/order/cancel", s.handlers.get("/v1/common/order/cancelpay"));
        s.handle("/v2/user/vip/rules", call -> ok(readData("vip/rules.json")));
        s.handle("/v2/user/vip/addorder", call -> withUser(call, user -> {
            int months = intParam(call, "TimeNum", 0);
            for (JsonElement e : readData("vip/rules.json").getAsJsonArray()) {
                JsonObject rule = e.getAsJsonObject();
                if (rule.get("TimeNum").getAsInt() == months) {
                    JsonObject order = Orders.create(user, VIP, "理论VIP" + months + "个月", rule.get("CurrentPrice").getAsDouble(), call.param("PayType"), false);
                    order.addProperty("_months", months);
                    return ok(payInfo(call, order));
                }
            }
            return fail(201, "会员类型不存在");
        }));
        BackendServer.Handler isOpen = s.handlers.get("/v2/user/vip/isopen");
        s.handle("/v2/user/vip/isopen", call -> {
            JsonObject user = call.user();
            if (user != null) {
                openPaidVip(call.server, user);
            }
            return isOpen.handle(call);
        });
    }

    /** A paid VIP order opens VIP (the user's "_vip" record) from its payment day for its months. */
    static void openPaidVip(BackendServer s, JsonObject user) {
        String open = "";
        String end = "";
        for (JsonObject order : Videos.paid(user)) {
            if (VIP.equals(order.get("_type").getAsString())) {
                String from = order.get("OkTime").getAsString().substring(0, 10);
                open = open.isEmpty() ? from : open;
                end = Videos.later(end, Videos.expiry(order, order.get("_months").getAsInt()));
            }
        }
        if (!end.isEmpty() && end.compareTo(Videos.day(0)) >= 0) {
            s.setVipOpen(user.get("UserID").getAsString(), end);
            user.getAsJsonObject("_vip").addProperty("OpenTime", open);
        }
    }

    /** What the app hands to the payer for this order, by its pay type. */
    static JsonObject payInfo(BackendServer.Call call, JsonObject order) {
        String id = order.get("OrderID").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("PayType", order.get("PayType").getAsString());
        info.addProperty("OrderID", id);
        if ("AllinpayZfbQr".equals(order.get("PayType").getAsString())) {
            Map<String, String> headers = call.headers;
            info.addProperty("PayData", "http://" + headers.getOrDefault("host", "127.0.0.1") + "/pay/qr?OrderID=" + id);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("orderId", id);
            data.addProperty("amount", order.get("Amount").getAsString());
            info.addProperty("PayData", data.toString());
        }
        return info;
    }
}
