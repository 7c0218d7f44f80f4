package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the user's region, mobile and WeChat binding.
 * Saving the key AreaCode (a district code) stores the user's Area as "province,city,district"
 * codes and AreaName as their names (data file regions.json); a mobile is changed only with the
 * SMS code sent to it; a WeChat login needs a mobile verified by SMS and binds the WeChat ids to
 * that mobile's user.
 */
final class Profile {
    private Profile() {
    }

    static void register(BackendServer s) throws IOException {
        File file = new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"), "regions.json");
        JsonObject names = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();

        Map<String, Boolean> verified = new ConcurrentHashMap<>();
        BackendServer.Handler saveKey = s.handlers.get("/v1/user/save/key");
        s.handle("/v1/user/save/key", call -> {
            String code = call.param("Value");
            if ("AreaCode".equals(call.param("Key")) && call.user() != null) {
                if (code == null || !code.matches("\\d{6}") || !names.has(code)) {
                    return fail(201, "地区不存在");
                }
                String province = code.substring(0, 2) + "0000";
                String city = code.substring(0, 4) + "00";
                call.user().addProperty("Area", province + "," + city + "," + code);
                call.user().addProperty("AreaName", name(names, province) + "," + name(names, city) + "," + name(names, code));
                return ok("");
            }
            return saveKey.handle(call);
        });
        s.handle("/v1/user/info/save/mobile", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(999, "登录已失效，请重新登录");
            }
            String mobile = call.param("Mobile");
            if (!smsChecked(call, mobile)) {
                return fail(201, "验证码错误");
            }
            user.addProperty("Mobile", mobile);
            return ok("修改成功");
        });
        s.handle("/v1/login/wechat/check", call -> {
            JsonObject user = userOfWeChat(s, call.param("UnionID"));
            return ok(user != null && user.has("Mobile") && !user.get("Mobile").getAsString().isEmpty());
        });
        s.handle("/v1/login/wechat2", call -> {
            JsonObject user = userOfWeChat(s, call.param("UnionID"));
            String mobile = call.param("Mobile");
            if (user == null) {
                if (mobile == null || mobile.isEmpty() || !verified.containsKey(mobile)) {
                    return fail(201, "请先绑定手机号");
                }
                user = userOfMobile(s, mobile);
                user.addProperty("WeChatUnionID", call.param("UnionID"));
                user.addProperty("WeChatOpenID", call.param("OpenID"));
                user.addProperty("WeChatNickName", call.param("NickName"));
                user.addProperty("WeChatPhoto", call.param("Photo"));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, user.get("UserID").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("Token", token);
            data.addProperty("UserID", user.get("UserID").getAsString());
            return ok(data);
        });
        // Remembers a mobile whose SMS code was checked, for the WeChat binding that follows.
        BackendServer.Handler verify = s.handlers.get("/v1/common/verifysms");
        s.handle("/v1/common/verifysms", call -> {
            JsonObject answer = verify.handle(call);
            if (answer.get("code").getAsInt() == 200) {
                verified.put(String.valueOf(call.param("Mobile")), true);
            }
            return answer;
        });
    }

    private static String name(JsonObject names, String code) {
        return names.has(code) ? names.get(code).getAsString() : "";
    }

    private static boolean smsChecked(BackendServer.Call call, String mobile) {
        String code = call.server.smsCode(String.valueOf(mobile));
        return code != null && code.equals(call.param("SmsCode"));
    }

    private static JsonObject userOfWeChat(BackendServer s, String unionId) {
        if (unionId == null) {
            return null;
        }
        for (JsonObject user : s.users.values()) {
            if (user.has("WeChatUnionID") && unionId.equals(user.get("WeChatUnionID").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userOfMobile(BackendServer s, String mobile) {
        for (JsonObject user : s.users.values()) {
            if (mobile.equals(user.get("Mobile").getAsString())) {
                return user;
            }
        }
        JsonObject user = new JsonObject();
        String userId = String.valueOf(100000 + s.users.size() + 1);
        user.addProperty("UserID", userId);
        user.addProperty("NickName", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("Mobile", mobile);
        user.addProperty("Area", "");
        user.addProperty("AreaName", "");
        user.addProperty("CarType", "");
        user.addProperty("Sex", "");
        user.addProperty("GesturePwd", false);
        user.addProperty("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.users.put(userId, user);
        return user;
    }
}
