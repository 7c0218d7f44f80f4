package backend;

import com.galrovia.tools.DiffTool;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): the app's update check. The builds it knows are
 * the small files listed in data/update/releases.json (a version, its file and its tip). None is
 * published when the stand-in starts, so the check answers the caller's own version (no update);
 * publish(server, version, mustUpdate) puts one out. A caller older than the published build is
 * offered the full package and, when its own version is a known build, a patch from that build
 * to the new one, made with the app's DiffTool. Both are checked by MD5: "hash" is the new
 * package's, "patchmd5" the patch's.
 */
public final class Updates {
    private static final Map<BackendServer, JsonObject> PUBLISHED = new ConcurrentHashMap<>();

    private Updates() {
    }

    static void register(BackendServer s) {
        s.handle("/v2/common/checkappupdate", call -> {
            String header = call.headers.getOrDefault("appversion", "0");
            int client = header.matches("-?\\d+") ? Integer.parseInt(header) : 0;
            JsonObject release = PUBLISHED.get(call.server);
            JsonObject update = new JsonObject();
            if (release == null || release.get("version").getAsInt() <= client) {
                update.addProperty("newVersion", client);
                update.addProperty("tip", "");
                update.addProperty("mustUpdate", false);
                return ok(update);
            }
            byte[] full = Files.readAllBytes(file(release).toPath());
            String base = "http://" + call.headers.getOrDefault("host", "127.0.0.1") + "/update/";
            update.addProperty("newVersion", release.get("version").getAsInt());
            update.addProperty("tip", release.get("tip").getAsString());
            update.addProperty("mustUpdate", release.get("mustUpdate").getAsBoolean());
            update.addProperty("apkURL", base + release.get("file").getAsString());
            update.addProperty("size", full.length);
            update.addProperty("hash", BackendServer.md5(full));
            update.addProperty("minVersion", 1);
            update.addProperty("minAllowPatchVersion", 1);
            JsonObject old = find(client);
            if (old != null) {
                File patch = File.createTempFile("patch", ".bin");
                DiffTool.createPatch(file(old).getPath(), file(release).getPath(), patch.getPath());
                byte[] bytes = Files.readAllBytes(patch.toPath());
                patch.delete();
                JsonObject p = new JsonObject();
                p.addProperty("patchURL", call.server.keepUpload(call, "patch-" + client + "-" + release.get("version").getAsInt(), bytes));
                p.addProperty("size", bytes.length);
                p.addProperty("tip", release.get("tip").getAsString());
                p.addProperty("hash", BackendServer.md5(full));
                p.addProperty("patchmd5", BackendServer.md5(bytes));
                JsonObject info = new JsonObject();
                info.add("patch", p);
                update.add("patchInfo", info);
            }
            return ok(update);
        });
    }

    /** Publishes a known build as the newest (test or operator only). */
    public static void publish(BackendServer s, int version, boolean mustUpdate) throws Exception {
        JsonObject release = find(version);
        if (release == null) {
            throw new IllegalArgumentException("no build " + version);
        }
        release.addProperty("mustUpdate", mustUpdate);
        PUBLISHED.put(s, release);
    }

    /** A known build's file (what an installed app of that version holds). */
    public static File file(int version) throws Exception {
        JsonObject release = find(version);
        return release == null ? null : file(release);
    }

    private static File file(JsonObject release) {
        return new File(folder(), release.get("file").getAsString());
    }

    private static File folder() {
        return new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"), "update");
    }

    private static JsonObject find(int version) throws Exception {
        byte[] json = Files.readAllBytes(new File(folder(), "releases.json").toPath());
        JsonArray releases = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : releases) {
            if (e.getAsJsonObject().get("version").getAsInt() == version) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
