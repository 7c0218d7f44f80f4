package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Orders.intParam;
import static backend.Orders.now;
import static backend.Orders.readData;
import static backend.Orders.withUser;

/*
 * Part of the backend stand-in (stubs/backend): the driving school's ERP as the student app sees
 * it. The schools, their campuses, classes, coaches, coach cars with their day schedules and
 * their referral activities are data/erp/schools.json; the welfare activities are
 * data/erp/welfare.json. What a user does is kept in hidden ("_erp...") fields of the user:
 *  - binding a school by its invite link (.../v1/invite/10000?SchoolCode=..[&ActivityCode=..&UserID=..]);
 *  - coach reservation: the week's dates (open up to the coach car's OpenDays ahead), the coach
 *    cars of the bound school, a day's slots with their bookings, booking slots (at most the car's
 *    Limit a day per student, never past a slot's number), the records by status, cancelling
 *    (1 -> 2, not on the day itself), signing in by the coach's QR (1 -> 4, on the day) and the
 *    evaluation of a finished one;
 *  - enrolment: the form (its ID number must be valid), the e-sign contract page
 *    (data/erp/esign.html, signed by the code in its link), the school's contract sent on
 *    enrolment (ContractStatus 1, a PDF: data/erp/contract.pdf) signed with a handwritten name
 *    image (2), and the fee order, which stays unpaid until a test pays it (Orders.pay);
 *  - activities: joining a welfare activity (its deposit is an unpaid order) and its receipt once
 *    paid; the bound school's referral activities and the share link of one.
 * The ID-card OCR answers from the real-name record the user set (MineArea), as the card the user
 * photographs is that one.
 */
final class Erp {
    static final String SCHOOL_FEE = "school.bm";
    static final String ACTIVITY_DEPOSIT = "activity";
    private static final Gson GSON = new Gson();

    private final JsonArray schools;
    private final JsonArray welfare;

    private Erp() throws IOException {
        try {
            schools = readData("erp/schools.json").getAsJsonArray();
            welfare = readData("erp/welfare.json").getAsJsonArray();
        } catch (Exception ex) {
            throw new IOException(ex);
        }
    }

    static void register(BackendServer s) throws IOException {
        Erp e = new Erp();
        // ---------------------------------------------------------------- school binding and info
        s.handle("/v1/skws/erp/signup/bind", call -> withUser(call, user -> e.bind(user, call.param("InviteUrl"))));
        BackendServer.Handler openCheck = call -> withUser(call, user -> {
            JsonObject school = e.boundSchool(user);
            if (school == null) {
                return fail(201, "请扫描驾校的推广码绑定驾校后，再进行报名申请！");
            }
            JsonObject check = new JsonObject();
            check.add("Code", school.get("Code"));
            check.add("Status", school.get("Status"));
            check.add("Enabled", school.get("Enabled"));
            check.add("TrialPeriod", school.get("TrialPeriod"));
            check.add("ServicePeriod", school.get("ServicePeriod"));
            return ok(check);
        });
        s.handle("/v1/skws/erp/school/opencheck", openCheck);
        s.handle("/v1/erp/school/opencheck", openCheck);
        BackendServer.Handler bmDetails = call -> withUser(call, user -> ok(e.bmDetails(user)));
        s.handle("/v1/skws/erp/school/stuinfo", bmDetails);
        s.handle("/v1/erp/student/bm/details", bmDetails);
        s.handle("/v1/erp/student/info", call -> withUser(call, user -> ok(e.studentInfo(user))));

        // ---------------------------------------------------------------- schools
        s.handle("/v1/skws/erp/school/page", call -> {
            String area = str(call.param("AreaCode1"));
            String carType = str(call.param("CarType"));
            String keyWord = str(call.param("KeyWord"));
            double[] gps = gps(call.param("GPS"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement el : e.schools) {
                JsonObject school = el.getAsJsonObject();
                if (!area.isEmpty() && !sameCity(area, school.get("AreaCode").getAsString())) {
                    continue;
                }
                if (!carType.isEmpty() && !school.get("BusinessScope").getAsString().contains(carType)) {
                    continue;
                }
                if (!keyWord.isEmpty() && !school.get("ShortName").getAsString().contains(keyWord)
                        && !school.get("FullName").getAsString().contains(keyWord)) {
                    continue;
                }
                found.add(listItem(school, gps, false));
            }
            if (intParam(call, "OrderType", 0) == 1 && gps != null) {
                found.sort(Comparator.comparingDouble(o -> o.get("GpsDistance").getAsDouble()));
            } else {
                found.sort((a, b) -> Integer.compare(e.school(b.get("Code").getAsString()).get("ClickNum").getAsInt(),
                        e.school(a.get("Code").getAsString()).get("ClickNum").getAsInt()));
            }
            JsonObject page = new JsonObject();
            page.addProperty("DataCount", found.size());
            page.add("DataList", page(found, intParam(call, "PageIndex", 1), intParam(call, "PageSize", 10)));
            return ok(page);
        });
        s.handle("/v1/skws/erp/school/details", call -> {
            JsonObject school = e.school(call.param("SchoolCode"));
            return school == null ? fail(201, "驾校不存在") : ok(e.details(school, gps(call.param("GPS"))));
        });
        s.handle("/v1/skws/erp/school/selects", call -> {
            JsonObject school = e.school(call.param("SchoolCode"));
            if (school == null) {
                return fail(201, "获取驾校信息失败！");
            }
            JsonObject choose = new JsonObject();
            for (String key : new String[]{"Code", "FullName", "ShortName", "BusinessScope", "RefundDesc", "ErpGuide"}) {
                choose.add(key, school.get(key));
            }
            choose.addProperty("CampusJson", items(school.getAsJsonArray("Campuses"), false).toString());
            choose.addProperty("EntrySiteJson", items(school.getAsJsonArray("EntrySites"), false).toString());
            choose.addProperty("ClassJson", items(school.getAsJsonArray("Classes"), true).toString());
            return ok(choose);
        });
        s.handle("/v1/skws/erp/school/select/coach", call -> {
            JsonObject school = e.school(call.param("SchoolCode"));
            if (school == null) {
                return fail(201, "获取教练信息失败！");
            }
            JsonArray coaches = new JsonArray();
            for (JsonElement el : school.getAsJsonArray("Coaches")) {
                JsonObject coach = el.getAsJsonObject();
                if (coach.get("CampusCode").getAsString().equals(call.param("CampusCode"))
                        && coach.get("CarTypes").getAsString().contains(str(call.param("CarType")))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"Code", "Name", "Mobile", "UserID"}) {
                        item.add(key, coach.get(key));
                    }
                    coaches.add(item);
                }
            }
            return ok(coaches);
        });
        s.handle("/v1/skws/erp/school/balance", call -> {
            JsonObject school = e.school(call.param("SchoolCode"));
            if (school == null) {
                return fail(201, "驾校不存在");
            }
            JsonObject balance = new JsonObject();
            balance.add("Campus", item(school.getAsJsonArray("Campuses"), call.param("CampusCode")).get("Name"));
            balance.add("Balance", school.get("Balance"));
            balance.addProperty("Type", intParam(call, "BalanceType", 1));
            JsonArray list = new JsonArray();
            list.add(balance);
            return ok(list);
        });

        // ---------------------------------------------------------------- enrolment, contracts, fee
        s.handle("/v1/skws/erp/school/stureg", call -> withUser(call, user -> e.register(call, user)));
        s.handle("/v1/common/baiduocr", call -> withUser(call, user -> idCardOcr(user, call.param("OcrType"))));
        s.handle("/v1/erp/esign/contract/url", call -> withUser(call, user -> {
            if (!user.has("_erpStudent")) {
                return fail(201, "请先提交报名资料");
            }
            if (!user.has("_erpESignCode")) {
                user.addProperty("_erpESignCode", UUID.randomUUID().toString().replace("-", ""));
            }
            return ok("http://" + host(call) + "/erp/esign.html?SignCode=" + user.get("_erpESignCode").getAsString());
        }));
        s.handle("/v1/erp/esign/sign", call -> {
            for (JsonObject user : call.server.users.values()) {
                if (user.has("_erpESignCode") && user.get("_erpESignCode").getAsString().equals(call.param("SignCode"))) {
                    user.addProperty("_erpESigned", true);
                    return BackendServer.envelope(200, "签署成功", "");
                }
            }
            return fail(201, "签署链接无效");
        });
        s.handle("/v1/erp/esign/check", call -> withUser(call, user -> signed(user)
                ? BackendServer.envelope(200, "合同已签署", true)
                : BackendServer.envelope(200, "您还未签署合同，请阅读合同后点击签署", false)));
        s.handle("/v1/skws/erp/schoolcontract/get", call -> withUser(call, user -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : array(user, "_erpContracts")) {
                JsonObject contract = Orders.visible(el.getAsJsonObject());
                contract.addProperty("ContractUrl", "http://" + host(call) + "/erp/contract.pdf");
                list.add(contract);
            }
            return ok(list);
        }));
        s.handle("/v1/skws/erp/schoolcontract/sign", call -> withUser(call, user -> {
            JsonObject contract = null;
            for (JsonElement el : array(user, "_erpContracts")) {
                if (el.getAsJsonObject().get("ContractCode").getAsString().equals(call.param("ContractCode"))) {
                    contract = el.getAsJsonObject();
                }
            }
            if (contract == null) {
                return fail(201, "合同不存在");
            }
            if (contract.get("ContractStatus").getAsInt() != 1) {
                return fail(201, "该合同不是待签署状态");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(str(call.param("SignNameImg")));
            } catch (IllegalArgumentException ex) {
                image = new byte[0];
            }
            boolean png = image.length > 8 && (image[0] & 0xFF) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            boolean jpeg = image.length > 8 && (image[0] & 0xFF) == 0xFF && (image[1] & 0xFF) == 0xD8;
            if (!png && !jpeg) {
                return fail(201, "签名图片无效");
            }
            contract.addProperty("ContractStatus", 2);
            contract.addProperty("ContractSignTime", now());
            contract.addProperty("_signImage", call.server.keepUpload(call, contract.get("ContractCode").getAsString() + ".png", image));
            return BackendServer.envelope(200, "签署成功", null);
        }));
        s.handle("/v1/skws/erp/signup/addorder", call -> withUser(call, user -> {
            JsonObject info = e.studentInfo(user);
            if (!user.has("_erpStudent")) {
                return fail(201, "请先提交报名资料");
            }
            if (info.get("ContractStatus").getAsInt() == 0) {
                return fail(201, "请先签署合同");
            }
            if (info.get("SchoolFeeStatus").getAsInt() == 1) {
                return fail(201, "学费已缴纳");
            }
            JsonObject cls = GSON.fromJson(info.get("SelectClassInfo").getAsString(), JsonObject.class);
            double amount = cls.get("NowPrice").getAsDouble() - e.discount(user);
            JsonObject school = e.boundSchool(user);
            JsonObject order = Orders.create(user, SCHOOL_FEE, school.get("ShortName").getAsString() + cls.get("ClassPriceName").getAsString(),
                    amount, call.param("PayType"), true);
            return ok(Payments.payInfo(call, order));
        }));

        // ---------------------------------------------------------------- coach reservation (erp host)
        s.handle("/v1/reservation/coachscheduling/week", call -> e.withStudent(call, (user, school) -> {
            JsonArray days = new JsonArray();
            int open = 0;
            for (JsonElement el : school.getAsJsonArray("CoachCars")) {
                open = Math.max(open, el.getAsJsonObject().get("OpenDays").getAsInt());
            }
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("Date", day(i));
                day.addProperty("Enable", i < open ? 1 : 0);
                days.add(day);
            }
            return ok(days);
        }));
        s.handle("/v1/reservation/coachscheduling/page", call -> e.withStudent(call, (user, school) -> {
            int subject = intParam(call, "subject", 0);
            int sort = intParam(call, "sort", 0);
            String keyWord = str(call.param("keyWord"));
            List<JsonObject> cars = new ArrayList<>();
            for (JsonElement el : school.getAsJsonArray("CoachCars")) {
                JsonObject car = el.getAsJsonObject();
                if (subject != 0 && car.get("Subject" + subject).getAsInt() != subject) {
                    continue;
                }
                if (!keyWord.isEmpty() && !car.get("CarPlateNo").getAsString().contains(keyWord)
                        && !car.get("CoachName").getAsString().contains(keyWord)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String key : new String[]{"CarCode", "CarTrainType", "CarStarLevel", "CarPlateNo", "CarImageURL", "CoachName",
                        "CoachStarLevel", "CoachCode", "CoachMobile", "Subject2", "Subject3"}) {
                    item.add(key, car.get(key));
                }
                item.addProperty("StarLevel", (car.get("CarStarLevel").getAsInt() + car.get("CoachStarLevel").getAsInt()) / 2);
                cars.add(item);
            }
            if (sort == 1) {
                cars.sort((a, b) -> b.get("CarStarLevel").getAsInt() - a.get("CarStarLevel").getAsInt());
            } else if (sort == 2) {
                cars.sort((a, b) -> b.get("CoachStarLevel").getAsInt() - a.get("CoachStarLevel").getAsInt());
            }
            JsonObject page = new JsonObject();
            page.addProperty("Count", cars.size());
            page.add("List", page(cars, intParam(call, "pageIndex", 1), intParam(call, "pageSize", 10)));
            return ok(page);
        }));
        s.handle("/v1/reservation/coachscheduling/data", call -> e.withStudent(call, (user, school) -> {
            JsonObject car = coachCar(school, call.param("carCode"), call.param("coachCode"));
            String date = str(call.param("dayDate"));
            if (car == null) {
                return fail(201, "教练车辆不存在");
            }
            if (!e.openOn(car, date)) {
                return ok(null);
            }
            JsonObject data = new JsonObject();
            for (String part : new String[]{"AM", "PM", "Night", "WeeHours"}) {
                JsonArray slots = new JsonArray();
                for (JsonElement el : car.getAsJsonArray(part)) {
                    JsonObject slot = el.getAsJsonObject().deepCopy();
                    String code = slotCode(car, date, slot.get("begin").getAsString());
                    slot.addProperty("frame", part);
                    slot.addProperty("schedulingCode", code);
                    slot.addProperty("chooseed", booked(call.server, code));
                    slots.add(slot);
                }
                data.add(part, slots);
            }
            data.add("Limit", car.get("Limit"));
            data.addProperty("code", car.get("CoachCode").getAsString() + "-" + car.get("CarCode").getAsString() + "-" + date);
            return ok(data);
        }));
        s.handle("/v1/reservation/log/save", call -> e.withStudent(call, (user, school) -> e.reserve(call, user, school)));
        s.handle("/v1/reservation/record/page", call -> withUser(call, user -> {
            int status = intParam(call, "Status", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement el : array(user, "_reservations")) {
                JsonObject r = el.getAsJsonObject();
                int st = r.get("Status").getAsInt();
                boolean match = status == 0 || status == st || status == 2 && st == 3
                        || status == 10 && st == 4 && r.get("EvalCode").getAsString().isEmpty();
                if (match) {
                    found.add(0, r);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("Count", found.size());
            page.add("List", page(found, intParam(call, "PageIndex", 1), intParam(call, "PageSize", 10)));
            return ok(page);
        }));
        s.handle("/v1/reservation/record/status", call -> withUser(call, user -> {
            JsonObject r = reservation(user, call.param("Code"));
            if (r == null) {
                return fail(201, "预约记录不存在");
            }
            if (r.get("Status").getAsInt() != 1) {
                return fail(201, "该预约当前状态不可操作");
            }
            boolean today = r.get("Date").getAsString().startsWith(day(0));
            switch (intParam(call, "Status", 0)) {
                case 2:
                    if (str(call.param("CancelReason")).trim().isEmpty()) {
                        return fail(201, "请输入取消原因");
                    }
                    if (today) {
                        return fail(201, "当天的预约不能取消");
                    }
                    r.addProperty("Status", 2);
                    r.addProperty("CancelReason", call.param("CancelReason"));
                    r.addProperty("CancelTime", now());
                    return BackendServer.envelope(200, "取消成功", "");
                case 4:
                    if (!today) {
                        return fail(201, "只能在预约当天签到");
                    }
                    if (!r.get("_coachUserId").getAsString().equals(call.param("CoachUserID"))) {
                        return fail(201, "签到码不是该预约教练的");
                    }
                    r.addProperty("Status", 4);
                    r.addProperty("SignTime", now());
                    return BackendServer.envelope(200, "签到成功", "");
                default:
                    return fail(201, "参数错误");
            }
        }));
        s.handle("/v1/reservation/record/evaluate", call -> withUser(call, user -> {
            JsonObject r = reservation(user, call.param("Code"));
            if (r == null) {
                return fail(201, "预约记录不存在");
            }
            if (r.get("Status").getAsInt() != 4 || !r.get("EvalCode").getAsString().isEmpty()) {
                return fail(201, "该预约不能评价");
            }
            int star = intParam(call, "StarLevel", 0);
            if (star < 1 || star > 5) {
                return fail(201, "请选择评价等级");
            }
            r.addProperty("EvalCode", "EV" + r.get("ResCode").getAsString());
            r.addProperty("EvalTime", now());
            r.addProperty("EvalContent", call.param("Content"));
            r.addProperty("EvalLabels", str(call.param("Labels")));
            r.addProperty("EvalAnonymous", Boolean.parseBoolean(call.param("Anonymous")));
            r.addProperty("StarLevel", star);
            return BackendServer.envelope(200, "评价成功", "");
        }));

        // ---------------------------------------------------------------- activities
        s.handle("/v1/activity/list", call -> ok(e.welfare));
        s.handle("/v1/activity/join", call -> withUser(call, user -> {
            JsonObject activity = e.welfare(intParam(call, "ActivitiyID", -1));
            if (activity == null) {
                return fail(201, "活动不存在");
            }
            if (str(call.param("UserName")).trim().isEmpty()) {
                return fail(201, "请输入你的姓名");
            }
            JsonObject order = Orders.create(user, ACTIVITY_DEPOSIT, activity.get("ActivityName").getAsString() + "定金",
                    activity.get("Deposit").getAsDouble(), call.param("PayType"), false);
            JsonObject join = new JsonObject();
            join.add("ActivitiyID", activity.get("ActivitiyID"));
            join.addProperty("UserName", call.param("UserName"));
            join.addProperty("UserMobile", user.get("Mobile").getAsString());
            join.addProperty("WantClass", className(activity, str(call.param("WantClass"))));
            join.add("PayAmount", activity.get("Deposit"));
            join.add("PayOrderID", order.get("OrderID"));
            join.add("PayGoods", activity.get("DepositDesc"));
            join.addProperty("CheckCode", "CK" + order.get("OrderID").getAsString());
            join.add("LastCheckTime", activity.get("EndTime"));
            join.add("Adds", activity.get("Adds"));
            array(user, "_activityJoins").add(join);
            return ok(Payments.payInfo(call, order));
        }));
        s.handle("/v1/activity/join/receipt", call -> withUser(call, user -> {
            JsonObject last = null;
            for (JsonElement el : array(user, "_activityJoins")) {
                if (el.getAsJsonObject().get("ActivitiyID").getAsInt() == intParam(call, "ActivitiyID", -1)) {
                    last = el.getAsJsonObject();
                }
            }
            if (last == null) {
                return fail(201, "您还未参加该活动");
            }
            JsonObject order = Orders.find(user, last.get("PayOrderID").getAsString());
            if (last.get("PayAmount").getAsDouble() > 0 && (order == null || order.get("State").getAsInt() != 1)) {
                return fail(201, "定金未支付");
            }
            return ok(last);
        }));
        s.handle("/v1/activity/mine/list", call -> withUser(call, user -> {
            JsonObject school = e.boundSchool(user);
            List<JsonObject> list = new ArrayList<>();
            if (school != null) {
                for (JsonElement el : school.getAsJsonArray("Activities")) {
                    JsonObject a = el.getAsJsonObject().deepCopy();
                    a.add("SchoolName", school.get("ShortName"));
                    list.add(a);
                }
            }
            JsonObject page = new JsonObject();
            page.add("DataList", page(list, intParam(call, "PageIndex", 1), intParam(call, "PageSize", 10)));
            return ok(page);
        }));
        s.handle("/v1/activity/scancode", call -> withUser(call, user -> {
            JsonObject school = e.boundSchool(user);
            String code = str(call.param("ActivityCode"));
            if (school == null || activity(school, code) == null) {
                return fail(201, "活动不存在");
            }
            return ok("http://" + host(call) + "/v1/invite/10000?SchoolCode=" + school.get("Code").getAsString()
                    + "&ActivityCode=" + code + "&UserID=" + user.get("UserID").getAsString());
        }));
    }

    // ------------------------------------------------------------------ binding and the student

    private JsonObject bind(JsonObject user, String inviteUrl) {
        Map<String, String> query = query(inviteUrl);
        JsonObject school = inviteUrl == null || !inviteUrl.contains("/v1/invite/10000") ? null : school(query.get("SchoolCode"));
        if (school == null) {
            return fail(201, "推广码无效");
        }
        if (user.has("_erpSchool") && user.has("_erpStudent")) {
            return fail(201, "您已在驾校报名，不能更换驾校");
        }
        user.addProperty("_erpSchool", school.get("Code").getAsString());
        user.remove("_erpActivity");
        if (query.containsKey("ActivityCode") && activity(school, query.get("ActivityCode")) != null
                && !user.get("UserID").getAsString().equals(query.get("UserID"))) {
            user.addProperty("_erpActivity", query.get("ActivityCode"));
            user.addProperty("_erpInviter", query.get("UserID"));
        }
        return BackendServer.envelope(200, "绑定成功", "");
    }

    JsonObject boundSchool(JsonObject user) {
        return user.has("_erpSchool") ? school(user.get("_erpSchool").getAsString()) : null;
    }

    private double discount(JsonObject user) {
        JsonObject school = boundSchool(user);
        JsonObject activity = school == null || !user.has("_erpActivity") ? null : activity(school, user.get("_erpActivity").getAsString());
        return activity == null ? 0 : activity.get("Deduction").getAsDouble();
    }

    private JsonObject studentInfo(JsonObject user) {
        JsonObject school = boundSchool(user);
        JsonObject student = user.has("_erpStudent") ? user.getAsJsonObject("_erpStudent") : null;
        JsonObject info = new JsonObject();
        info.addProperty("BindStatus", school == null ? 0 : 1);
        info.addProperty("SignUpStatus", student == null ? 0 : 1);
        info.addProperty("ContractStatus", signed(user) ? 1 : 0);
        boolean paid = false;
        for (JsonElement el : Orders.orders(user)) {
            JsonObject order = el.getAsJsonObject();
            paid |= SCHOOL_FEE.equals(order.get("_type").getAsString()) && order.get("State").getAsInt() == 1;
        }
        info.addProperty("SchoolFeeStatus", paid ? 1 : 0);
        info.addProperty("StuProgress", 1);
        if (school != null) {
            JsonObject s = new JsonObject();
            s.add("ErpId", school.get("Code"));
            s.add("UserName", school.get("ShortName"));
            s.add("Mobile", school.get("Telephone"));
            s.add("Photo", school.get("HeadPhoto"));
            s.addProperty("Star", 4.8);
            info.addProperty("School", s.toString());
        }
        if (student != null) {
            JsonObject cls = item(school.getAsJsonArray("Classes"), student.get("ClassCode").getAsString());
            JsonObject c = new JsonObject();
            c.add("ClassPriceCode", cls.get("Code"));
            c.add("ClassPriceName", cls.get("Name"));
            c.add("OriginalPrice", cls.get("CurrentPrice"));
            c.add("NowPrice", cls.get("CurrentPrice"));
            info.addProperty("SelectClassInfo", c.toString());
            JsonObject coach = item(school.getAsJsonArray("Coaches"), str(student.get("CoachCode").getAsString()));
            if (coach != null) {
                JsonObject p = new JsonObject();
                p.add("ErpId", coach.get("Code"));
                p.add("UserName", coach.get("Name"));
                p.add("Mobile", coach.get("Mobile"));
                p.addProperty("Photo", "");
                p.addProperty("Star", 5);
                info.addProperty("CoachS2", p.toString());
                info.addProperty("CoachS3", p.toString());
            }
        }
        JsonObject activity = school == null || !user.has("_erpActivity") ? null : activity(school, user.get("_erpActivity").getAsString());
        if (activity != null) {
            JsonObject a = new JsonObject();
            a.addProperty("ActivityLogCode", activity.get("Code").getAsString() + "-" + user.get("UserID").getAsString());
            a.add("ActivityDesc", activity.get("Title"));
            a.add("DiscountAmount", activity.get("Deduction"));
            a.addProperty("DiscountDesc", "活动立减" + activity.get("Deduction").getAsDouble() + "元");
            info.addProperty("StuActivity", a.toString());
        }
        return info;
    }

    private JsonObject bmDetails(JsonObject user) {
        if (!user.has("_erpStudent")) {
            return null;
        }
        JsonObject school = boundSchool(user);
        JsonObject d = Orders.visible(user.getAsJsonObject("_erpStudent"));
        d.add("SchoolName", school.get("ShortName"));
        d.add("CampusName", item(school.getAsJsonArray("Campuses"), d.get("CampusCode").getAsString()).get("Name"));
        d.add("EntrySiteName", item(school.getAsJsonArray("EntrySites"), d.get("EntrySiteCode").getAsString()).get("Name"));
        d.add("ClassName", item(school.getAsJsonArray("Classes"), d.get("ClassCode").getAsString()).get("Name"));
        JsonObject coach = item(school.getAsJsonArray("Coaches"), d.get("CoachCode").getAsString());
        d.addProperty("CoachName", coach == null ? "" : coach.get("Name").getAsString());
        d.addProperty("CoachMobile", coach == null ? "" : coach.get("Mobile").getAsString());
        return d;
    }

    private JsonObject register(BackendServer.Call call, JsonObject user) {
        JsonObject school = boundSchool(user);
        if (school == null || !school.get("Code").getAsString().equals(call.param("SchoolCode"))) {
            return fail(201, "请先绑定该驾校");
        }
        if (user.has("_erpStudent")) {
            return fail(201, "您已提交报名资料");
        }
        if (item(school.getAsJsonArray("Campuses"), call.param("CampusCode")) == null
                || item(school.getAsJsonArray("EntrySites"), call.param("EntrySiteCode")) == null
                || item(school.getAsJsonArray("Classes"), call.param("ClassCode")) == null) {
            return fail(201, "请选择校区、报名点和班制");
        }
        if (!school.get("BusinessScope").getAsString().contains(str(call.param("CarType")))) {
            return fail(201, "该驾校不培训此车型");
        }
        if (!MineArea.validIdCard(call.param("IDNum"))) {
            return fail(201, "身份证号码有误");
        }
        JsonObject student = new JsonObject();
        for (String key : new String[]{"SchoolCode", "CampusCode", "EntrySiteCode", "CarType", "ClassCode", "CoachCode", "CoachUserID",
                "IDCardFront", "IDCardBack", "HeadPhoto", "IDNum", "IDName", "Nation", "Sex", "BirthDate", "SignAdds", "SignArea", "ExpiresDate"}) {
            student.addProperty(key, str(call.param(key)));
        }
        student.addProperty("CoachTime", now());
        student.addProperty("AuditStatus", 0);
        student.addProperty("AuditTime", "");
        student.addProperty("AuditReason", "");
        user.add("_erpStudent", student);
        JsonObject contract = new JsonObject();
        contract.addProperty("ContractCode", "HT" + user.get("UserID").getAsString() + System.currentTimeMillis() % 100000);
        contract.addProperty("Title", school.get("ShortName").getAsString() + "驾驶培训合同");
        contract.addProperty("TCode", "T-ENROL");
        contract.addProperty("Name", str(call.param("IDName")));
        contract.add("Code", school.get("Code"));
        contract.addProperty("ContractStatus", 1);
        contract.addProperty("ContractSendTime", now());
        contract.addProperty("ContractSignTime", "");
        array(user, "_erpContracts").add(contract);
        return BackendServer.envelope(200, "报名资料提交成功", "");
    }

    private static boolean signed(JsonObject user) {
        return user.has("_erpESigned") && user.get("_erpESigned").getAsBoolean();
    }

    /** The card's fields as Baidu's ID-card OCR words, from the user's real-name record. */
    private static JsonObject idCardOcr(JsonObject user, String side) {
        String id = user.has("IDCard") ? user.get("IDCard").getAsString() : "";
        if (!MineArea.validIdCard(id) || !user.has("RealName")) {
            return fail(201, "未识别到身份证信息，请上传清晰的身份证照片");
        }
        JsonObject words = new JsonObject();
        if ("IDCardBack".equals(side)) {
            words.add("失效日期", word(user.has("IDCardExpireTime") ? user.get("IDCardExpireTime").getAsString().replace("-", "") : "长期"));
            // The issuing authority is the same fixed text for every user and no issue date (签发日期)
            // is returned, whereas Baidu's back-side ID-card OCR reads both from the card itself.
            words.add("签发机关", word("公安局"));
        } else {
            words.add("姓名", word(user.get("RealName").getAsString()));
            words.add("公民身份号码", word(id));
            words.add("性别", word((id.charAt(16) - '0') % 2 == 1 ? "男" : "女"));
            // The ethnic group is always 汉 in this stub, whatever the user, whereas Baidu's OCR
            // returns the ethnic group printed on the card.
            words.add("民族", word("汉"));
            words.add("出生", word(id.substring(6, 14)));
            String area = user.has("AreaName") ? user.get("AreaName").getAsString().replace(",", "") : "";
            // A user without an AreaName gets one fixed default address here, whereas Baidu's OCR
            // returns the address printed on the card.
            words.add("住址", word(area.isEmpty() ? "四川省成都市武侯区" : area));
        }
        return BackendServer.envelope(200, "识别成功", words.toString());
    }

    private static JsonObject word(String text) {
        JsonObject w = new JsonObject();
        w.addProperty("words", text);
        return w;
    }

    // ------------------------------------------------------------------ reservations

    interface StudentAction {
        JsonObject run(JsonObject user, JsonObject school) throws Exception;
    }

    /** A reservation needs a logged-in, real-named student of a bound school. */
    private JsonObject withStudent(BackendServer.Call call, StudentAction action) throws Exception {
        JsonObject user = call.user();
        if (user == null) {
            return fail(999, "登录已失效，请重新登录");
        }
        if (!user.has("IDCard") || user.get("IDCard").getAsString().isEmpty()) {
            return fail(201, "请先实名认证");
        }
        JsonObject school = boundSchool(user);
        if (school == null) {
            return fail(201, "您还未绑定驾校，暂无可预约的教练");
        }
        return action.run(user, school);
    }

    private boolean openOn(JsonObject car, String date) {
        for (int i = 0; i < car.get("OpenDays").getAsInt(); i++) {
            if (day(i).equals(date)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject reserve(BackendServer.Call call, JsonObject user, JsonObject school) {
        JsonObject car = coachCar(school, call.param("carCode"), call.param("coachCode"));
        String date = str(call.param("dayDate"));
        if (car == null) {
            return fail(201, "教练车辆不存在");
        }
        if (!openOn(car, date)) {
            return fail(201, "排课暂未开放");
        }
        JsonArray chosen;
        try {
            chosen = GSON.fromJson(str(call.param("content")), JsonArray.class);
        } catch (RuntimeException ex) {
            chosen = null;
        }
        if (chosen == null || chosen.size() == 0) {
            return fail(201, "您还未选择时段");
        }
        int already = 0;
        for (JsonElement el : array(user, "_reservations")) {
            JsonObject r = el.getAsJsonObject();
            if (r.get("Date").getAsString().startsWith(date) && r.get("CarCode").getAsString().equals(car.get("CarCode").getAsString())
                    && (r.get("Status").getAsInt() == 1 || r.get("Status").getAsInt() == 4)) {
                already++;
            }
        }
        if (already + chosen.size() > car.get("Limit").getAsInt()) {
            return fail(201, "每天最多可约" + car.get("Limit").getAsInt() + "节课");
        }
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement el : chosen) {
            JsonObject slot = slot(car, el.getAsJsonObject().get("begin").getAsString());
            String code = slotCode(car, date, el.getAsJsonObject().get("begin").getAsString());
            if (slot == null || !code.equals(str(el.getAsJsonObject().has("schedulingCode") ? el.getAsJsonObject().get("schedulingCode").getAsString() : ""))) {
                return fail(201, "时段不存在");
            }
            if (booked(call.server, code) >= slot.get("number").getAsInt()) {
                return fail(201, slot.get("begin").getAsString() + "-" + slot.get("end").getAsString() + "已约满");
            }
            if (reservation(user, code, true) != null) {
                return fail(201, "您已预约" + slot.get("begin").getAsString() + "-" + slot.get("end").getAsString());
            }
            slot.addProperty("_code", code);
            slots.add(slot);
        }
        for (JsonObject slot : slots) {
            JsonObject r = new JsonObject();
            r.addProperty("ResCode", "R" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            for (String key : new String[]{"CarCode", "CoachCode", "CarModel", "CarDrivingPermit", "CarTrainType", "CarPlateNo", "CarStarLevel",
                    "CarImageURL", "CoachMobile", "CoachTrainType", "CoachName", "CoachIDCard", "CoachPhoto", "CoachStarLevel"}) {
                r.add(key, car.get(key));
            }
            r.addProperty("Date", date + " 00:00:00");
            r.addProperty("StartTime", slot.get("begin").getAsString() + ":00");
            r.addProperty("EndTime", slot.get("end").getAsString() + ":00");
            r.addProperty("EvalLabels", "");
            r.addProperty("EvalContent", "");
            r.addProperty("EvalAnonymous", false);
            r.addProperty("EvalCode", "");
            r.addProperty("EvalTime", "");
            r.addProperty("CancelReason", "");
            r.addProperty("CancelTime", "");
            r.addProperty("SignTime", "");
            r.addProperty("ReservationTime", now());
            r.add("Subject", slot.get("subject"));
            r.addProperty("Status", 1);
            r.addProperty("StuName", user.has("RealName") ? user.get("RealName").getAsString() : "");
            r.addProperty("StuCode", user.get("IDCard").getAsString());
            r.addProperty("StuMobile", user.get("Mobile").getAsString());
            r.add("StuTrainType", slot.get("traintype"));
            r.addProperty("StuPhoto", "");
            r.addProperty("StuIDCard", user.get("IDCard").getAsString());
            r.addProperty("StarLevel", 0);
            r.addProperty("_slot", slot.get("_code").getAsString());
            r.add("_coachUserId", car.get("CoachUserID"));
            array(user, "_reservations").add(r);
        }
        return BackendServer.envelope(200, "预约成功", "");
    }

    private static JsonObject coachCar(JsonObject school, String carCode, String coachCode) {
        for (JsonElement el : school.getAsJsonArray("CoachCars")) {
            JsonObject car = el.getAsJsonObject();
            if (car.get("CarCode").getAsString().equals(carCode) && car.get("CoachCode").getAsString().equals(coachCode)) {
                return car;
            }
        }
        return null;
    }

    private static JsonObject slot(JsonObject car, String begin) {
        for (String part : new String[]{"AM", "PM", "Night", "WeeHours"}) {
            for (JsonElement el : car.getAsJsonArray(part)) {
                if (el.getAsJsonObject().get("begin").getAsString().equals(begin)) {
                    return el.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private static String slotCode(JsonObject car, String date, String begin) {
        return car.get("CarCode").getAsString() + "-" + date + "-" + begin;
    }

    /** How many students hold a booking (reserved or signed in) of the slot. */
    private static int booked(BackendServer s, String slotCode) {
        int n = 0;
        for (JsonObject user : s.users.values()) {
            n += reservation(user, slotCode, true) == null ? 0 : 1;
        }
        return n;
    }

    private static JsonObject reservation(JsonObject user, String code) {
        return reservation(user, code, false);
    }

    /** The user's reservation by its ResCode, or (bySlot) the user's active one of a slot. */
    private static JsonObject reservation(JsonObject user, String code, boolean bySlot) {
        for (JsonElement el : array(user, "_reservations")) {
            JsonObject r = el.getAsJsonObject();
            if (bySlot ? r.get("_slot").getAsString().equals(code) && (r.get("Status").getAsInt() == 1 || r.get("Status").getAsInt() == 4)
                    : r.get("ResCode").getAsString().equals(code)) {
                return r;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ schools

    JsonObject school(String code) {
        for (JsonElement el : schools) {
            if (el.getAsJsonObject().get("Code").getAsString().equals(code)) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject welfare(int id) {
        for (JsonElement el : welfare) {
            if (el.getAsJsonObject().get("ActivitiyID").getAsInt() == id) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    private static String className(JsonObject activity, String classId) {
        for (JsonElement el : activity.getAsJsonArray("Classes")) {
            if (el.getAsJsonObject().get("ClassID").getAsString().equals(classId)) {
                return el.getAsJsonObject().get("ClassName").getAsString();
            }
        }
        return "";
    }

    private static JsonObject activity(JsonObject school, String code) {
        return item(school.getAsJsonArray("Activities"), code);
    }

    private static JsonObject item(JsonArray items, String code) {
        for (JsonElement el : items) {
            if (el.getAsJsonObject().get("Code").getAsString().equals(code)) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    /** {Code, Name, CurrentPrice, Mobile, UserID} rows of a school's selects. */
    private static JsonArray items(JsonArray from, boolean priced) {
        JsonArray rows = new JsonArray();
        for (JsonElement el : from) {
            JsonObject o = el.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("Code", o.get("Code"));
            row.add("Name", o.get("Name"));
            row.addProperty("CurrentPrice", priced ? o.get("CurrentPrice").getAsDouble() : 0);
            row.addProperty("Mobile", o.has("Mobile") ? o.get("Mobile").getAsString() : "");
            row.addProperty("UserID", "");
            rows.add(row);
        }
        return rows;
    }

    /** A school as a list row; nested (a related school) holds its classes as a list, else as JSON text. */
    private static JsonObject listItem(JsonObject school, double[] gps, boolean nested) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"Code", "ShortName", "HeadPhoto", "Labels", "AreaName"}) {
            item.add(key, school.get(key));
        }
        item.addProperty("GpsDistance", distance(gps, school.get("LocationGPS").getAsString()));
        JsonArray classes = new JsonArray();
        for (JsonElement el : school.getAsJsonArray("Classes")) {
            JsonObject c = el.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"Code", "Name", "TrainingType", "Describe", "CoverPhoto", "CurrentPrice", "Subjects2Num",
                    "Subjects3Num", "PickUpMethod", "TrainTime", "CarBrands"}) {
                row.add(key, c.get(key));
            }
            JsonArray costs = new JsonArray();
            for (JsonElement cost : c.getAsJsonArray("Costs")) {
                JsonObject o = new JsonObject();
                o.add("key", c.get("Code"));
                o.add("name", cost.getAsJsonObject().get("Title"));
                o.add("price", cost.getAsJsonObject().get("Amount"));
                costs.add(o);
            }
            row.add("CostDetail", costs);
            classes.add(row);
        }
        if (nested) {
            item.add("ClassJson", classes);
        } else {
            item.addProperty("ClassJson", classes.toString());
        }
        return item;
    }

    private JsonObject details(JsonObject school, double[] gps) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"Code", "ShortName", "FullName", "HeadPhoto", "Labels", "AreaCode", "AreaName", "LocationGPS",
                "LocationAdds", "SchoolPhotoUrls", "CampusPhotoUrls", "Telephone", "RecruitPhone", "Area", "CarNum", "BusinessScope",
                "BasicFacilities", "ClickNum", "Describe", "CoachNum"}) {
            d.add(key, school.get(key));
        }
        JsonArray classes = new JsonArray();
        for (JsonElement el : school.getAsJsonArray("Classes")) {
            JsonObject c = el.getAsJsonObject().deepCopy();
            JsonArray costs = new JsonArray();
            for (JsonElement cost : c.getAsJsonArray("Costs")) {
                JsonObject o = new JsonObject();
                o.addProperty("Type", 1);
                o.add("TrainType", c.get("TrainingType"));
                o.add("Code", c.get("Code"));
                o.add("Title", cost.getAsJsonObject().get("Title"));
                o.add("Amount", cost.getAsJsonObject().get("Amount"));
                costs.add(o);
            }
            c.remove("Costs");
            c.addProperty("CostDetail", costs.toString());
            classes.add(c);
        }
        d.addProperty("ClassJson", classes.toString());
        JsonArray grounds = new JsonArray();
        JsonObject nearest = null;
        for (JsonElement el : school.getAsJsonArray("TrainingGrounds")) {
            JsonObject g = el.getAsJsonObject().deepCopy();
            g.addProperty("GpsDistance", distance(gps, g.get("LocationGPS").getAsString()));
            grounds.add(g);
            if (nearest == null || g.get("GpsDistance").getAsDouble() < nearest.get("GpsDistance").getAsDouble()) {
                nearest = g;
            }
        }
        d.addProperty("TrainingGroundJson", grounds.toString());
        d.addProperty("MinTrainingGroundJson", nearest == null ? "" : nearest.toString());
        d.addProperty("EntrySiteJson", school.getAsJsonArray("EntrySites").toString());
        JsonArray hot = new JsonArray();
        for (JsonElement el : schools) {
            JsonObject other = el.getAsJsonObject();
            if (other != school && sameCity(school.get("AreaCode").getAsString(), other.get("AreaCode").getAsString())) {
                hot.add(listItem(other, gps, true));
            }
        }
        d.addProperty("HotSchoolJson", hot.size() == 0 ? "" : hot.toString());
        return d;
    }

    private static boolean sameCity(String a, String b) {
        return a.length() >= 4 && b.length() >= 4 && a.substring(0, 4).equals(b.substring(0, 4));
    }

    /** "lng,lat" -> {lng, lat}, or null. */
    private static double[] gps(String text) {
        try {
            String[] p = str(text).split(",");
            return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The great-circle distance in km (2 decimals) from the user's position, 0 when it isn't known. */
    private static double distance(double[] from, String to) {
        double[] b = gps(to);
        if (from == null || b == null) {
            return 0;
        }
        double lat1 = Math.toRadians(from[1]);
        double lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[0] - from[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371.0 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonArray page(List<JsonObject> all, int pageIndex, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static Map<String, String> query(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        try {
            String q = url == null ? null : URI.create(url.trim()).getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (IllegalArgumentException ignored) {
            // not a link: no parameters
        }
        return map;
    }

    private static String host(BackendServer.Call call) {
        return call.headers.getOrDefault("host", "127.0.0.1");
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    /** yyyy-MM-dd of today plus the given days. */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
