package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intOf;
import static backend.Orders.intParam;
import static backend.Orders.now;
import static backend.Orders.readData;
import static backend.Orders.visible;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the Mine tab's account paths. Each answer is
 * computed from what the user posted before, kept in hidden ("_") fields of the user:
 *  - the gesture check, the pay password (set with an SMS code, or with none within 10 minutes
 *    of a passed gesture check: the profile's route), the real-name check (an 18-digit ID number
 *    with its check digit) and unregistering;
 *  - coupons received from the store catalogue (data/store/coupons.json), listed by status;
 *  - the promo code (a personal QR text: type=90001&userid=...), binding an inviter, the
 *    invitees and the rewards (none are paid out here);
 *  - gold (training vouchers): balance and records, credited when a gold order is paid;
 *  - exam history: the Ke1/Ke4 exams the theory area kept ("_exams"); Ke2/Ke3 practices on the
 *    training terminal, which isn't here (data/mine/practices.json).
 */
final class MineArea {
    private static final int PASS_SCORE = 90;
    private static final long GESTURE_CHECK_MS = 10 * 60 * 1000;

    private MineArea() {
    }

    static void register(BackendServer s) {
        // ---------------------------------------------------------------- security
        s.handle("/v1/verify/gesture", call -> withUser(call, user -> {
            if (!user.has("_gesturePwd") || !user.get("_gesturePwd").getAsString().equals(call.param("GesturePwd"))) {
                return fail(201, "手势密码错误");
            }
            user.addProperty("_gestureChecked", System.currentTimeMillis());
            return ok("");
        }));
        s.handle("/v1/user/info/save/safetycode", call -> withUser(call, user -> {
            String code = call.param("SafetyCode");
            if (code == null || !code.matches("\\d{6}")) {
                return fail(201, "请输入6位数密码");
            }
            if (!code.equals(call.param("ReSafetyCode"))) {
                return fail(201, "两次密码不一致");
            }
            // the SMS code sent to the mobile, or no code within minutes of a passed gesture check
            String sms = call.server.smsCode(user.get("Mobile").getAsString());
            boolean gesture = call.param("SmsCode") == null && user.has("_gestureChecked")
                    && System.currentTimeMillis() - user.get("_gestureChecked").getAsLong() < GESTURE_CHECK_MS;
            if (!gesture && (sms == null || !sms.equals(call.param("SmsCode")))) {
                return fail(201, "验证码错误");
            }
            user.remove("_gestureChecked");
            user.addProperty("_safetyCode", code);
            user.addProperty("SafetyCode", "******");
            return BackendServer.envelope(200, "设置成功", "");
        }));
        s.handle("/v1/user/safetycode/verify", call -> withUser(call, user -> user.has("_safetyCode")
                && user.get("_safetyCode").getAsString().equals(call.param("SafetyCode")) ? ok("") : fail(201, "支付密码错误")));
        BackendServer.Handler verifyIdCard = call -> withUser(call, user -> {
            String name = call.param("RealName");
            String idCard = call.param("IDCard");
            if (name == null || name.trim().isEmpty()) {
                return fail(201, "请输入姓名");
            }
            if (!validIdCard(idCard)) {
                return fail(201, "身份证号码有误");
            }
            user.addProperty("RealName", name.trim());
            user.addProperty("IDCard", idCard.toUpperCase());
            user.addProperty("IDCardExpireTime", (Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) + 10) + "-12-31");
            return BackendServer.envelope(200, "认证成功", "");
        });
        s.handle("/v2/common/account/verifyidcard", verifyIdCard);
        s.handle("/v1/user/info/save/idcard", verifyIdCard);
        s.handle("/v1/user/unregister", call -> withUser(call, user -> {
            String sms = call.server.smsCode(user.get("Mobile").getAsString());
            if (sms == null || !sms.equals(call.param("SmsCode"))) {
                return fail(201, "验证码错误");
            }
            String userId = user.get("UserID").getAsString();
            call.server.tokens.values().removeIf(userId::equals);
            call.server.users.remove(userId);
            return BackendServer.envelope(200, "注销成功", "");
        }));

        // ---------------------------------------------------------------- coupons
        s.handle("/v1/my/coupon/receive", call -> withUser(call, user -> {
            JsonObject coupon = catalogueCoupon(intParam(call, "CouponID", -1));
            if (coupon == null) {
                return fail(201, "优惠券不存在");
            }
            int mine = 0;
            for (JsonElement e : coupons(user)) {
                if (e.getAsJsonObject().get("CouponID").getAsLong() == coupon.get("CouponID").getAsLong()) {
                    mine++;
                }
            }
            if (mine >= coupon.get("ClaimLimit").getAsInt()) {
                return fail(201, "已达领取上限");
            }
            JsonObject owned = coupon.deepCopy();
            owned.addProperty("CouponCode", Long.parseLong(user.get("UserID").getAsString()) * 1000 + coupons(user).size() + 1);
            owned.addProperty("Status", 0);
            owned.addProperty("LogState", 0);
            owned.addProperty("FromRoad", intParam(call, "CircleID", 0) > 0 ? "家族群" : "生活圈");
            owned.addProperty("UserName", user.get("NickName").getAsString());
            owned.addProperty("UserMobile", user.get("Mobile").getAsString());
            owned.addProperty("AddTime", now());
            coupons(user).add(owned);
            return BackendServer.envelope(200, "领取成功", "");
        }));
        s.handle("/v1/my/couponlog/page", call -> withUser(call, user -> {
            int status = intParam(call, "Status", 0);
            String keyWord = call.param("KeyWord");
            List<JsonObject> matched = new ArrayList<>();
            for (JsonElement e : coupons(user)) {
                JsonObject c = e.getAsJsonObject();
                if (status(c) == status && (keyWord == null || keyWord.isEmpty()
                        || c.get("Title").getAsString().contains(keyWord) || c.get("StoreName").getAsString().contains(keyWord))) {
                    JsonObject shown = c.deepCopy();
                    shown.addProperty("Status", status);
                    matched.add(0, shown);
                }
            }
            return ok(page(matched, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10), "TotalNum", "PageList"));
        }));
        s.handle("/v1/store/coupon/detail", call -> {
            JsonObject coupon = catalogueCoupon(intParam(call, "CouponID", -1));
            if (coupon == null) {
                return fail(201, "优惠券不存在");
            }
            JsonObject user = call.user();
            String code = call.param("CouponCode");
            if (user != null && code != null && !"0".equals(code)) {
                for (JsonElement e : coupons(user)) {
                    if (e.getAsJsonObject().get("CouponCode").getAsString().equals(code)) {
                        JsonObject owned = e.getAsJsonObject().deepCopy();
                        owned.addProperty("Status", status(owned));
                        return ok(owned);
                    }
                }
            }
            return ok(coupon);
        });

        // ---------------------------------------------------------------- invites and rewards
        s.handle("/v1/user/invitecode", call -> withUser(call, user ->
                ok("https://app.example/download?type=90001&userid=" + user.get("UserID").getAsString())));
        s.handle("/v1/user/invitecode/bind", call -> withUser(call, user -> {
            JsonObject inviter = call.server.users.get(String.valueOf(call.param("UserID")));
            if (inviter == null) {
                return fail(201, "邀请人不存在");
            }
            if (inviter == user) {
                return fail(201, "不能绑定自己");
            }
            if (user.has("_inviterId")) {
                return fail(201, "你已绑定邀请人");
            }
            user.addProperty("_inviterId", inviter.get("UserID").getAsString());
            user.addProperty("_invitedTime", now());
            return BackendServer.envelope(200, "绑定成功", person(inviter));
        }));
        BackendServer.Handler inviter = call -> withUser(call, user -> {
            JsonObject bound = user.has("_inviterId") ? call.server.users.get(user.get("_inviterId").getAsString()) : null;
            return ok(bound == null ? null : person(bound));
        });
        s.handle("/v1/user/inviter", inviter);
        s.handle("/v1/user/invitecode/info", inviter);
        s.handle("/v1/user/myinvite", call -> withUser(call, user -> {
            List<JsonObject> invitees = new ArrayList<>();
            for (JsonObject other : call.server.users.values()) {
                if (other.has("_inviterId") && other.get("_inviterId").getAsString().equals(user.get("UserID").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("NickName", other.get("NickName").getAsString());
                    row.addProperty("Mobile", other.get("Mobile").getAsString());
                    row.addProperty("Photo", other.has("Photo") ? other.get("Photo").getAsString() : "");
                    row.addProperty("AddTime", other.get("_invitedTime").getAsString());
                    invitees.add(row);
                }
            }
            invitees.sort((a, b) -> b.get("AddTime").getAsString().compareTo(a.get("AddTime").getAsString()));
            JsonObject page = page(invitees, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10), null, "List");
            return ok(page);
        }));
        s.handle("/v1/user/reward/count", call -> withUser(call, user -> {
            double rebate = 0;
            double waiting = 0;
            for (JsonElement e : rewards(user)) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("ConfirmTime").getAsString().isEmpty()) {
                    waiting += r.get("Rabate").getAsDouble();
                } else {
                    rebate += r.get("Rabate").getAsDouble();
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("Rebate", rebate);
            count.addProperty("WaitRebate", waiting);
            return ok(count);
        }));
        s.handle("/v1/user/reward/list", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : rewards(user)) {
                list.add(e.getAsJsonObject());
            }
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10), null, "DataList"));
        }));

        // ---------------------------------------------------------------- gold
        s.handle("/v1/user/currency", call -> withUser(call, user -> ok(gold(user))));
        s.handle("/v1/user/currency/log", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : goldLog(user)) {
                list.add(0, e.getAsJsonObject());
            }
            return ok(page(list, intParam(call, "PageNum", 1), 10, null, null).getAsJsonArray("_list"));
        }));

        // ---------------------------------------------------------------- exam history
        // Groups by day and the chart's scores come newest first (the app's chart reverses them).
        s.handle("/v2/user/exam/count", call -> withUser(call, user -> {
            JsonArray exams = exams(user, intParam(call, "Subject", 0));
            int passed = 0;
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            JsonArray scores = new JsonArray();
            for (int i = exams.size() - 1; i >= 0; i--) {
                JsonObject exam = exams.get(i).getAsJsonObject();
                if (exam.get("Score").getAsInt() >= PASS_SCORE) {
                    passed++;
                }
                byDay.computeIfAbsent(text(exam, "PracticeTime").split(" ")[0], d -> new JsonArray()).add(exam);
                JsonObject point = new JsonObject();
                point.addProperty("Score", exam.get("Score").getAsInt());
                point.addProperty("PracticeTime", text(exam, "PracticeTime"));
                scores.add(point);
            }
            JsonArray groups = new JsonArray();
            byDay.forEach((day, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("GroupTime", day);
                group.add("GroupList", list);
                groups.add(group);
            });
            JsonObject count = new JsonObject();
            count.addProperty("ExamNum", exams.size());
            count.addProperty("PassNum", passed);
            count.addProperty("Percent", exams.size() == 0 ? "0%" : Math.round(100f * passed / exams.size()) + "%");
            count.add("CountList", groups);
            count.add("MoreList", scores);
            return ok(count);
        }));
        s.handle("/v2/user/exam/page", call -> withUser(call, user -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : exams(user, intParam(call, "Subject", 0))) {
                list.add(0, e.getAsJsonObject());
            }
            return ok(page(list, intParam(call, "PageNum", 1), intParam(call, "PageSize", 10), null, null).getAsJsonArray("_list"));
        }));
        s.handle("/v1/order/practices/statistics", call -> withUser(call, user -> {
            int subject = intParam(call, "subject", 0);
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            JsonArray scores = new JsonArray();
            int count = 0;
            int passed = 0;
            for (JsonElement e : readData("mine/practices.json").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("Subject").getAsInt() != subject) {
                    continue;
                }
                int score = 100;
                for (JsonElement d : p.getAsJsonArray("Deducts")) {
                    score -= d.getAsJsonObject().get("Score").getAsInt();
                }
                JsonObject record = visible(p);
                record.remove("Subject");
                record.remove("Date");
                record.addProperty("Score", Math.max(score, 0));
                byDay.computeIfAbsent(p.get("Date").getAsString(), d -> new JsonArray()).add(record);
                JsonObject point = new JsonObject();
                point.addProperty("Score", Math.max(score, 0));
                point.addProperty("Date", p.get("Date").getAsString());
                scores.add(point);
                count++;
                passed += score >= PASS_SCORE ? 1 : 0;
            }
            JsonObject overView = new JsonObject();
            overView.addProperty("Count", count);
            overView.addProperty("Pass", passed);
            overView.addProperty("Rate", count == 0 ? "0%" : Math.round(100f * passed / count) + "%");
            JsonArray near = new JsonArray();
            byDay.forEach((day, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("Date", day);
                group.add("Records", list);
                near.add(group);
            });
            JsonObject answer = new JsonObject();
            answer.add("OverView", overView);
            answer.add("NearRecords", near);
            answer.add("NearScore", scores);
            return ok(answer);
        }));
    }

    /** Gold (in hundreds of vouchers) credited to the user, with its record. */
    static void addGold(JsonObject user, double num, String remark) {
        double before = gold(user);
        JsonObject record = new JsonObject();
        record.addProperty("FromTime", now());
        record.addProperty("Num", num);
        record.addProperty("BeforeNum", before);
        record.addProperty("Remark", remark);
        goldLog(user).add(record);
        user.addProperty("_gold", before + num);
    }

    private static double gold(JsonObject user) {
        return user.has("_gold") ? user.get("_gold").getAsDouble() : 0;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonArray goldLog(JsonObject user) {
        return array(user, "_goldLog");
    }

    private static JsonArray coupons(JsonObject user) {
        return array(user, "_coupons");
    }

    private static JsonArray rewards(JsonObject user) {
        return array(user, "_rewards");
    }

    /** The subject's handed-in exams, oldest first (saved by the theory area as "_exams"). */
    private static JsonArray exams(JsonObject user, int subject) {
        JsonArray exams = new JsonArray();
        for (JsonElement e : array(user, "_exams")) {
            if (intOf(e.getAsJsonObject(), "Subject") == subject) {
                exams.add(e);
            }
        }
        return exams;
    }

    private static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    /** A received coupon's status: 1 used, 2 expired (past its ExpireTime day), else 0. */
    private static int status(JsonObject coupon) {
        if (intOf(coupon, "LogState") == 1) {
            return 1;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return coupon.get("ExpireTime").getAsString().compareTo(today) < 0 ? 2 : 0;
    }

    private static JsonObject catalogueCoupon(long couponId) throws Exception {
        for (JsonElement e : readData("store/coupons.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("CouponID").getAsLong() == couponId) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("UserName", user.get("NickName").getAsString());
        p.addProperty("Mobile", user.get("Mobile").getAsString());
        p.addProperty("Photo", user.has("Photo") ? user.get("Photo").getAsString() : "");
        return p;
    }

    /**
     * One page of a list: {countKey: total, listKey: [...]}; with no listKey the rows are under
     * "_list" for the caller to send alone.
     */
    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize, String countKey, String listKey) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        if (countKey != null) {
            page.addProperty(countKey, all.size());
        }
        page.add(listKey == null ? "_list" : listKey, rows);
        return page;
    }

    /** An 18-character ID number whose last character is its ISO 7064 MOD 11-2 check digit. */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
