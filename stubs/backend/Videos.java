package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.now;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the Ke2/Ke3 teaching and exam-route videos
 * (catalogue data/videos/ke2ke3.json) and the online courses (data/videos/edu.json: classes,
 * videos, packages). What a user bought is read from the user's orders (Orders): a paid video
 * order gives that video an expiry date (its validity in months after payment, 0 = for good), a
 * paid exam-site order gives it to all the site's videos, a paid course order to the course or
 * every course of the package. Unpaid, a paid video has no expiry date, so the app stops it at its
 * trial length. Likes, favourites and views of courses are kept per user.
 */
final class Videos {
    static final String VIDEO = "ke2.ke3.video";
    static final String SITE = "ke2.ke3.exam.plan.bale";
    static final String EDU = "edu.video";
    private static final String FOREVER = "2099-12-31";

    private final JsonArray videos;
    private final JsonObject edu;

    private Videos() throws IOException {
        videos = data("videos/ke2ke3.json").getAsJsonArray();
        edu = data("videos/edu.json").getAsJsonObject();
    }

    static void register(BackendServer s) throws IOException {
        Videos v = new Videos();
        // ---------------------------------------------------------------- Ke2/Ke3 videos
        s.handle("/v1/theory/videos", call -> withUser(call, user -> {
            int subject = intParam(call, "Subject", 0);
            String site = str(call.param("SiteCode"));
            String tags = str(call.param("Tags"));
            boolean onlyBuy = Boolean.parseBoolean(call.param("OnlyBuy"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : v.videos) {
                JsonObject video = v.ke2ke3(user, e.getAsJsonObject());
                if (video.get("Subject").getAsInt() == subject
                        && (site.isEmpty() || site.equals(video.get("SiteCode").getAsString()))
                        && hasTags(video, tags)
                        && (!onlyBuy || !video.get("ExpiryDate").getAsString().isEmpty())) {
                    list.add(video);
                }
            }
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10)));
        }));
        s.handle("/v1/theory/videos/details", call -> withUser(call, user -> {
            JsonObject video = v.video(call.param("Code"));
            return video == null ? fail(201, "视频不存在") : ok(v.ke2ke3(user, video));
        }));
        s.handle("/v1/theory/videos/details/viewnum", call -> {
            JsonObject video = v.video(call.param("Code"));
            if (video == null) {
                return fail(201, "视频不存在");
            }
            video.addProperty("ViewNum", video.get("ViewNum").getAsInt() + 1);
            return ok("");
        });
        s.handle("/v1/theory/videos/sitelist", call -> withUser(call, user -> {
            String keyWord = str(call.param("KeyWord"));
            Map<String, JsonObject> sites = new LinkedHashMap<>();
            for (JsonElement e : v.videos) {
                JsonObject video = e.getAsJsonObject();
                String code = video.get("SiteCode").getAsString();
                if (video.get("Subject").getAsInt() != intParam(call, "Subject", 3) || code.isEmpty()
                        || !video.get("SiteName").getAsString().contains(keyWord)) {
                    continue;
                }
                JsonObject site = sites.computeIfAbsent(code, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("SiteCode", code);
                    o.addProperty("SiteName", video.get("SiteName").getAsString());
                    o.addProperty("Cover", video.get("Cover").getAsString());
                    o.addProperty("VideoNum", 0);
                    return o;
                });
                site.addProperty("VideoNum", site.get("VideoNum").getAsInt() + 1);
            }
            return ok(new ArrayList<>(sites.values()));
        }));
        s.handle("/v1/theory/videos/details/addorder", call -> withUser(call, user -> {
            JsonObject video = v.video(call.param("Code"));
            if (video == null || video.get("Price").getAsDouble() == 0) {
                return fail(201, "该视频无需购买");
            }
            JsonObject order = Orders.create(user, VIDEO, "视频购买-" + video.get("Title").getAsString(),
                    price(video.get("Price").getAsDouble(), video.get("Discount").getAsDouble()), call.param("PayType"), false);
            order.addProperty("_code", video.get("Code").getAsString());
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/theory/videos/buysite", call -> withUser(call, user -> {
            String code = str(call.param("SiteCode"));
            for (JsonElement e : v.videos) {
                JsonObject video = e.getAsJsonObject();
                if (!code.isEmpty() && code.equals(video.get("SiteCode").getAsString()) && video.get("SitePrice").getAsDouble() > 0) {
                    JsonObject order = Orders.create(user, SITE, "考场打包购买-" + video.get("SiteName").getAsString(),
                            price(video.get("SitePrice").getAsDouble(), video.get("SiteDiscount").getAsDouble()), call.param("PayType"), false);
                    order.addProperty("_site", code);
                    return ok(Payments.payInfo(call, order));
                }
            }
            return fail(201, "考场不存在");
        }));

        // ---------------------------------------------------------------- online courses
        s.handle("/v1/edu/videoclass/list", call -> ok(v.edu.get("Classes")));
        s.handle("/v1/edu/video/page", call -> withUser(call, user -> {
            int classId = intParam(call, "ClassID", 0);
            boolean free = intParam(call, "GetFree", 0) == 1;
            String keyWord = str(call.param("KeyWord"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : v.edu.getAsJsonArray("Videos")) {
                JsonObject course = v.course(user, e.getAsJsonObject());
                if ((classId == 0 || classId == course.get("ClassID").getAsInt())
                        && (!free || course.get("IsFree").getAsBoolean())
                        && course.get("Title").getAsString().contains(keyWord)) {
                    list.add(course);
                }
            }
            list.sort(intParam(call, "Orderby", 0) == 1
                    ? Comparator.comparingInt((JsonObject o) -> o.get("ViewNum").getAsInt()).reversed()
                    : Comparator.comparing((JsonObject o) -> o.get("AddTime").getAsString()).reversed());
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 20)));
        }));
        s.handle("/v1/edu/video/detail", call -> withUser(call, user -> {
            JsonObject raw = v.courseRaw(intParam(call, "Code", -1));
            return raw == null ? fail(201, "视频不存在") : ok(v.courseDetail(user, raw));
        }));
        s.handle("/v1/edu/video/state", call -> withUser(call, user -> {
            JsonObject raw = v.courseRaw(intParam(call, "Code", -1));
            String type = str(call.param("StateType"));
            if (raw == null || !type.matches("LikeVideo|CollectVideo|ViewVideo")) {
                return fail(201, "参数错误");
            }
            JsonObject state = v.state(user, raw.get("Code").getAsInt());
            if ("ViewVideo".equals(type)) {
                state.addProperty("ViewVideo", true);
                state.addProperty("ViewTime", now());
                raw.addProperty("ViewNum", raw.get("ViewNum").getAsInt() + 1);
            } else {
                boolean on = !state.has(type) || !state.get(type).getAsBoolean();
                state.addProperty(type, on);
                String count = "LikeVideo".equals(type) ? "LikeNum" : "CollectNum";
                raw.addProperty(count, raw.get(count).getAsInt() + (on ? 1 : -1));
            }
            return ok("");
        }));
        s.handle("/v1/edu/video/package", call -> withUser(call, user -> {
            JsonObject pack = v.pack(intParam(call, "PackageID", -1));
            return pack == null ? fail(201, "套餐不存在") : ok(v.packageDetail(user, pack));
        }));
        s.handle("/v1/edu/video/addorder", call -> withUser(call, user -> {
            int buyType = intParam(call, "BuyType", 0);
            int buyId = intParam(call, "BuyID", -1);
            JsonObject bought = buyType == 1 ? v.pack(buyId) : v.courseRaw(buyId);
            if (bought == null) {
                return fail(201, "商品不存在");
            }
            JsonObject order = Orders.create(user, EDU, (buyType == 1 ? "课程套餐-" + bought.get("PackageName").getAsString()
                    : "在线课程-" + bought.get("Title").getAsString()), bought.get("CurrentPrice").getAsDouble(), call.param("PayType"), false);
            order.addProperty("_buyType", buyType);
            order.addProperty("_buyId", buyId);
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/my/video/page", call -> withUser(call, user -> {
            int classId = intParam(call, "ClassID", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : v.edu.getAsJsonArray("Videos")) {
                JsonObject course = v.course(user, e.getAsJsonObject());
                if ((classId == 0 || classId == course.get("ClassID").getAsInt()) && !course.get("ExpireDate").getAsString().isEmpty()) {
                    list.add(course);
                }
            }
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 20)));
        }));
        s.handle("/v1/my/viewvideo/page", call -> withUser(call, user -> {
            String type = str(call.param("ViewType"));
            String keyWord = str(call.param("KeyWord"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : v.edu.getAsJsonArray("Videos")) {
                JsonObject raw = e.getAsJsonObject();
                JsonObject state = v.state(user, raw.get("Code").getAsInt());
                String key = type.isEmpty() ? "ViewVideo" : type;
                if (state.has(key) && state.get(key).getAsBoolean() && raw.get("Title").getAsString().contains(keyWord)) {
                    JsonObject course = v.course(user, raw);
                    course.addProperty("ViewTime", state.has("ViewTime") ? state.get("ViewTime").getAsString() : "");
                    list.add(course);
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> o.get("ViewTime").getAsString()).reversed());
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 20)));
        }));
    }

    // ------------------------------------------------------------------ Ke2/Ke3

    private JsonObject video(String code) {
        for (JsonElement e : videos) {
            if (e.getAsJsonObject().get("Code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The video as the user sees it: with the expiry date of what the user paid for, or "". */
    private JsonObject ke2ke3(JsonObject user, JsonObject video) {
        JsonObject copy = video.deepCopy();
        String expiry = "";
        for (JsonObject order : paid(user)) {
            String type = order.get("_type").getAsString();
            if (VIDEO.equals(type) && order.get("_code").getAsString().equals(video.get("Code").getAsString())) {
                expiry = later(expiry, expiry(order, video.get("Validity").getAsInt()));
            } else if (SITE.equals(type) && order.get("_site").getAsString().equals(video.get("SiteCode").getAsString())) {
                expiry = later(expiry, expiry(order, video.get("SiteValidMonth").getAsInt()));
            }
        }
        copy.addProperty("ExpiryDate", expiry);
        return copy;
    }

    // ------------------------------------------------------------------ courses

    private JsonObject courseRaw(int code) {
        for (JsonElement e : edu.getAsJsonArray("Videos")) {
            if (e.getAsJsonObject().get("Code").getAsInt() == code) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject pack(int id) {
        for (JsonElement e : edu.getAsJsonArray("Packages")) {
            if (e.getAsJsonObject().get("PackageID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's like / favourite / view marks of a course (made on first use). */
    private JsonObject state(JsonObject user, int code) {
        if (!user.has("_eduStates")) {
            user.add("_eduStates", new JsonObject());
        }
        JsonObject states = user.getAsJsonObject("_eduStates");
        if (!states.has(String.valueOf(code))) {
            states.add(String.valueOf(code), new JsonObject());
        }
        return states.getAsJsonObject(String.valueOf(code));
    }

    /** A course as a list row: prices, its free period (when the catalogue frees it) and expiry. */
    private JsonObject course(JsonObject user, JsonObject raw) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"Code", "ClassID", "Title", "Cover", "Duration", "ViewNum", "LikeNum", "OriginalPrice", "CurrentPrice", "AddTime"}) {
            row.add(key, raw.get(key));
        }
        boolean free = raw.get("Free").getAsBoolean();
        row.addProperty("IsFree", free);
        row.addProperty("NowFreeStartTime", free ? day(-1) : "");
        row.addProperty("NowFreeEndTime", free ? day(30) : "");
        String expiry = "";
        for (JsonObject order : paid(user)) {
            if (EDU.equals(order.get("_type").getAsString()) && covers(order, raw.get("Code").getAsInt())) {
                expiry = later(expiry, expiry(order, order.get("_buyType").getAsInt() == 1
                        ? pack(order.get("_buyId").getAsInt()).get("BuyMonth").getAsInt() : raw.get("BuyMonth").getAsInt()));
            }
        }
        row.addProperty("ExpireDate", expiry);
        return row;
    }

    private boolean covers(JsonObject order, int code) {
        int id = order.get("_buyId").getAsInt();
        if (order.get("_buyType").getAsInt() == 0) {
            return id == code;
        }
        JsonObject pack = pack(id);
        return pack != null && pack.getAsJsonArray("Codes").contains(new com.google.gson.JsonPrimitive(code));
    }

    private JsonObject courseDetail(JsonObject user, JsonObject raw) {
        int code = raw.get("Code").getAsInt();
        JsonObject detail = course(user, raw);
        JsonObject state = state(user, code);
        String[] duration = raw.get("Duration").getAsString().split(":");
        detail.addProperty("Duration", Integer.parseInt(duration[0]) * 60 + Integer.parseInt(duration[1]));
        detail.addProperty("NowOriginalPrice", raw.get("OriginalPrice").getAsDouble());
        detail.addProperty("NowCurrentPrice", raw.get("CurrentPrice").getAsDouble());
        detail.addProperty("NowBuyMonth", raw.get("BuyMonth").getAsInt());
        detail.addProperty("NowTryTime", raw.get("TryTime").getAsInt());
        detail.addProperty("CollectNum", raw.get("CollectNum").getAsInt());
        detail.addProperty("CollectState", state.has("CollectVideo") && state.get("CollectVideo").getAsBoolean());
        detail.addProperty("LikeState", state.has("LikeVideo") && state.get("LikeVideo").getAsBoolean());
        detail.add("Describe", raw.get("Describe"));
        detail.add("VideoPath", raw.get("VideoPath"));
        JsonArray packages = new JsonArray();
        for (JsonElement e : edu.getAsJsonArray("Packages")) {
            JsonObject pack = e.getAsJsonObject();
            if (pack.getAsJsonArray("Codes").contains(new com.google.gson.JsonPrimitive(code))) {
                JsonObject p = pack.deepCopy();
                p.remove("Codes");
                p.addProperty("TotalNum", pack.getAsJsonArray("Codes").size());
                packages.add(p);
            }
        }
        detail.add("AboutPackages", packages);
        JsonArray about = new JsonArray();
        List<JsonObject> hot = new ArrayList<>();
        for (JsonElement e : edu.getAsJsonArray("Videos")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("Code").getAsInt() == code) {
                continue;
            }
            if (other.get("ClassID").getAsInt() == raw.get("ClassID").getAsInt()) {
                about.add(course(user, other));
            }
            hot.add(course(user, other));
        }
        hot.sort(Comparator.comparingInt((JsonObject o) -> o.get("ViewNum").getAsInt()).reversed());
        detail.add("AboutVideos", about);
        JsonArray hotVideos = new JsonArray();
        hot.stream().limit(4).forEach(hotVideos::add);
        detail.add("HotVideos", hotVideos);
        return detail;
    }

    private JsonObject packageDetail(JsonObject user, JsonObject pack) {
        JsonObject detail = pack.deepCopy();
        detail.remove("Codes");
        Map<Integer, JsonObject> byClass = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement c : pack.getAsJsonArray("Codes")) {
            JsonObject course = course(user, courseRaw(c.getAsInt()));
            int classId = course.get("ClassID").getAsInt();
            JsonObject group = byClass.computeIfAbsent(classId, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("ClassID", classId);
                g.addProperty("ClassName", className(classId));
                g.addProperty("TotalPrice", 0.0);
                g.addProperty("TotalNum", 0);
                g.add("VideoList", new JsonArray());
                return g;
            });
            group.getAsJsonArray("VideoList").add(course);
            group.addProperty("TotalNum", group.get("TotalNum").getAsInt() + 1);
            group.addProperty("TotalPrice", group.get("TotalPrice").getAsDouble() + course.get("CurrentPrice").getAsDouble());
            total += course.get("CurrentPrice").getAsDouble();
        }
        JsonArray classes = new JsonArray();
        byClass.values().forEach(classes::add);
        detail.add("ClassVideos", classes);
        detail.addProperty("TotalNum", pack.getAsJsonArray("Codes").size());
        detail.addProperty("TotalPrice", total);
        return detail;
    }

    private String className(int classId) {
        for (JsonElement e : edu.getAsJsonArray("Classes")) {
            if (e.getAsJsonObject().get("ClassID").getAsInt() == classId) {
                return e.getAsJsonObject().get("ClassName").getAsString();
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ helpers

    /** A file of the data folder, as JSON. */
    static JsonElement data(String name) throws IOException {
        File file = new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"), name);
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** The user's paid orders. */
    static List<JsonObject> paid(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Orders.orders(user)) {
            if (e.getAsJsonObject().get("State").getAsInt() == 1) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The last day a paid order gives: its payment day plus months (0: for good). */
    static String expiry(JsonObject order, int months) {
        if (months == 0) {
            return FOREVER;
        }
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(order.get("OkTime").getAsString()));
            c.add(Calendar.MONTH, months);
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static String later(String a, String b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /** Today plus days, as yyyy-MM-dd. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static double price(double price, double discount) {
        return Math.round(price * (discount == 0 ? 1 : discount) * 100) / 100.0;
    }

    /** Whether the video carries every tag of the comma-separated list (an empty list: any video). */
    static boolean hasTags(JsonObject video, String tags) {
        List<String> own = java.util.Arrays.asList(video.get("Tags").getAsString().split(","));
        for (String tag : tags.split(",")) {
            if (!tag.isEmpty() && !own.contains(tag)) {
                return false;
            }
        }
        return true;
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static JsonArray page(List<JsonObject> all, int pageNum, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = (Math.max(pageNum, 1) - 1) * Math.max(pageSize, 1);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        return rows;
    }
}
