/*
 * Exercises the judge's InterAction singleton end to end under Robolectric. Each test builds the
 * judge resources as JSON strings: the deduct table, per-project scripts and local configs, plus a
 * route line or a light table where needed. It then starts an exam or a single practice, pushes
 * MixSignal samples through UpdateSingal, and waits for the ProgressReport it expects. Reports
 * come from the judge's own threads, so the listener appends them to a copy-on-write list.
 * awaitReport polls that list while idling the main looper, which lets posted timers and media
 * callbacks run. tearDown stops whichever mode the test started.
 */
package com.rennoto.judge.control;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.cmd.OnOffRedGreenLightCmd;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.enums.LIGHT_TYPE;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * J4: the judge driven the way the training screens drive it, with judge resources (deduct table,
 * Lua judge scripts, configs, light table, line) made here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterActionTest {
    private static final Gson GSON = new Gson();
    private final List<ProgressReport> reports = new CopyOnWriteArrayList<>();
    /**
     * Every report, of any status, is kept in arrival order. find and the light test rely on that
     * order.
     */
    private final IProgressReportListener listener = reports::add;
    /**
     * Tests that start a full exam set this to false so tearDown calls StopExam instead of
     * StopSinglePractice.
     */
    private boolean singlePractice = true;

    @Before
    public void setUp() {
        SignalManager.init(RuntimeEnvironment.getApplication(), new Parameter());
        // Registered before any Start call, so the first reports of a test are not missed.
        InterAction.getInstall().addTestResaultEvent(listener);
    }

    @After
    public void tearDown() throws Exception {
        InterAction action = InterAction.getInstall();
        action.removeTestResaultEvent(listener);
        if (singlePractice) {
            action.StopSinglePractice();
        } else {
            action.StopExam(false);
        }
        PlayerManager.destroy();
    }

    @Test
    public void examMatchesAProjectOnTheLineAndScoresItsDeductions() throws Exception {
        // A LinkedHashMap keeps the projects in this order in the script JSON.
        Map<String, String> scripts = new LinkedHashMap<>();
        // Run keeps the operation object, and every later signal faster than 50 adds deduction
        // 30101.
        scripts.put("COMPREHENSIVE_EVALUATION", "local op\nfunction Run(o) op = o end\n"
                + "function RefreshSingal(s) if s.carSignal.speed > 50 then op:AddMarkingProject('30101') end end");
        // The start project ends on the first signal with any speed.
        scripts.put("VEHICLE_START", "local op\nfunction Run(o) op = o end\n"
                + "function RefreshSingal(s) if s.carSignal.speed > 0 then op:Exit() end end");
        // On its first signal the left-turn project deducts 40601 once if the left indicator is
        // off, then exits.
        scripts.put("TRUN_LEFT", "local op\nfunction Run(o) op = o end\n"
                + "function RefreshSingal(s)\n"
                + "  if not s.carSignal.turnLeft then op:AddMarkingProjectOnce('40601') end\n"
                + "  op:Exit()\nend");
        // The line's one start point sits at 30.0N 120.0E with direction 0. The signals below
        // approach it from the south along longitude 120.
        Map<String, Object> start = map("index", 0, "RoleTag", "START_POINT", "Latitude", 30.0,
                "Longitude", 120.0, "GpsDirection", 0, "Speed", 0);
        Map<String, Object> point = map("Name", "左转", "Project", "TRUN_LEFT", "StartFlag", "左转1",
                "points", Collections.singletonList(start));
        Map<String, String> src = judgeSrc(scripts, "LOW_JUDGE", Collections.emptyMap());
        src.put("line", GSON.toJson(map("Name", "线路1", "Points", Collections.singletonList(point))));
        StartEntity entity = new StartEntity(src, EXAM_OPTION.SUBTHREE_LOW, true, false, false, false, false);
        entity.isPlayDeductVoice = 0;

        InterAction action = InterAction.getInstall();
        singlePractice = false;
        action.StartExam(entity);
        // Speed 60 both ends VEHICLE_START and exceeds 50, so the comprehensive script deducts
        // 30101.
        action.UpdateSingal(signal(60, 30.001, 120.0, 0));
        awaitReport(r -> r.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END
                && r.getOperationType() == OPERATION_TYPE.VEHICLE_START);
        awaitReport(r -> r.getMarkingProjects() != null && "30101".equals(r.getMarkingProjects().Code));
        // the first signal after the ordered part seeds the matcher, the next one on the start line starts the project
        action.UpdateSingal(signal(20, 29.9999, 120.0, 100));
        // This sample lies exactly on the start point, and the next lies north of it along
        // direction 0.
        action.UpdateSingal(signal(20, 30.0, 120.0, 300));
        action.UpdateSingal(signal(20, 30.0001, 120.0, 400));
        ProgressReport turn = awaitReport(r -> r.getMarkingProjects() != null && "40601".equals(r.getMarkingProjects().Code));

        assertEquals(OPERATION_TYPE.TRUN_LEFT, turn.getOperationType());
        assertEquals("左转1", turn.getStartFlag());
        // From the deduct table: 100 - 5 for 30101 - 10 for 40601 = 85.
        assertEquals(100 - 5 - 10, turn.getCurrentScore());
        // The deductions are listed in the order they were made.
        assertEquals(Arrays.asList("30101", "40601"), codes(turn));
        assertEquals(85, action.getCurrentScore());
        // judgeSrc was given no configs here, so QueliScore is set to 80.
        assertTrue(action.isQueliScore());
    }

    @Test
    public void deductionsWhileTheRtkLockIsLostAreFiltered() throws Exception {
        // Every signal logs its gear under 'seen', and a speed over 50 deducts '3010' followed by
        // the gear. Gear 1 would give 30101 and gear 2 gives 30102.
        String script = "local op\nfunction Run(o) op = o end\n"
                + "function RefreshSingal(s)\n"
                + "  if s.carSignal.speed > 50 then op:AddMarkingProject('3010' .. s.carSignal.gears) end\n"
                + "  op:WriteLogMessage('seen', '' .. s.carSignal.gears)\n"
                + "end";
        StartEntity entity = new StartEntity(judgeSrc(Collections.singletonMap("COMPREHENSIVE_EVALUATION", script),
                "LOW_JUDGE", Collections.emptyMap()), EXAM_OPTION.SUBTHREE_HIGH, true, false, false, false, false);
        InterAction action = InterAction.getInstall();
        action.StartSinglePractice(entity);
        action.StartSingle(OPERATION_TYPE.COMPREHENSIVE_EVALUATION, -1);
        MixSignal lost = signal(60, 30, 120, 0);
        lost.carSignal.gears = 1;
        // This sample's RTK status is single point, while signal() otherwise sets diff point.
        lost.rtkCarSignal.rtkStatus = RtkCarSignal.RTK_SINGLE_POINT;
        action.UpdateSingal(lost);
        // Waiting for gear 1 in the log proves the script has already run on the lost-lock sample
        // before the locked one is sent.
        awaitReport(r -> "1".equals(r.getLogMessageMap() == null ? null : r.getLogMessageMap().get("seen")));
        MixSignal locked = signal(60, 30, 120, 0);
        locked.carSignal.gears = 2;
        action.UpdateSingal(locked);

        ProgressReport deducted = awaitReport(r -> r.getMarkingProjects() != null);
        // Only the gear-2 deduction remains, so 30101 from the lost-lock sample never reached the
        // report.
        assertEquals("30102", deducted.getMarkingProjects().Code);
        assertEquals(Collections.singletonList("30102"), codes(deducted));
        // 100 - 10 for 30102 = 90.
        assertEquals(90, action.getCurrentScore());
    }

    @Test
    public void redGreenLightCountsDownThenHoldsRed() throws Exception {
        // The light starts as soon as the script runs. Every state event is logged as stage, color
        // and seconds joined together, for example "1Red10", and the first signal stops the light.
        String script = "local op\nfunction Run(o) op = o; op:startRedGreenLight() end\n"
                + "function onCallRedGreenLightStateEvent(stage, color, second)\n"
                + "  op:WriteLogMessage('light', stage .. color .. second)\n"
                + "end\n"
                + "function RefreshSingal(s) op:stopRedGreenLight() end";
        StartEntity entity = new StartEntity(judgeSrc(Collections.singletonMap("RED_GREEN_LIGHT_TRUN_LEFT", script),
                "HIGH_JUDGE", Collections.emptyMap()), EXAM_OPTION.SUBTWO_HIGH, true, false, false, false, false);
        InterAction action = InterAction.getInstall();
        action.StartSinglePractice(entity);
        action.StartSingle(OPERATION_TYPE.RED_GREEN_LIGHT_TRUN_LEFT, -1);
        // Waiting for "1Red9" makes sure the countdown has ticked once before the stop is sent.
        awaitReport(r -> "1Red9".equals(r.getLogMessageMap() == null ? null : r.getLogMessageMap().get("light")));
        // the car reaches the light; a stop from the countdown's own event would race the timer's count
        action.UpdateSingal(signal(5, 30, 120, 0));

        // After the stop the light reports stage 3, red, 0 seconds.
        awaitReport(r -> "3Red0".equals(r.getLogMessageMap() == null ? null : r.getLogMessageMap().get("light")));
        List<String> states = new ArrayList<>();
        List<Boolean> switches = new ArrayList<>();
        // Reports are scanned in arrival order, so the lists below follow the order of events.
        for (ProgressReport r : reports) {
            if (r.getOperationStatus() == OPERATION_STATUS.LOG_MESSAGE) {
                states.add(r.getLogMessageMap().get("light"));
            } else if (r.getOperationStatus() == OPERATION_STATUS.SEND_RED_GREED_LIGHT_CMD) {
                // The first light command switches the light on at start, and the second switches
                // it off at stop.
                switches.add(((OnOffRedGreenLightCmd) r.getSendRedGreedLightCmd()).isOn);
            }
        }
        // red counts down from 10 once a second; stopping skips green and holds red, switching the light off
        assertEquals(Arrays.asList("1Red10", "1Red9", "3Red0"), states);
        assertEquals(Arrays.asList(true, false), switches);
    }

    @Test
    public void simulatedLightExamPlaysItsSequenceAndDeductsAWrongLight() throws Exception {
        // The root is passed below as Ke3AudioMainRootPath, and the prompts are expected under its
        // light folder as the code name plus .wav.
        String root = "/sdcard/judge/ke3";
        List<String> prompts = new CopyOnWriteArrayList<>();
        List<String> expected = Arrays.asList(root + "/light/L1.wav", root + "/light/L2.wav");
        // Records, in play order, each expected prompt that is played. Every data source gets a 50
        // ms duration, so every sound finishes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            for (String p : expected) {
                if (ds.equals(DataSource.toDataSource(p))) {
                    prompts.add(p);
                }
            }
            return new ShadowMediaPlayer.MediaInfo(50, 0); // each sound plays for 50 ms, as a file takes time to play
        });
        // The player is initialised after the provider is set.
        PlayerManager.init(RuntimeEnvironment.getApplication());
        // Base defines L1 and L2, each with an Action and the deduction made when it is handled
        // wrongly. Assembly 1 plays them in the order L1 then L2.
        Map<String, Object> lights = map(
                "Base", Arrays.asList(
                        map("Code", "L1", "Title", "夜间通过路口", "Action", "3", "Deduct", "41601", "Description", ""),
                        map("Code", "L2", "Title", "夜间超车", "Action", "4", "Deduct", "41602", "Description", "")),
                "Assembly", Collections.singletonList(map("Index", "1", "Value", "L1,L2")));
        Map<String, String> configs = new HashMap<>();
        configs.put("JudgePlayType", "1");
        configs.put("Ke3AudioMainRootPath", root);
        configs.put("SimulatedLightTimer", "1");
        // configs is not empty, so judgeSrc leaves out its QueliScore fallback.
        Map<String, String> src = judgeSrc(Collections.emptyMap(), "LOW_JUDGE", configs);
        src.put("light", GSON.toJson(lights));
        StartEntity entity = new StartEntity(src, EXAM_OPTION.SUBTHREE_LOW, true, false, false, false, false);
        InterAction action = InterAction.getInstall();
        action.StartSinglePractice(entity);
        action.StartSingle(OPERATION_TYPE.SIMULATED_LIGHT_RANDOM, -1);

        // the driver turns on the low beam and keeps it: right for L1, wrong for L2 (high beam)
        long end = System.currentTimeMillis() + 40000;
        // Sends one low-beam sample every 100 ms of real time, and advances simulated time by 100
        // ms, until the project ends or 40 s pass.
        while (find(r -> r.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END) == null
                && System.currentTimeMillis() < end) {
            MixSignal s = signal(0, 30, 120, 0);
            s.carSignal.lowBeam = true;
            s.carSignal.openedLightList = Collections.singletonList(LIGHT_TYPE.LOW);
            // The change list is empty, so no sample reports a light being switched.
            s.carSignal.changeOpenLightList = new ArrayList<>();
            action.UpdateSingal(s);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ProgressReport ended = find(r -> r.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END);
        assertNotNull(ended);
        assertEquals(expected, prompts);
        // Only L2's deduction is made, and at 100 points it takes the score to 0.
        assertEquals(Collections.singletonList("41602"), codes(ended));
        assertEquals(0, action.getCurrentScore());
    }

    @Test
    public void teachingCutSoundPlaysOncePerKey() throws Exception {
        // The 7 in this path matches EnabledTeachplanId below.
        String sound = "/sdcard/proterminal/teaching/7/sound/tip.mp3";
        List<String> plays = new CopyOnWriteArrayList<>();
        // Counts only plays of the tip sound. Every source gets 50 ms, so a play finishes quickly.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            if (ds.equals(DataSource.toDataSource(sound))) {
                plays.add(sound);
            }
            return new ShadowMediaPlayer.MediaInfo(50, 0);
        });
        PlayerManager.init(RuntimeEnvironment.getApplication());
        // The script asks for the same key 'start' and sound on every signal, and logs a running
        // count under 'seen'.
        String script = "local op\nlocal n = 0\nfunction Run(o) op = o end\n"
                + "function RefreshSingal(s)\n"
                + "  op:PlayTeachingAudioOnceCutSound('start', 'tip.mp3', '起步', 600000)\n"
                + "  n = n + 1\n"
                + "  op:WriteLogMessage('seen', '' .. n)\n"
                + "end";
        StartEntity entity = new StartEntity(judgeSrc(Collections.singletonMap("COMPREHENSIVE_EVALUATION", script),
                "LOW_JUDGE", Collections.singletonMap("EnabledTeachplanId", "7")),
                EXAM_OPTION.SUBTHREE_LOW, true, false, false, false, false);
        InterAction action = InterAction.getInstall();
        action.StartSinglePractice(entity);
        action.StartSingle(OPERATION_TYPE.COMPREHENSIVE_EVALUATION, -1);
        action.UpdateSingal(signal(0, 30, 120, 0));
        // Waiting for count 1 and then count 2 proves the script asked twice.
        awaitReport(r -> "1".equals(r.getLogMessageMap() == null ? null : r.getLogMessageMap().get("seen")));
        action.UpdateSingal(signal(0, 30, 120, 0));
        awaitReport(r -> "2".equals(r.getLogMessageMap() == null ? null : r.getLogMessageMap().get("seen")));
        // Gives about one more second, in both real and simulated time, so a second play would
        // show up before the check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the sound comes from the plan's sound folder, and the same key and sound play once, however often the script asks
        assertEquals(Collections.singletonList(sound), plays);
    }

    /**
     * Lists the codes of the report's deductions in their stored order. It expects getDeductItems
     * to be non-null.
     */
    private static List<String> codes(ProgressReport r) {
        List<String> codes = new ArrayList<>();
        for (com.rennoto.judge.entity.resources.DeductItem d : r.getDeductItems()) {
            codes.add(d.Code);
        }
        return codes;
    }

    /**
     * Returns the first matching report in arrival order, or null.
     */
    private ProgressReport find(Predicate<ProgressReport> p) {
        for (ProgressReport r : reports) {
            if (p.test(r)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Polls every 20 ms of real time and advances the main looper 100 ms of simulated time per
     * round, for up to 40 s. It then fails with the number of reports seen if none matched.
     */
    private ProgressReport awaitReport(Predicate<ProgressReport> p) throws InterruptedException {
        long end = System.currentTimeMillis() + 40000;
        ProgressReport r;
        while ((r = find(p)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("no such report in " + reports.size(), r);
        return r;
    }

    /**
     * Builds a sample with the given speed, position and mileage. RTK status is diff point so the
     * judge treats the position as locked, which the lost-lock test shows matters.
     */
    private static MixSignal signal(int speed, double lat, double lng, long mileage) {
        MixSignal s = new MixSignal();
        s.carSignal = new CarSignal();
        s.carSignal.speed = speed;
        s.carSignal.latitude = lat;
        s.carSignal.longitude = lng;
        s.carSignal.mileage = mileage;
        s.rtkCarSignal = new RtkCarSignal();
        s.rtkCarSignal.rtkStatus = RtkCarSignal.RTK_DIFF_POINT;
        return s;
    }

    /** The judge resources: deduct table, one script of the given type per project, exam-wide configs. */
    private static Map<String, String> judgeSrc(Map<String, String> scripts, String type, Map<String, String> configs) {
        // Each project becomes one item holding a single script of the given type, such as
        // LOW_JUDGE or HIGH_JUDGE.
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, String> e : scripts.entrySet()) {
            items.add(map("Project", e.getKey(), "Scripts",
                    Collections.singletonList(map("Type", type, "Content", e.getValue()))));
        }
        List<Object> configList = new ArrayList<>();
        for (Map.Entry<String, String> e : configs.entrySet()) {
            configList.add(map("Name", e.getKey(), "Value", e.getValue()));
        }
        Map<String, String> src = new HashMap<>();
        src.put("script", GSON.toJson(map("Items", items)));
        // One group with five codes worth 5, 10, 10, 100 and 100 points. The tests derive their
        // expected scores from these values.
        src.put("deduct", GSON.toJson(map("Items", Collections.singletonList(map("Name", "科目三", "Items", Arrays.asList(
                map("Code", "30101", "Title", "超速", "Score", 5),
                map("Code", "30102", "Title", "档位不当", "Score", 10),
                map("Code", "40601", "Title", "左转未开转向灯", "Score", 10),
                map("Code", "41601", "Title", "灯光错误", "Score", 100),
                map("Code", "41602", "Title", "灯光错误", "Score", 100)))))));
        // All configs go under Type NONE. With no configs, QueliScore 80 is used instead.
        src.put("localJudgeConfig", GSON.toJson(map("Items", Collections.singletonList(
                map("Type", "NONE", "Configs", configList.isEmpty()
                        ? Collections.singletonList(map("Name", "QueliScore", "Value", "80")) : configList)))));
        return src;
    }

    /**
     * Turns alternating key and value arguments into a LinkedHashMap, so Gson writes the fields in
     * the given order. An odd argument count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
