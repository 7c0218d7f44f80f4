/*
 * Registers the Life tab handlers. The circle and recharge files are read once at registration and
 * held by the handlers, so a post's ViewNum increase lasts across calls, while the ads and coupon
 * files are fetched through readData on each call. Circle membership lives only on each user
 * object, as a "_circles" list of IDs made on first use. A circle's TotalUserNum is the file's
 * count plus the users, across all users the server holds, whose list has its ID. A recharge order
 * keeps the phone and face value on the order, and the record list rebuilds each record from those
 * fields in reverse of the user's order list. It maps order State 1, 0 and any other value to
 * record State 2, 1 and 4, and takes the discount as face value minus amount rounded to cents (50
 * and 49.5 give 0.5).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the Life tab.
 *  - Ads: /v2/ads/all answers the data file v2/ads/all.json with its AreaList cut to the ads of
 *    the area asked for (an ad's "Area" is a province, city or district code; "000000": none);
 *    an ad opened is logged in its user's "_adVisits" (its ADID).
 *  - Circles and their posts (data/life/circles.json): a user joins a circle (circleuser/add) and
 *    leaves it (circle/edit/key Delete); the list is of the circles joined, or owned (IsMy); a
 *    post with a coupon carries the store coupon (data/store/coupons.json); opening a post counts
 *    a view.
 *  - Phone recharge: the carrier of a mobile from its prefix, the prices of that carrier
 *    (data/life/recharge.json), an order per recharge (Orders, unpaid until a test pays it) and
 *    the records made from those orders, by month. Topping up at the carrier is not done here: a
 *    paid record stays "recharging".
 */
final class Life {
    static final String RECHARGE = "mobile.recharge";

    private Life() {
    }

    static void register(BackendServer s) throws IOException {
        JsonObject circles = Videos.data("life/circles.json").getAsJsonObject();
        JsonObject recharge = Videos.data("life/recharge.json").getAsJsonObject();

        s.handle("/v2/ads/all", call -> {
            JsonObject answer = readData("v2/ads/all.json").getAsJsonObject();
            JsonObject data = answer.getAsJsonObject("data");
            String area = Videos.str(call.param("AreaCode"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("AreaList")) {
                String adArea = e.getAsJsonObject().has("Area") ? e.getAsJsonObject().get("Area").getAsString() : "";
                String prefix = adArea.replaceAll("(00)+$", "");
                if (!prefix.isEmpty() && area.startsWith(prefix)) {
                    mine.add(e);
                }
            }
            data.add("AreaList", mine);
            return answer;
        });

        s.handle("/v2/ads/add/visitlog", call -> {
            JsonObject data = readData("v2/ads/all.json").getAsJsonObject().getAsJsonObject("data");
            int id = intParam(call, "ADID", -1);
            for (String list : new String[]{"DefList", "AreaList"}) {
                for (JsonElement e : data.getAsJsonArray(list)) {
                    if (e.getAsJsonObject().get("ADID").getAsInt() == id) {
                        JsonObject user = call.user();
                        if (user != null) {
                            if (!user.has("_adVisits")) {
                                user.add("_adVisits", new JsonArray());
                            }
                            user.getAsJsonArray("_adVisits").add(id);
                        }
                        return ok("");
                    }
                }
            }
            return fail(201, "广告不存在");
        });

        // ---------------------------------------------------------------- circles
        s.handle("/v1/circle/list", call -> withUser(call, user -> {
            boolean own = Boolean.parseBoolean(call.param("IsMy"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : circles.getAsJsonArray("Circles")) {
                if (own ? e.getAsJsonObject().get("UserID").getAsString().equals(user.get("UserID").getAsString())
                        : joined(user).contains(e.getAsJsonObject().get("CircleID"))) {
                    list.add(circle(call.server, e.getAsJsonObject()));
                }
            }
            return ok(list);
        }));
        s.handle("/v1/circle/details", call -> {
            JsonObject circle = find(circles.getAsJsonArray("Circles"), "CircleID", intParam(call, "CircleID", -1));
            return circle == null ? fail(201, "圈子不存在") : ok(circle(call.server, circle));
        });
        s.handle("/v1/circleuser/add", call -> withUser(call, user -> {
            JsonObject circle = find(circles.getAsJsonArray("Circles"), "CircleID", intParam(call, "CircleID", -1));
            if (circle == null) {
                return fail(201, "圈子不存在");
            }
            if (!joined(user).contains(circle.get("CircleID"))) {
                joined(user).add(circle.get("CircleID"));
            }
            return BackendServer.envelope(200, "已加入圈子", "");
        }));
        s.handle("/v1/circle/edit/key", call -> withUser(call, user -> {
            JsonObject circle = find(circles.getAsJsonArray("Circles"), "CircleID", intParam(call, "CircleID", -1));
            if (circle == null || !"Delete".equals(call.param("Key"))) {
                return fail(201, "参数错误");
            }
            if (!joined(user).remove(circle.get("CircleID"))) {
                return fail(201, "您不在该圈子中");
            }
            return BackendServer.envelope(200, "已退出圈子", "");
        }));
        s.handle("/v1/circletrends/page", call -> withUser(call, user -> {
            int circleId = intParam(call, "CircleID", 0);
            String keyWord = Videos.str(call.param("KeyWord"));
            String review = Videos.str(call.param("ReviewStatus"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : circles.getAsJsonArray("Trends")) {
                JsonObject trend = e.getAsJsonObject();
                if ((circleId == 0 || circleId == trend.get("CircleID").getAsInt())
                        && (review.isEmpty() || review.equals(trend.get("ReviewStatus").getAsString()))
                        && (trend.get("Title").getAsString().contains(keyWord) || trend.get("Describe").getAsString().contains(keyWord))) {
                    list.add(trend(circles, trend));
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("TotalNum", list.size());
            page.add("PageList", Videos.page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
            return ok(page);
        }));
        s.handle("/v1/circletrends/details", call -> withUser(call, user -> {
            JsonObject trend = find(circles.getAsJsonArray("Trends"), "ID", intParam(call, "TrendsID", intParam(call, "ID", -1)));
            if (trend == null) {
                return fail(201, "动态不存在");
            }
            trend.addProperty("ViewNum", trend.get("ViewNum").getAsInt() + 1);
            return ok(trend(circles, trend));
        }));

        // ---------------------------------------------------------------- phone recharge
        s.handle("/v1/user/recharge/homeinfo", call -> {
            String phone = Videos.str(call.param("Phone"));
            String isp = isp(phone);
            JsonObject home = new JsonObject();
            home.addProperty("PhoneNum", phone);
            home.addProperty("PhoneIsp", isp);
            home.add("PriceList", isp.isEmpty() ? new JsonArray() : recharge.getAsJsonObject("Prices").get(isp));
            home.add("Describe", recharge.get("Describe"));
            home.addProperty("NotChargeTxt", "");
            return ok(home);
        });
        s.handle("/v1/user/phone/isp", call -> {
            String isp = isp(Videos.str(call.param("Phone")));
            return isp.isEmpty() ? fail(201, "手机号无效") : ok(isp);
        });
        s.handle("/v1/user/phonebill/addorder", call -> withUser(call, user -> {
            String phone = Videos.str(call.param("Phone"));
            String isp = isp(phone);
            if (isp.isEmpty()) {
                return fail(201, "手机号无效");
            }
            JsonObject price = null;
            for (JsonElement e : recharge.getAsJsonObject("Prices").getAsJsonArray(isp)) {
                if (e.getAsJsonObject().get("ID").getAsString().equals(call.param("PriceID"))) {
                    price = e.getAsJsonObject();
                }
            }
            if (price == null) {
                return fail(201, "该面额暂不可充值");
            }
            int denomination = price.get("DenominationPrice").getAsInt();
            JsonObject order = Orders.create(user, RECHARGE, "话费充值" + denomination + "元",
                    price.get("DiscountPrice").getAsDouble(), call.param("PayType"), false);
            order.addProperty("_phone", phone);
            order.addProperty("_denomination", denomination);
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/user/phonebill/orders", call -> withUser(call, user -> {
            String month = Videos.str(call.param("Month"));
            List<JsonObject> list = new ArrayList<>();
            JsonArray orders = Orders.orders(user);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (RECHARGE.equals(order.get("_type").getAsString()) && order.get("AddTime").getAsString().startsWith(month)) {
                    list.add(record(order));
                }
            }
            return ok(Videos.page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
        }));
    }

    /** The circles the user is in (made on first use). */
    private static JsonArray joined(JsonObject user) {
        if (!user.has("_circles")) {
            user.add("_circles", new JsonArray());
        }
        return user.getAsJsonArray("_circles");
    }

    private static JsonObject circle(BackendServer s, JsonObject circle) {
        JsonObject copy = circle.deepCopy();
        int members = 0;
        for (JsonObject user : s.users.values()) {
            if (user.has("_circles") && user.getAsJsonArray("_circles").contains(circle.get("CircleID"))) {
                members++;
            }
        }
        copy.addProperty("TotalUserNum", circle.get("TotalUserNum").getAsInt() + members);
        return copy;
    }

    /** A post with its circle's name and, when it offers one, the store coupon. */
    private static JsonObject trend(JsonObject circles, JsonObject trend) throws Exception {
        JsonObject copy = trend.deepCopy();
        JsonObject circle = find(circles.getAsJsonArray("Circles"), "CircleID", trend.get("CircleID").getAsInt());
        copy.addProperty("CircleName", circle == null ? "" : circle.get("CircleName").getAsString());
        int couponId = trend.get("CouponID").getAsInt();
        if (couponId > 0) {
            JsonObject coupon = find(readData("store/coupons.json").getAsJsonArray(), "CouponID", couponId);
            if (coupon != null) {
                JsonObject json = coupon.deepCopy();
                StringBuilder stores = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                for (JsonElement e : coupon.getAsJsonArray("StoreInfos")) {
                    stores.append(stores.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("StoreName").getAsString());
                    ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("StoreID").getAsString());
                }
                json.addProperty("StoreNames", stores.toString());
                json.addProperty("StoreIDs", ids.toString());
                json.addProperty("Enabled", true);
                json.addProperty("IsRefund", coupon.get("IsRefund").getAsInt() == 1);
                json.remove("StoreInfos");
                json.remove("RulesDetail");
                copy.add("CouponJson", json);
            }
        }
        return copy;
    }

    private static JsonObject record(JsonObject order) {
        JsonObject r = new JsonObject();
        int state = order.get("State").getAsInt();
        r.add("OrderID", order.get("OrderID"));
        r.add("OrderName", order.get("OrderName"));
        r.add("Phone", order.get("_phone"));
        r.add("DenominationPrice", order.get("_denomination"));
        r.addProperty("PayAmount", order.get("Amount").getAsDouble());
        r.addProperty("DiscountAmount", Math.round((order.get("_denomination").getAsDouble() - order.get("Amount").getAsDouble()) * 100) / 100.0);
        r.addProperty("PayTypeName", state == 1 ? order.get("PayTypeName").getAsString() : state == 0 ? "待支付" : "已取消");
        r.add("AddTime", order.get("AddTime"));
        r.add("OkTime", order.get("OkTime"));
        r.add("PayPlatform", order.get("PayType"));
        r.addProperty("State", state == 1 ? 2 : state == 0 ? 1 : 4);
        r.addProperty("Remark", state == 1 ? "已提交运营商充值" : state == 0 ? "订单未支付" : "订单已取消");
        return r;
    }

    /** The carrier of a mainland mobile number by its prefix (CM, CU, CT), or "". */
    static String isp(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "";
        }
        String p = phone.substring(0, 3);
        if (p.matches("13[4-9]|147|15[0-27-9]|178|18[2-478]|198")) {
            return "CM";
        }
        if (p.matches("13[0-2]|145|15[56]|166|17[56]|18[56]")) {
            return "CU";
        }
        if (p.matches("133|149|153|17[37]|18[019]|199")) {
            return "CT";
        }
        return "";
    }

    static JsonObject find(JsonArray list, String key, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
