package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the paths of the app's start and login whose answer
 * depends on what was posted before. A login by SMS makes (or finds) the user of that mobile and
 * gives a token; the user info, settings and saved keys are that user's. A request without a
 * known token gets code 999 (log in again).
 */
final class Accounts {
    private Accounts() {
    }

    static void register(BackendServer s) {
        BackendServer.Handler sendSms = call -> {
            String mobile = call.param("Mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(201, "手机号码格式错误");
            }
            call.server.newSmsCode(mobile);
            return BackendServer.envelope(200, "验证码已发送", "");
        };
        s.handle("/v1/login/sendsms", sendSms);
        s.handle("/v1/common/sendsms", sendSms);
        s.handle("/v1/user/unregister/sendsms", sendSms);
        s.handle("/v1/common/verifysms", call -> checkSms(call) ? ok("") : fail(201, "验证码错误"));
        s.handle("/v1/login/mobile/sms", call -> {
            if (!checkSms(call)) {
                return fail(201, "验证码错误");
            }
            JsonObject user = userOfMobile(call.server, call.param("Mobile"), call.param("Areas"));
            return ok(login(call.server, user));
        });
        s.handle("/v1/login/gesture", call -> {
            JsonObject user = call.server.users.get(String.valueOf(call.param("UserID")));
            if (user == null || !user.has("_gesturePwd")
                    || !user.get("_gesturePwd").getAsString().equals(call.param("GesturePwd"))) {
                return fail(201, "手势密码错误");
            }
            return ok(login(call.server, user));
        });
        s.handle("/v2/user/info", call -> withUser(call, user -> ok(visible(user))));
        s.handle("/v1/user/save/key", call -> withUser(call, user -> {
            String key = call.param("Key");
            String value = call.param("Value");
            if (key == null) {
                return fail(201, "参数错误");
            }
            switch (key) {
                case "AreaCode":
                    user.addProperty("Area", value);
                    break;
                case "GesturePwd":
                    user.addProperty("_gesturePwd", value);
                    user.addProperty("GesturePwd", value != null && !value.isEmpty());
                    break;
                default:
                    user.addProperty(key, value);
                    break;
            }
            return ok("");
        }));
        s.handle("/v1/user/config", call -> withUser(call, user -> {
            JsonObject config = new JsonObject();
            config.add("ConfigJson", user.has("_config") ? user.get("_config") : null);
            return ok(config);
        }));
        s.handle("/v2/user/config/save", call -> withUser(call, user -> {
            user.addProperty("_config", call.param("ConfigJson"));
            return ok("");
        }));
        s.handle("/v2/user/vip/isopen", call -> withUser(call, user -> {
            if (user.has("_vip")) {
                return ok(user.get("_vip"));
            }
            JsonObject vip = new JsonObject();
            vip.addProperty("IsOpen", false);
            return ok(vip);
        }));
        s.handle("/v2/user/nopayorder", call -> withUser(call, user -> ok(user.get("_noPayOrder"))));
        s.handle("/v2/common/checkappupdate", call -> {
            JsonObject update = new JsonObject();
            String version = call.headers.getOrDefault("appversion", "0");
            update.addProperty("newVersion", Integer.parseInt(version.matches("-?\\d+") ? version : "0"));
            update.addProperty("tip", "");
            update.addProperty("mustUpdate", false);
            return ok(update);
        });
    }

    interface UserAction {
        JsonObject run(JsonObject user) throws Exception;
    }

    private static JsonObject withUser(BackendServer.Call call, UserAction action) throws Exception {
        JsonObject user = call.user();
        return user == null ? fail(999, "登录已失效，请重新登录") : action.run(user);
    }

    private static boolean checkSms(BackendServer.Call call) {
        String code = call.server.smsCode(String.valueOf(call.param("Mobile")));
        return code != null && code.equals(call.param("SmsCode"));
    }

    private static JsonObject userOfMobile(BackendServer s, String mobile, String area) {
        for (JsonObject user : s.users.values()) {
            if (mobile.equals(user.get("Mobile").getAsString())) {
                return user;
            }
        }
        JsonObject user = new JsonObject();
        String userId = String.valueOf(100000 + s.users.size() + 1);
        user.addProperty("UserID", userId);
        user.addProperty("NickName", "用户" + mobile.substring(7));
        user.addProperty("Mobile", mobile);
        user.addProperty("Area", area == null ? "" : area);
        user.addProperty("AreaName", "");
        user.addProperty("CarType", "");
        user.addProperty("Sex", "");
        user.addProperty("GesturePwd", false);
        user.addProperty("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.users.put(userId, user);
        return user;
    }

    private static JsonObject login(BackendServer s, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user.get("UserID").getAsString());
        user.addProperty("LoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject data = new JsonObject();
        data.addProperty("Token", token);
        data.addProperty("UserID", user.get("UserID").getAsString());
        return data;
    }

    /** The user without the hidden fields ("_..."). */
    private static JsonObject visible(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue());
            }
        }
        return copy;
    }
}
