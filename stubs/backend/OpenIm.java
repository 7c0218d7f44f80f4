package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.openim.android.sdk.internal.LocalStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the IM paths.
 *  - The app server's IM half (/v1/openim/...): the IM account of the signed-in user (its user id
 *    and an IM token), the IM passwords (normal 1, private 2, destroy 3: each kept as the MD5 the
 *    app sends, and none may repeat another), search of users by mobile, and favourites. The IM
 *    VIP is never paid: its expiry is 0 unless a test sets it (setVipExpired); a trial is refused,
 *    and buying it makes an order of the price chosen that stays unpaid. The admin token asked
 *    for is the user's own IM token; the feedback page is the H5 page's 投诉反馈.
 *  - The IM server's own API (/office/... tags, /group/set_group_info, /group/set_group_member_info),
 *    answered as that server does ({errCode, errMsg, data}) on the store of the IM SDK replacement
 *    (io.openim.android.sdk.internal.LocalStore), which runs in the same process; its caller is
 *    the user of the IM token in the "token" header.
 * Fixed answers (prices, the service centre's questions) are data files under data/v1/openim.
 */
public final class OpenIm {
    /** The app names a user search answers with; the IM screens keep only these. */
    static final String APP_NAME = "肆科伙伴";

    private OpenIm() {
    }

    /** Test only: the user's IM VIP runs until this time (epoch milliseconds). */
    public static void setVipExpired(BackendServer s, String userId, long until) {
        s.users.get(userId).addProperty("_imVipExpired", until);
    }

    static void register(BackendServer s) {
        s.handle("/v1/openim/register", call -> withUser(call, user -> ok(account(user))));
        s.handle("/v1/openim/search", call -> withUser(call, user -> {
            String keyword = String.valueOf(call.param("keyword"));
            int top = call.param("top") == null ? 10 : Integer.parseInt(call.param("top"));
            JsonArray found = new JsonArray();
            for (JsonObject u : call.server.users.values()) {
                if (found.size() >= top || !keyword.equals(str(u, "Mobile"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("AppName", APP_NAME);
                r.addProperty("UserID", str(u, "UserID"));
                r.addProperty("NickName", str(u, "NickName"));
                r.addProperty("Photo", str(u, "Photo"));
                r.addProperty("Mobile", str(u, "Mobile"));
                r.addProperty("RoleName", "学员");
                found.add(r);
            }
            return ok(found);
        }));
        s.handle("/v1/openim/set-password", call -> withUser(call, user -> {
            int mode = Integer.parseInt(call.param("mode"));
            String md5 = call.param("password");
            JsonObject passwords = passwords(user);
            JsonObject result = new JsonObject();
            result.addProperty("mode", mode);
            if (mode < 1 || mode > 3 || md5 == null || md5.isEmpty()) {
                result.addProperty("result", false);
                result.addProperty("mode", 0);
                result.addProperty("message", "参数错误");
                return ok(result);
            }
            for (Map.Entry<String, JsonElement> e : passwords.entrySet()) {
                if (!e.getKey().equals(String.valueOf(mode)) && md5.equals(e.getValue().getAsString())) {
                    result.addProperty("result", false);
                    result.addProperty("message", "密码重复");
                    return ok(result);
                }
            }
            passwords.addProperty(String.valueOf(mode), md5);
            result.addProperty("result", true);
            result.addProperty("message", "设置成功");
            return ok(result);
        }));
        s.handle("/v1/openim/verify-password", call -> withUser(call, user -> {
            String md5 = call.param("password");
            JsonObject result = new JsonObject();
            result.addProperty("mode", 0);
            for (Map.Entry<String, JsonElement> e : passwords(user).entrySet()) {
                if (e.getValue().getAsString().equals(md5)) result.addProperty("mode", Integer.parseInt(e.getKey()));
            }
            result.addProperty("ts", System.currentTimeMillis() / 1000);
            return ok(result);
        }));
        s.handle("/v1/openim/vip/opentry", call -> withUser(call, user -> fail(201, "暂未开放体验")));
        s.handle("/v1/openim/vip/addorder", call -> withUser(call, user -> {
            for (JsonElement e : Orders.readData("v1/openim/load-price.json").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("fee")) {
                JsonObject fee = e.getAsJsonObject();
                if (fee.get("pid").getAsString().equals(call.param("PriceID"))) {
                    return ok(Payments.payInfo(call, Orders.create(user, "openim.vip", "聊天升级" + fee.get("number").getAsInt()
                            + fee.get("unit").getAsString(), fee.get("amount").getAsDouble(), call.param("PayType"), false)));
                }
            }
            return fail(201, "价格不存在");
        }));
        s.handle("/v1/openim/sdk/admintoken", call -> withUser(call, user -> ok(account(user).get("token"))));
        s.handle("/v1/common/helpfeedback", call -> ok("http://" + call.headers.getOrDefault("host", "127.0.0.1") + "/h5/index.html?menu=tsfk"));
        s.handle("/v1/openim/collect/save", call -> withUser(call, user -> {
            JsonArray list = favourites(user);
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("ChatID").getAsString().equals(call.param("ChatID"))) {
                    return fail(201, "已收藏，请勿重复收藏");
                }
            }
            JsonObject f = new JsonObject();
            f.addProperty("ID", UUID.randomUUID().toString().replace("-", ""));
            f.addProperty("UserID", str(user, "UserID"));
            f.addProperty("ChatID", call.param("ChatID"));
            f.addProperty("ChatType", call.param("ChatType"));
            f.addProperty("Content", call.param("Content"));
            f.addProperty("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            list.add(f);
            return ok("");
        }));
        s.handle("/v1/openim/collect/del", call -> withUser(call, user -> {
            JsonArray list = favourites(user);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsJsonObject().get("ID").getAsString().equals(call.param("ID"))) {
                    list.remove(i);
                    return ok("");
                }
            }
            return fail(201, "收藏不存在");
        }));
        s.handle("/v1/openim/collect/page", call -> withUser(call, user -> {
            int page = Math.max(1, Integer.parseInt(call.param("PageNum")));
            int size = Integer.parseInt(call.param("PageSize"));
            int type = Integer.parseInt(call.param("ChatType"));
            String keyword = call.param("KeyWord");
            List<JsonObject> found = new ArrayList<>();
            JsonArray list = favourites(user);
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject f = list.get(i).getAsJsonObject();
                String chatType = f.get("ChatType").getAsString();
                boolean typeOk = type == 2 ? chatType.equals("102") || chatType.equals("104")
                        : type != 3 || chatType.equals("105");
                if (typeOk && (keyword == null || keyword.isEmpty() || f.get("Content").getAsString().contains(keyword)))
                    found.add(f);
            }
            JsonArray pageItems = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageItems.add(found.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("count", found.size());
            data.add("data", pageItems);
            return ok(data);
        }));

        // the IM server's own API
        s.handle("/office/get_user_tags", call -> im(call, (owner, p) -> {
            JsonArray tags = new JsonArray();
            for (LocalStore.Tag t : LocalStore.get().tags(owner).values()) tags.add(tag(t));
            JsonObject data = new JsonObject();
            data.add("tags", tags);
            return data;
        }));
        s.handle("/office/create_tag", call -> im(call, (owner, p) -> {
            LocalStore.Tag t = LocalStore.get().createTag(owner, call.param("tagName"), strings(p.get("userIDList")));
            return tag(t);
        }));
        s.handle("/office/set_tag", call -> im(call, (owner, p) -> LocalStore.get().setTag(owner, call.param("tagID"),
                strings(p.get("increaseUserIDList")), strings(p.get("reduceUserIDList"))) ? new JsonObject() : null));
        s.handle("/office/delete_tag", call -> im(call, (owner, p) ->
                LocalStore.get().deleteTag(owner, call.param("tagID")) ? new JsonObject() : null));
        s.handle("/group/set_group_info", call -> im(call, (owner, p) -> LocalStore.get().setGroupInfo(owner,
                call.param("groupID"), call.param("groupName"),
                call.param("needVerification") == null ? null : Integer.valueOf(call.param("needVerification")))
                ? new JsonObject() : null));
        s.handle("/group/set_group_member_info", call -> im(call, (owner, p) -> LocalStore.get().setGroupMemberEx(owner,
                call.param("groupID"), call.param("userID"), call.param("ex")) ? new JsonObject() : null));
    }

    /** The IM account of an app user: its user id, a lasting IM token, the passwords set and the VIP expiry. */
    static JsonObject account(JsonObject user) {
        if (!user.has("_imToken")) user.addProperty("_imToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject a = new JsonObject();
        a.addProperty("token", user.get("_imToken").getAsString());
        a.addProperty("userID", str(user, "UserID"));
        a.addProperty("expiredTime", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        a.addProperty("vipExpried", user.has("_imVipExpired") ? user.get("_imVipExpired").getAsLong() : 0);
        JsonArray modes = new JsonArray();
        for (String mode : passwords(user).keySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("mode", Integer.parseInt(mode));
            modes.add(m);
        }
        a.add("passwords", modes);
        return a;
    }

    static JsonObject passwords(JsonObject user) {
        if (!user.has("_imPasswords")) user.add("_imPasswords", new JsonObject());
        return user.getAsJsonObject("_imPasswords");
    }

    static JsonArray favourites(JsonObject user) {
        if (!user.has("_imFavourites")) user.add("_imFavourites", new JsonArray());
        return user.getAsJsonArray("_imFavourites");
    }

    interface UserAction {
        JsonObject run(JsonObject user) throws Exception;
    }

    private static JsonObject withUser(BackendServer.Call call, UserAction action) throws Exception {
        JsonObject user = call.user();
        return user == null ? fail(999, "登录已失效，请重新登录") : action.run(user);
    }

    interface ImAction {
        /** The data of the answer, or null when the call is refused. */
        JsonObject run(String owner, JsonObject params);
    }

    /** An IM server call by the user of the IM token in the "token" header. */
    private static JsonObject im(BackendServer.Call call, ImAction action) {
        JsonObject answer = new JsonObject();
        String owner = LocalStore.get().isOpen() ? LocalStore.get().userOfToken(call.token()) : null;
        JsonObject data = owner == null ? null : action.run(owner, call.params);
        answer.addProperty("errCode", owner == null ? 1001 : data == null ? 500 : 0);
        answer.addProperty("errMsg", owner == null ? "token invalid" : data == null ? "refused" : "");
        if (data != null) answer.add("data", data);
        return answer;
    }

    private static JsonObject tag(LocalStore.Tag t) {
        JsonObject o = new JsonObject();
        o.addProperty("tagID", t.tagID);
        o.addProperty("tagName", t.tagName);
        JsonArray users = new JsonArray();
        for (String uid : t.userIDs) {
            JsonObject u = new JsonObject();
            u.addProperty("userID", uid);
            u.addProperty("userName", LocalStore.get().name(uid));
            users.add(u);
        }
        o.add("userList", users);
        return o;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
