/*
 * Serves the exam-room endpoints by fetching game/rooms.json through readData on each call and
 * finding a room by its Code in a linear scan. A room belongs to the asked area when its AreaCode
 * starts with the asked code after trailing "00" pairs are stripped, and a running index over the
 * matching rooms picks the page. A room order stores the room code and months on the order.
 * expireTime later adds up those months across the paid orders of that type, starting from the
 * first such order's OkTime. Resource orders carry neither field and another type, so they never
 * move the expiry.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the exam rooms of the 3D game (data/game/rooms.json:
 * each room's area, prices and resources; data/game/areas.json: the areas that have rooms).
 *  - /v5/basal/examplace/list: the rooms of an area (AreaCode), 6 a page;
 *  - /v3/basal/examplace/resource/list: a room's site info and its resources of the types asked
 *    for ("10,13,15"); the site's ExpireTime is set only while a paid order of that room runs;
 *  - /v1/basal/examplace/addorder: an unpaid order for months of a room (Orders, paid only by a
 *    test's own call); /v2/basal/examplace/resource/addorder: the same for one resource of a room,
 *    at the room's price for those months.
 */
final class Game {
    static final String ROOM = "exam.room";
    private static final int PAGE = 6;

    private Game() {
    }

    static void register(BackendServer s) {
        s.handle("/v1/basal/examplace/resource/areacode", call -> ok(readData("game/areas.json")));
        s.handle("/v5/basal/examplace/list", call -> {
            String area = String.valueOf(call.param("AreaCode"));
            int page = Math.max(1, intParam(call, "PageNum", 1));
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonElement e : readData("game/rooms.json").getAsJsonArray()) {
                JsonObject room = e.getAsJsonObject();
                if (!room.get("AreaCode").getAsString().startsWith(area.replaceAll("(00)+$", ""))) {
                    continue;
                }
                if (index++ / PAGE == page - 1) {
                    JsonObject item = new JsonObject();
                    item.add("Code", room.get("Code"));
                    item.add("Name", room.get("Name"));
                    item.add("Cover", room.get("Cover"));
                    item.addProperty("ExpireTime", user == null ? "" : expireTime(user, room.get("Code").getAsString()));
                    list.add(item);
                }
            }
            return ok(list);
        });
        s.handle("/v3/basal/examplace/resource/list", call -> withUser(call, user -> {
            JsonObject room = room(call.param("ExamPlaceCode"));
            if (room == null) {
                return fail(201, "考场不存在");
            }
            List<String> types = Arrays.asList(String.valueOf(call.param("ResourceType")).split(","));
            JsonObject site = new JsonObject();
            site.add("Code", room.get("Code"));
            site.add("Name", room.get("Name"));
            site.addProperty("ExpireTime", expireTime(user, room.get("Code").getAsString()));
            site.add("Prices", room.get("Prices"));
            JsonArray resources = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("Resource")) {
                if (types.contains(e.getAsJsonObject().get("ResourceType").getAsString())) {
                    resources.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("SiteInfo", site);
            data.add("Resource", resources);
            return ok(data);
        }));
        s.handle("/v1/basal/examplace/addorder", call -> withUser(call, user -> {
            JsonObject room = room(call.param("Code"));
            int month = intParam(call, "Month", 0);
            for (JsonElement e : room == null ? new JsonArray() : room.getAsJsonArray("Prices")) {
                JsonObject price = e.getAsJsonObject();
                if (price.get("Month").getAsInt() == month) {
                    JsonObject order = Orders.create(user, ROOM, room.get("Name").getAsString() + month + "个月",
                            price.get("Price").getAsDouble(), call.param("PayType"), false);
                    order.addProperty("_room", room.get("Code").getAsString());
                    order.addProperty("_months", month);
                    return ok(Payments.payInfo(call, order));
                }
            }
            return fail(201, "考场价格不存在");
        }));
        s.handle("/v2/basal/examplace/resource/addorder", call -> withUser(call, user -> {
            JsonObject room = room(call.param("ExamPlaceCode"));
            int month = intParam(call, "Month", 0);
            for (JsonElement r : room == null ? new JsonArray() : room.getAsJsonArray("Resource")) {
                JsonObject resource = r.getAsJsonObject();
                if (!resource.get("Code").getAsString().equals(call.param("ResourceCode"))) {
                    continue;
                }
                for (JsonElement e : room.getAsJsonArray("Prices")) {
                    if (e.getAsJsonObject().get("Month").getAsInt() == month) {
                        JsonObject order = Orders.create(user, "exam.plan.resource", room.get("Name").getAsString() + resource.get("Title").getAsString()
                                + month + "个月", e.getAsJsonObject().get("Price").getAsDouble(), call.param("PayType"), false);
                        return ok(Payments.payInfo(call, order));
                    }
                }
            }
            return fail(201, "资源不存在");
        }));
    }

    private static JsonObject room(String code) throws Exception {
        for (JsonElement e : readData("game/rooms.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The end of the user's paid months of a room, counted from the first payment; "" if none. */
    private static String expireTime(JsonObject user, String code) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar end = null;
        for (JsonElement e : Orders.orders(user)) {
            JsonObject order = e.getAsJsonObject();
            if (ROOM.equals(order.get("_type").getAsString()) && code.equals(order.get("_room").getAsString())
                    && order.get("State").getAsInt() == 1) {
                if (end == null) {
                    end = Calendar.getInstance();
                    end.setTime(format.parse(order.get("OkTime").getAsString()));
                }
                end.add(Calendar.MONTH, order.get("_months").getAsInt());
            }
        }
        return end == null ? "" : format.format(end.getTime());
    }
}
