package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): file uploads, kept and served back under
 * /uploads/..., and speech synthesis. The synthesis service can't be had: its stand-in answers
 * with the url of a silent WAV as long as the text would take to read (a quarter second a
 * character), so that the player has real audio to play.
 */
final class Uploads {
    private Uploads() {
    }

    static void register(BackendServer s) {
        BackendServer.Handler upload = call -> {
            if (call.files.isEmpty()) {
                return fail(201, "没有文件");
            }
            String field = call.files.keySet().iterator().next();
            return ok(call.server.keepUpload(call, call.fileNames.get(field), call.files.get(field)));
        };
        s.handle("/v1/common/uploadtempfile", upload);
        s.handle("/v1/common/uploadfile", upload);
        BackendServer.Handler speech = call -> {
            String text = call.param("txt");
            if (text == null || text.isEmpty()) {
                return fail(201, "文本为空");
            }
            return ok(call.server.keepUpload(call, BackendServer.md5(text.getBytes("UTF-8")) + ".wav", silence(text.length() * 250)));
        };
        s.handle("/v1/common/speech/synthesis", speech);
        s.handle("/v1/common/baidutts", speech);
    }

    /** A mono 8 kHz 16-bit WAV of silence. */
    static byte[] silence(int millis) {
        int samples = 8000 * millis / 1000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        out.write(new byte[samples * 2], 0, samples * 2);
        return out.toByteArray();
    }
}
