package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/*
 * Part of the backend stand-in (stubs/backend): theory practice and exams (subjects 1 and 4). The
 * question bank is the plain data file <data folder>/theory/bank.json (a few judge, single-choice
 * and multiple-choice questions per subject, the pre-exam papers and the picked lists); the exam
 * rules and app rules are data files served as they are. What a user posts is kept per user:
 * practice progress by mode, the error book and favourites, and handed-in exams (the latter on the
 * user as "_exams", in the form the exam history reads). Exams are scored here from the bank's
 * answers and the rules. The VIP question sets (picked, local, pre-exam papers, exam room) answer
 * "VIP not open" unless a test opened VIP for the user.
 */
final class Theory {
    /** Questions by subject, in bank order; each is the Question JSON the app reads. */
    private final Map<Integer, List<JsonObject>> questions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> byId = new LinkedHashMap<>();
    private final JsonObject bank;
    /** per user, per subject: progress answers by "mode|subMode" (question id -> answer) */
    private final Map<String, Map<String, Map<Integer, JsonObject>>> progressByUser = new ConcurrentHashMap<>();
    /** per user and subject ("user|subject"): error book and favourites, in the order added */
    private final Map<String, Set<Integer>> errors = new ConcurrentHashMap<>();
    private final Map<String, Set<Integer>> collections = new ConcurrentHashMap<>();

    private Theory(File dataDir) throws IOException {
        bank = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "theory/bank.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : bank.getAsJsonArray("Questions")) {
            JsonObject q = e.getAsJsonObject();
            questions.computeIfAbsent(q.get("Subject").getAsInt(), k -> new ArrayList<>()).add(q);
            byId.put(q.get("ID").getAsInt(), q);
        }
    }

    static void register(BackendServer s) throws IOException {
        Theory t = new Theory(new File(System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data")));
        s.handle("/v1/theory/question/totalcount", call -> withUser(call, user -> ok(t.totalCount(user, subject(call)))));
        s.handle("/v1/theory/question/mode", call -> withUser(call, user -> {
            List<Integer> ids = t.ids(subject(call));
            if ("Random".equals(call.param("Mode"))) {
                Collections.shuffle(ids);
            }
            JsonObject info = new JsonObject();
            info.addProperty("QuestionIds", join(ids));
            info.addProperty("TotalNum", ids.size());
            return ok(info);
        }));
        BackendServer.Handler detailed = call -> {
            JsonArray list = new JsonArray();
            String ids = call.param("IDs") != null ? call.param("IDs") : call.param("ID");
            for (Integer id : parseIds(ids)) {
                if (t.byId.containsKey(id)) list.add(t.byId.get(id));
            }
            return ok(list);
        };
        s.handle("/v2/theory/question/detailed", detailed);
        s.handle("/v1/theory/question/detailed", detailed);
        s.handle("/v1/theory/question/get/attributes", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject q : t.questions(subject(call))) {
                JsonObject a = new JsonObject();
                a.addProperty("ID", q.get("ID").getAsInt());
                a.addProperty("IsNew", "Yes".equals(str(q, "IsNew")));
                a.addProperty("IsLocal", t.isLocal(q, call.param("AreaCode")));
                list.add(a);
            }
            return ok(list);
        });
        s.handle("/v1/theory/question/class", call -> {
            // the first three are the local, new-rule and most-missed questions, then one per type
            int subject = subject(call);
            JsonArray list = new JsonArray();
            List<Integer> local = new ArrayList<>();
            List<Integer> fresh = new ArrayList<>();
            for (JsonObject q : t.questions(subject)) {
                if (t.isLocal(q, call.param("AreaCode"))) local.add(q.get("ID").getAsInt());
                if ("Yes".equals(str(q, "IsNew"))) fresh.add(q.get("ID").getAsInt());
            }
            list.add(category("area", "本地题", local));
            list.add(category("new", "新规题", fresh));
            list.add(category("error", "易错题", parseIds(str(t.bank.getAsJsonObject("HighErrorIDs"), String.valueOf(subject)))));
            String[][] types = {{"1", "judge", "判断题"}, {"2", "single", "单选题"}, {"3", "multiple", "多选题"}};
            for (String[] type : types) {
                List<Integer> ids = new ArrayList<>();
                for (JsonObject q : t.questions(subject)) {
                    if (type[0].equals(q.get("Mode").getAsString())) ids.add(q.get("ID").getAsInt());
                }
                list.add(category(type[1], type[2], ids));
            }
            return ok(list);
        });
        s.handle("/v1/theory/question/testexam", call -> {
            int subject = subject(call);
            List<Integer> ids = t.ids(subject);
            Collections.shuffle(ids);
            int num = t.rules(subject).get("QuestionNum").getAsInt();
            return ok(join(ids.subList(0, Math.min(num, ids.size()))));
        });
        s.handle("/v1/theory/question/jxtk", call -> withVip(call, user -> ok(str(t.bank.getAsJsonObject("Simplify"), String.valueOf(subject(call))))));
        s.handle("/v1/theory/question/area", call -> withVip(call, user -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject q : t.questions(subject(call))) {
                if (t.isLocal(q, call.param("AreaCode"))) ids.add(q.get("ID").getAsInt());
            }
            return ok(join(ids));
        }));
        s.handle("/v1/theory/question/exam", call -> withVip(call, user -> ok(t.bank.getAsJsonObject("Papers").get(String.valueOf(subject(call))))));
        s.handle("/v1/theory/question/examroom", call -> withVip(call, user -> {
            JsonArray list = new JsonArray();
            t.questions(subject(call)).forEach(list::add);
            return ok(list);
        }));

        s.handle("/v1/theory/progress/save", call -> withUser(call, user -> {
            Map<Integer, JsonObject> answers = t.progress(user, subject(call))
                    .computeIfAbsent(call.param("Mode") + "|" + nz(call.param("SubMode")), k -> new ConcurrentHashMap<>());
            for (JsonElement e : JsonParser.parseString(nz(call.param("Answers"), "[]")).getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                if (answer.has("Answer") && answer.has("Result") && !answer.get("Result").isJsonNull()) {
                    answers.put(answer.get("ID").getAsInt(), answer);
                }
            }
            return ok("");
        }));
        s.handle("/v1/theory/progress/modecount", call -> withUser(call, user -> ok(t.modeCount(user, subject(call), call.param("Mode")))));
        s.handle("/v1/theory/progress/detail", call -> withUser(call, user -> ok(new JsonObject())));

        s.handle("/v2/theory/notepad", call -> withUser(call, user -> ok(t.notepad(user, subject(call)))));
        s.handle("/v2/theory/notepad/add", call -> withUser(call, user -> {
            t.errors(user, subject(call)).addAll(parseIds(call.param("ErrorIDs")));
            t.collections(user, subject(call)).addAll(parseIds(call.param("CollectionIDs")));
            return ok("");
        }));
        s.handle("/v2/theory/notepad/delete", call -> withUser(call, user -> {
            t.errors(user, subject(call)).removeAll(parseIds(call.param("ErrorIDs")));
            t.collections(user, subject(call)).removeAll(parseIds(call.param("CollectionIDs")));
            return ok("");
        }));
        s.handle("/v1/theory/notepad/delete", call -> withUser(call, user -> {
            Set<Integer> set = "Collection".equals(call.param("From")) ? t.collections(user, subject(call)) : t.errors(user, subject(call));
            if (call.param("ID") == null) {
                set.clear();
            } else {
                set.remove(Integer.valueOf(call.param("ID")));
            }
            return ok("");
        }));

        s.handle("/v1/theory/exam/save", call -> withUser(call, user -> {
            JsonObject exam = t.score(subject(call), JsonParser.parseString(nz(call.param("Answers"), "[]")).getAsJsonArray());
            exam.addProperty("Subject", subject(call));
            exam.addProperty("Title", call.param("Title"));
            exam.addProperty("PracticeTime", call.param("EndTime"));
            exam.addProperty("Times", call.param("Time"));
            if (!user.has("_exams")) user.add("_exams", new JsonArray());
            user.getAsJsonArray("_exams").add(exam);
            return ok("");
        }));
        s.handle("/v1/theory/trafficicon", call -> {
            // icon urls in the data file are paths on this server
            String host = "http://" + call.headers.getOrDefault("host", "127.0.0.1");
            JsonArray list = JsonParser.parseString(t.bank.getAsJsonArray("TrafficIcons").toString()).getAsJsonArray();
            for (JsonElement c : list) {
                JsonObject category = c.getAsJsonObject();
                category.addProperty("DefIconUrl", host + str(category, "DefIconUrl"));
                for (JsonElement icon : category.getAsJsonArray("Icons")) {
                    icon.getAsJsonObject().addProperty("Url", host + str(icon.getAsJsonObject(), "Url"));
                }
            }
            return ok(list);
        });
        s.handle("/v1/common/errorlog/save", call -> ok(""));
    }

    // ------------------------------------------------------------------ what the handlers compute

    private List<JsonObject> questions(int subject) {
        return questions.getOrDefault(subject, new ArrayList<>());
    }

    private List<Integer> ids(int subject) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject q : questions(subject)) ids.add(q.get("ID").getAsInt());
        return ids;
    }

    private JsonObject rules(int subject) {
        try {
            JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(new File(
                    System.getProperty(BackendServer.DATA_PROPERTY, "stubs/backend/data"), "v2/theory/exam/rules.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            return all.getAsJsonObject(subject == 1 ? "Subject1" : "Subject4");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A local question: its area code shares the first four digits with the user's. */
    private boolean isLocal(JsonObject q, String areaCode) {
        String area = str(q, "AreaCode");
        return area != null && areaCode != null && area.length() >= 4 && areaCode.length() >= 4
                && area.substring(0, 4).equals(areaCode.substring(0, 4));
    }

    private Map<String, Map<Integer, JsonObject>> progress(JsonObject user, int subject) {
        return progressByUser.computeIfAbsent(user.get("UserID").getAsString() + "|" + subject, k -> new ConcurrentHashMap<>());
    }

    private Set<Integer> errors(JsonObject user, int subject) {
        return errors.computeIfAbsent(user.get("UserID").getAsString() + "|" + subject, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private Set<Integer> collections(JsonObject user, int subject) {
        return collections.computeIfAbsent(user.get("UserID").getAsString() + "|" + subject, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The latest answer to each question over all practice modes. */
    private Map<Integer, JsonObject> answered(JsonObject user, int subject, String mode) {
        Map<Integer, JsonObject> all = new LinkedHashMap<>();
        for (Map.Entry<String, Map<Integer, JsonObject>> e : progress(user, subject).entrySet()) {
            if (mode == null || e.getKey().startsWith(mode + "|")) all.putAll(e.getValue());
        }
        return all;
    }

    /** Done / NotDone / Total over the bank, Percent done, and the last exam's score. */
    private JsonObject totalCount(JsonObject user, int subject) {
        int total = questions(subject).size();
        int done = answered(user, subject, null).size();
        JsonObject count = new JsonObject();
        count.addProperty("Done", String.valueOf(done));
        count.addProperty("NotDone", String.valueOf(total - done));
        count.addProperty("Total", String.valueOf(total));
        count.addProperty("Percent", total == 0 ? 0 : done * 100f / total);
        int score = 0;
        if (user.has("_exams")) {
            for (JsonElement e : user.getAsJsonArray("_exams")) {
                if (e.getAsJsonObject().get("Subject").getAsInt() == subject) score = e.getAsJsonObject().get("Score").getAsInt();
            }
        }
        count.addProperty("ExamScore", score);
        return count;
    }

    /**
     * One practice mode's answers: answered and wrong counts, the right rate among them, the share
     * of the bank answered and the estimated pass rate (the share of the bank answered right).
     */
    private JsonObject modeCount(JsonObject user, int subject, String mode) {
        Map<Integer, JsonObject> answers = answered(user, subject, mode);
        int right = 0;
        for (JsonObject a : answers.values()) {
            if (a.get("Result").getAsBoolean()) right++;
        }
        int total = questions(subject).size();
        JsonObject count = new JsonObject();
        count.addProperty("AnswerNum", answers.size());
        count.addProperty("ErrorNum", answers.size() - right);
        count.addProperty("RightRate", answers.isEmpty() ? 0 : right * 100f / answers.size());
        count.addProperty("Percent", total == 0 ? 0 : answers.size() * 100f / total);
        count.addProperty("PassRate", total == 0 ? 0 : right * 100f / total);
        return count;
    }

    /** The error book and favourites by chapter, the pass rate and the most-missed questions. */
    private JsonObject notepad(JsonObject user, int subject) {
        JsonObject notepad = new JsonObject();
        notepad.add("CollectionData", chapters(collections(user, subject)));
        notepad.add("ErrorData", chapters(errors(user, subject)));
        notepad.addProperty("PassRate", modeCount(user, subject, null).get("PassRate").getAsFloat());
        notepad.addProperty("HighErrorIDs", str(bank.getAsJsonObject("HighErrorIDs"), String.valueOf(subject)));
        return notepad;
    }

    private JsonObject chapters(Set<Integer> ids) {
        Map<String, List<Integer>> byChapter = new LinkedHashMap<>();
        synchronized (ids) {
            for (Integer id : ids) {
                JsonObject q = byId.get(id);
                if (q != null) byChapter.computeIfAbsent(str(q, "Chapter"), k -> new ArrayList<>()).add(id);
            }
        }
        JsonArray chapters = new JsonArray();
        int num = 0;
        for (Map.Entry<String, List<Integer>> e : byChapter.entrySet()) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("Num", String.valueOf(e.getValue().size()));
            chapter.addProperty("Code", e.getKey());
            chapter.addProperty("Name", str(byId.get(e.getValue().get(0)), "ChapterName"));
            chapter.addProperty("QuestionIDs", join(e.getValue()));
            chapters.add(chapter);
            num += e.getValue().size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalNum", String.valueOf(num));
        data.add("Chapters", chapters);
        return data;
    }

    /**
     * Scores a handed-in paper from the bank's answers and the subject's rules: each right answer
     * adds the points of its question type. Unanswered questions score nothing.
     */
    private JsonObject score(int subject, JsonArray answers) {
        JsonObject rules = rules(subject);
        int score = 0;
        int right = 0;
        int wrong = 0;
        JsonArray judged = new JsonArray();
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject q = byId.get(answer.get("ID").getAsInt());
            String given = str(answer, "Answer");
            if (q == null || given == null || given.isEmpty()) {
                answer.add("Result", null);
                judged.add(answer);
                continue;
            }
            boolean isRight = new LinkedHashSet<>(Arrays.asList(given.split(",")))
                    .equals(new LinkedHashSet<>(Arrays.asList(str(q, "Answer").split(","))));
            answer.addProperty("Result", isRight);
            judged.add(answer);
            if (isRight) {
                right++;
                int mode = q.get("Mode").getAsInt();
                score += rules.get(mode == 1 ? "ScoreJudge" : mode == 2 ? "ScoreSingleChoice" : "ScoreMultipleChoice").getAsInt();
            } else {
                wrong++;
            }
        }
        JsonObject exam = new JsonObject();
        exam.addProperty("Score", score);
        exam.addProperty("TrueNum", right);
        exam.addProperty("FalseNum", wrong);
        exam.addProperty("NotDoneNum", answers.size() - right - wrong);
        exam.add("Answer", judged);
        return exam;
    }

    // ------------------------------------------------------------------ helpers

    interface UserAction {
        JsonObject run(JsonObject user) throws Exception;
    }

    private static JsonObject withUser(BackendServer.Call call, UserAction action) throws Exception {
        JsonObject user = call.user();
        return user == null ? fail(999, "登录已失效，请重新登录") : action.run(user);
    }

    /** VIP-only question sets: refused unless the user's VIP is open. */
    private static JsonObject withVip(BackendServer.Call call, UserAction action) throws Exception {
        return withUser(call, user -> user.has("_vip") && user.getAsJsonObject("_vip").get("IsOpen").getAsBoolean()
                ? action.run(user) : fail(201, "您还不是VIP会员，请开通VIP后使用"));
    }

    private static int subject(BackendServer.Call call) {
        String subject = call.param("Subject");
        return subject == null || subject.isEmpty() ? 1 : (int) Double.parseDouble(subject);
    }

    private static List<Integer> parseIds(String ids) {
        List<Integer> list = new ArrayList<>();
        if (ids == null) return list;
        for (String id : ids.split(",")) {
            if (id.trim().matches("\\d+")) list.add(Integer.valueOf(id.trim()));
        }
        return list;
    }

    private static JsonObject category(String code, String name, List<Integer> ids) {
        JsonObject c = new JsonObject();
        c.addProperty("TypeCode", code);
        c.addProperty("TypeName", name);
        c.addProperty("TotalNum", String.valueOf(ids.size()));
        c.addProperty("QuestionIDs", join(ids));
        return c;
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) sb.append(sb.length() == 0 ? "" : ",").append(id);
        return sb.toString();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String nz(String s) {
        return nz(s, "");
    }

    private static String nz(String s, String def) {
        return s == null ? def : s;
    }
}
