package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): what the training terminals recorded
 * (data/terminal/): the practice orders (orders.json, by subject, 10 a page), each order's exam
 * records (tracks.json) with its track (the terminal's trace file, served zipped as the terminals
 * upload it), the judge resources the records name (resources.json: car model, map, line), and
 * the minutes the user holds on the terminals (minutes.json: the changes of each kind of minutes,
 * newest first; ParamType 1 lists what was used, 2 what was given; the balance is the newest
 * change's AfterNum; the Mine tab's counts are those balances). A timer bought on a terminal's code
 * (its car, minutes and price) is an unpaid order (Orders, paid only by a test's own call).
 */
final class TerminalOrders {
    private static final int PAGE = 10;

    private TerminalOrders() {
    }

    static void register(BackendServer s) {
        s.handle("/v2/order/terminal/list", call -> withUser(call, user -> {
            int subject = intParam(call, "Subject", 0);
            int page = Math.max(1, intParam(call, "PageNum", 1));
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonElement e : readData("terminal/orders.json").getAsJsonArray()) {
                if ((subject == 0 || e.getAsJsonObject().get("Subject").getAsInt() == subject) && index++ / PAGE == page - 1) {
                    list.add(e);
                }
            }
            return ok(list);
        }));
        s.handle("/v1/order/terminal/track", call -> withUser(call, user -> {
            JsonObject tracks = readData("terminal/tracks.json").getAsJsonObject();
            JsonElement track = tracks.get(String.valueOf(call.param("Code")));
            if (track == null) {
                return fail(201, "暂无轨迹");
            }
            JsonArray records = track.getAsJsonArray();
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (JsonElement e : records) {
                    String trace = e.getAsJsonObject().get("TraceFile").getAsString();
                    out.putNextEntry(new ZipEntry(trace));
                    out.write(Files.readAllBytes(new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"),
                            "terminal/" + trace).toPath()));
                    out.closeEntry();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("Content", records.toString());
            data.addProperty("Tracks", call.server.keepUpload(call, call.param("Code") + ".zip", zip.toByteArray()));
            return ok(data);
        }));
        s.handle("/v2/user/currencylog/type/page", call -> withUser(call, user -> {
            JsonObject minutes = readData("terminal/minutes.json").getAsJsonObject();
            String type = String.valueOf(call.param("Type"));
            int filter = intParam(call, "ParamType", 0);
            int page = Math.max(1, intParam(call, "pageindex", 1));
            int size = Math.max(1, intParam(call, "pagesize", PAGE));
            JsonArray changes = minutes.has(type) ? minutes.getAsJsonArray(type) : new JsonArray();
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonElement e : changes) {
                boolean given = e.getAsJsonObject().get("Num").getAsString().startsWith("+");
                if ((filter == 0 || (filter == 2) == given) && index++ / size == page - 1) {
                    list.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("My" + type + "Num", balance(changes));
            data.addProperty("MyPayTimePlateNos", minutes.get("PayTimePlateNos").getAsString());
            data.addProperty("PayTime2", balance(minutes.getAsJsonArray("PayTime2")));
            data.add("List", list);
            return ok(data);
        }));
        BackendServer.Handler counts = call -> withUser(call, user -> {
            JsonObject minutes = readData("terminal/minutes.json").getAsJsonObject();
            JsonObject data = new JsonObject();
            for (String type : new String[]{"Voice", "FreeTime", "PayTime"}) {
                data.addProperty("My" + type + "Num", balance(minutes.getAsJsonArray(type)));
            }
            data.addProperty("PayTime2", balance(minutes.getAsJsonArray("PayTime2")));
            return ok(data);
        });
        s.handle("/v1/user/equipment/teach", counts);
        s.handle("/v1/user/currency/type", counts);
        s.handle("/v1/skws/device/time/addorder", call -> withUser(call, user -> {
            int minutes = intParam(call, "Minutes", 0);
            double price;
            try {
                price = Double.parseDouble(String.valueOf(call.param("Price")));
            } catch (NumberFormatException e) {
                price = 0;
            }
            String car = call.param("CarNum");
            if (minutes <= 0 || price <= 0 || car == null || car.isEmpty() || call.param("CoachUserID") == null) {
                return fail(201, "计时信息有误");
            }
            return ok(Payments.payInfo(call, Orders.create(user, "device.time", car + "设备计时" + minutes + "分钟", price, call.param("PayType"), false)));
        }));
        s.handle("/v1/order/terminal/resources", call -> {
            List<String> codes = Arrays.asList(String.valueOf(call.param("Resources")).split(","));
            JsonArray list = new JsonArray();
            for (JsonElement e : readData("terminal/resources.json").getAsJsonArray()) {
                if (codes.contains(e.getAsJsonObject().get("Code").getAsString())) {
                    list.add(e);
                }
            }
            return ok(list);
        });
    }

    private static int balance(JsonArray changes) {
        return changes == null || changes.size() == 0 ? 0 : changes.get(0).getAsJsonObject().get("AfterNum").getAsInt();
    }
}
