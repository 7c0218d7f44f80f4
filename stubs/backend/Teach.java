package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.readData;
import static backend.Orders.now;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the teach host (theory-hours supervision) and the
 * app's theory-timing product.
 *  - LoginAuth: the student record of an authorized user (name, ID card, mobile, district): a
 *    Sichuan record, or a Yunnan one for district 530000; a user with no ID card is refused.
 *  - theorytiming/bind: the student record (inscode, stunum) bound to the user (hidden
 *    "_theoryTimingBind"), answered with the message "绑定成功" the app checks.
 *  - SyncSyllabus / LogPart: the syllabus and the hours logged (data/teach/syllabus.json); a
 *    progress item other than 总学时 is named as a section of the subject's first chapter.
 *  - BiologicalFeatureFree (Sichuan, eventtype) and dj/upload (Yunnan, photoType): each face check
 *    is recorded for the user (hidden "_faceChecks"); sign-in (17) opens a session, a process check
 *    (5) needs one and answers "识别成功！", sign-out (18) closes it. A photo is required.
 *  - the theory-timing product: its price, an unpaid order (paid only by a test's own call) and
 *    its state, not bought.
 */
final class Teach {
    static final String TIMING = "theory.timing";
    private static final String YUNNAN = "530000";

    private Teach() {
    }

    static void register(BackendServer s) {
        s.handle("/v1/teach/LoginAuth", call -> withUser(call, user -> {
            String idcard = call.param("idcard");
            if (idcard == null || idcard.length() < 6) {
                return fail(-404, "-404 未查询到学员备案信息");
            }
            String stunum = "S" + idcard.substring(idcard.length() - 6);
            JsonObject info = new JsonObject();
            info.addProperty("name", call.param("name"));
            info.addProperty("idcard", idcard);
            info.addProperty("phone", call.param("mobile"));
            if (YUNNAN.equals(call.param("district"))) {
                info.addProperty("studentId", Integer.parseInt(idcard.substring(idcard.length() - 6)));
                info.addProperty("schoolId", 5301);
                info.addProperty("cardtype", 1);
                info.addProperty("traintype", 1);
                info.addProperty("busitype", 0);
                return ok(info);
            }
            info.addProperty("inscode", "5101000001");
            info.addProperty("stunum", stunum);
            info.addProperty("traintype", call.param("traintype"));
            info.addProperty("busitype", "0");
            info.addProperty("schname", "示例驾校");
            info.addProperty("istrainfee", false);
            info.addProperty("ispaytrainfee", false);
            info.addProperty("isrecord", true);
            info.addProperty("scode", "91510100MA000001");
            info.addProperty("isProcessPhoto", true);
            return ok(info);
        }));
        s.handle("/v1/teach/SyncSyllabus", call -> ok(readData("teach/syllabus.json").getAsJsonObject()
                .get("subject" + call.param("subject"))));
        s.handle("/v1/teach/LogPart", call -> ok(readData("teach/syllabus.json").getAsJsonObject().get("logpart")));
        s.handle("/v1/teach/BiologicalFeatureFree", Teach::faceCheck);
        s.handle("/v1/dj/upload", Teach::faceCheck);
        s.handle("/v1/teach/ScanResult", call -> ok("登录成功"));
        s.handle("/v1/teach/StuPay", call -> ok(""));
        s.handle("/v1/teach/photo", call -> ok(""));
        s.handle("/v1/user/theorytiming/bind", call -> withUser(call, user -> {
            JsonObject bind = new JsonObject();
            bind.addProperty("inscode", call.param("inscode"));
            bind.addProperty("stunum", call.param("stunum"));
            user.add("_theoryTimingBind", bind);
            return BackendServer.envelope(200, "绑定成功", "");
        }));
        s.handle("/v1/user/product/theorytimingprice", call -> ok(readData("teach/syllabus.json").getAsJsonObject().get("price")));
        s.handle("/v1/user/product/theorytimingstate", call -> withUser(call, user -> {
            for (com.google.gson.JsonElement e : Orders.orders(user)) {
                JsonObject order = e.getAsJsonObject();
                if (TIMING.equals(order.get("_type").getAsString()) && order.get("State").getAsInt() == 1) {
                    return ok("1");
                }
            }
            return fail(201, "未购买理论计时");
        }));
        s.handle("/v1/user/theorytiming/addorder", call -> withUser(call, user -> {
            JsonObject price = readData("teach/syllabus.json").getAsJsonObject().getAsJsonObject("price");
            JsonObject order = Orders.create(user, TIMING, "理论计时", price.get("price").getAsDouble(), call.param("PayType"), false);
            return ok(Payments.payInfo(call, order));
        }));
    }

    /** A face check of the user's student record, kept in the user's hidden "_faceChecks". */
    private static JsonObject faceCheck(BackendServer.Call call) throws Exception {
        return withUser(call, user -> {
            String event = String.valueOf(call.param(call.param("eventtype") != null ? "eventtype" : "photoType"));
            if (call.param("photo") == null || call.param("photo").trim().isEmpty()) {
                return fail(201, "请上传人脸清晰的照片");
            }
            if (!user.has("_faceChecks")) {
                user.add("_faceChecks", new JsonArray());
            }
            JsonArray checks = user.getAsJsonArray("_faceChecks");
            boolean open = checks.size() > 0
                    && !"18".equals(checks.get(checks.size() - 1).getAsJsonObject().get("eventtype").getAsString());
            if (!"17".equals(event) && !open) {
                return fail(201, "未签到");
            }
            JsonObject check = new JsonObject();
            check.addProperty("eventtype", event);
            check.addProperty("subject", call.param("subject"));
            check.addProperty("duration", call.param("duration"));
            check.addProperty("time", now());
            checks.add(check);
            return BackendServer.envelope(200, "5".equals(event) ? "识别成功！" : "18".equals(event) ? "签退成功" : "签到成功", null);
        });
    }
}
