package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the terminal log server that com.zenvitor uploads
 * logs to. /terminal/v2/auth gives a token; upload-init opens an upload of n parts and the whole
 * file's MD5; each upload-part brings one part with its own MD5, and the last one gets the url of
 * the joined file, once the whole MD5 matches; terminal-file-info/save records that url.
 */
final class Terminal {
    private Terminal() {
    }

    static void register(BackendServer s) {
        s.handle("/terminal/v2/auth", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return ok(data);
        });
        s.handle("/terminal/v1/upload-init", call -> {
            JsonObject session = new JsonObject();
            session.addProperty("part", Integer.parseInt(call.param("part")));
            session.addProperty("md5", call.param("md5"));
            call.server.uploadSessions.put(String.valueOf(call.token()), session);
            call.server.partBytes.remove(String.valueOf(call.token()));
            return ok("");
        });
        s.handle("/terminal/v1/upload-part", call -> {
            JsonObject session = call.server.uploadSessions.get(String.valueOf(call.token()));
            byte[] bytes = call.files.get("partfile");
            if (session == null || bytes == null) {
                return fail(400, "上传未初始化");
            }
            if (!BackendServer.md5(bytes).equals(call.param("md5"))) {
                return fail(201, "分片校验失败");
            }
            java.util.Map<Integer, byte[]> parts = call.server.partBytes
                    .computeIfAbsent(String.valueOf(call.token()), k -> new java.util.TreeMap<>());
            parts.put(Integer.parseInt(call.param("part")), bytes);
            if (parts.size() < session.get("part").getAsInt()) {
                return ok("");
            }
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] part : parts.values()) {
                whole.write(part);
            }
            call.server.partBytes.remove(String.valueOf(call.token()));
            call.server.uploadSessions.remove(String.valueOf(call.token()));
            if (!BackendServer.md5(whole.toByteArray()).equals(session.get("md5").getAsString())) {
                return fail(201, "文件校验失败");
            }
            return ok(call.server.keepUpload(call, call.param("filename"), whole.toByteArray()));
        });
        s.handle("/terminal/v1/terminal-file-info/save", call -> {
            JsonObject record = new JsonObject();
            record.addProperty("type", call.param("type"));
            record.addProperty("remark", call.param("remark"));
            record.addProperty("url", call.param("url"));
            synchronized (call.server.fileRecords) {
                call.server.fileRecords.add(record);
            }
            return ok("保存成功");
        });
    }
}
