package com.zalvibex.studentapp.ui.teach.sichuan;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.home.SelectTrainTypeActivity;
import com.zalvibex.studentapp.ui.mine.MineDriver;
import com.zalvibex.studentapp.ui.mine.VerificationGesturePasswordActivity;
import com.zalvibex.studentapp.ui.teach.TeachAuthorizeActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TimerTask;

import backend.BackendServer;

/**
 * G3: a Sichuan student authorizes the timing (bound and saved in the config), signs in with a face
 * photo for a section chosen from the syllabus, the 14-minute check asks for a process photo, and the
 * student signs out; the teach host records each check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FileCamera.class)
public class TeachFaceActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private File facePhoto() throws Exception {
        Bitmap face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(face);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(120, 140, 360, 460, paint);
        File file = tmp.newFile("face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The face screen of this kind opens, its camera starts, and the photo button is tapped. */
    private TeachFaceActivity photograph(Intent intent) {
        TeachFaceActivity face = open(intent);
        runFor(1000);
        // the next layout pass after the student's data came (the camera starts on it)
        face.getWindow().getDecorView().requestLayout();
        assertTrue("camera started", runUntil(() -> ReflectionHelpers.getField(face, "cameraHelper") != null, 10000));
        assertEquals("the front camera", 1, ShadowCamera.getLastOpenedCameraId());
        tap(R.id.btnPhotograph);
        return face;
    }

    private JsonArray checks() {
        JsonObject user = MineDriver.user(backend);
        return user.has("_faceChecks") ? user.getAsJsonArray("_faceChecks") : new JsonArray();
    }

    private JsonObject signInInfo() {
        JsonObject config = JsonParser.parseString(MineDriver.user(backend).get("_config").getAsString()).getAsJsonObject();
        return config.getAsJsonObject("teachAuthInfo").getAsJsonObject("signInInfo");
    }

    /** The text is shown whole on the screen. */
    private static void assertShown(String text) {
        View v = findText(text);
        assertNotNull(text, v);
        assertOnScreen(v);
    }

    /** Opens the timing authorization, fills in 张三 with this ID card and mobile, and taps 授权. */
    private static TeachAuthorizeActivity authorize(Application app, String idCard, String mobile) {
        TeachAuthorizeActivity auth = open(new Intent(app, TeachAuthorizeActivity.class));
        runFor(1000);
        ((EditText) auth.findViewById(R.id.edtName)).setText("张三");
        ((EditText) auth.findViewById(R.id.edtIdCard)).setText(idCard);
        ((EditText) auth.findViewById(R.id.edtMobileNum)).setText(mobile);
        tap(R.id.btnAuth);
        return auth;
    }

    /** Taps 签退 in the screen's own title bar. */
    private static void tapSignOut(Activity screen) {
        AppDriver.tapTitleButton(screen, "签退");
        runFor(200);
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void authorizeSignInProcessCheckAndSignOut() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800132001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        FileCamera.photo = facePhoto();
        MainActivity main = open(new Intent(app, MainActivity.class));
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));

        // a Sichuan student authorizes the timing: the record is bound and saved in the config
        authorize(app, "510106199001011234", "13800132001");
        assertEquals("auth", started(TeachSiChuanUserInfoActivity.class).getStringExtra("route"));
        assertEquals("S011234", MineDriver.user(backend).getAsJsonObject("_theoryTimingBind").get("stunum").getAsString());
        JsonObject saved = JsonParser.parseString(MineDriver.user(backend).get("_config").getAsString())
                .getAsJsonObject().getAsJsonObject("teachAuthInfo");
        assertEquals("S011234", saved.get("stunum").getAsString());
        assertEquals("510000", saved.get("district").getAsString());

        // on the teach home's subject 1 the student picks a section of the syllabus and signs in
        TeachSiChuanHomeActivity home = open(new Intent(app, TeachSiChuanHomeActivity.class));
        assertTrue("syllabus loaded", runUntil(() -> ReflectionHelpers.getField(home, "fragments") != null
                && ReflectionHelpers.getField(((List<?>) ReflectionHelpers.getField(home, "fragments")).get(0), "mSyllabusData") != null, 10000));
        List<Fragment> subjects = ReflectionHelpers.getField(home, "fragments");
        subjects.get(0).getView().findViewById(R.id.btnSign).performClick();
        runFor(200);
        assertShown("必学");
        tapText("第一节 机动车驾驶人");
        tap(R.id.btnSingIn);
        Intent chosen = started(TeachFaceActivity.class);
        assertEquals("01", ((TeachSyncSyllabusData.ChapterBean.SectionData) chosen.getSerializableExtra("data")).getSection());
        TeachFaceActivity signIn = photograph(chosen);
        assertTrue("signed in", runUntil(signIn::isFinishing, 10000));
        assertEquals("17", checks().get(0).getAsJsonObject().get("eventtype").getAsString());
        assertEquals("1", checks().get(0).getAsJsonObject().get("subject").getAsString());
        assertEquals("1", signInInfo().get("signIn").getAsString());
        assertEquals("101", signInInfo().get("course").getAsString());
        // the section's lessons come next, and MainActivity takes up the sign-in (its reminder)
        started(TeachSubSectionActivity.class);
        assertTrue(runUntil(() -> ReflectionHelpers.getField(main, "mSiChuanTeachHandler") != null, 10000));

        // fourteen minutes on, the check asks for a process photo
        TimerTask check = ReflectionHelpers.getField(main, "mTimerTask");
        check.run();
        runFor(500);
        Intent process = started(TeachFaceActivity.class);
        assertEquals("5", process.getStringExtra("type"));
        TeachFaceActivity processFace = photograph(process);
        assertTrue(runUntil(() -> ShadowToast.showedToast("识别成功！") && processFace.isFinishing(), 10000));

        // subject 1's total hours list the chapters, the required section marked; 签退 there asks for sign-out
        tapRow(subjects.get(0).getView().findViewById(R.id.rvProgress), 0, 0);
        TeachSubject1And4ChapterActivity chapters = open(started(TeachSubject1And4ChapterActivity.class));
        assertTrue("必学", runUntil(() -> findText("必学") != null, 10000));
        assertShown("必学");
        tapSignOut(chapters);
        assertEquals("18", started(TeachFaceActivity.class).getStringExtra("type"));
        // so does subject 2's hours record
        tapRow(subjects.get(1).getView().findViewById(R.id.rvProgress), 0, 0);
        TeachSubject2And3DetailsActivity details = open(started(TeachSubject2And3DetailsActivity.class));
        assertTrue(runUntil(() -> ReflectionHelpers.getField(details, "mUserConfigBean") != null, 10000));
        tapSignOut(details);
        assertEquals("18", started(TeachFaceActivity.class).getStringExtra("type"));

        // the teach home, opened again (the first one's config predates the sign-in), asks before signing out
        TeachSiChuanHomeActivity again = open(new Intent(app, TeachSiChuanHomeActivity.class));
        assertTrue(runUntil(() -> ReflectionHelpers.getField(again, "mUserConfigBean") != null, 10000));
        tapSignOut(again);
        assertShown("是否现在就进行签退?");
        tapText("签退");
        Intent asked = started(TeachFaceActivity.class);
        assertEquals("18", asked.getStringExtra("type"));
        TeachFaceActivity signOut = photograph(asked);
        assertTrue("signed out", runUntil(() -> ShadowToast.showedToast("签退成功") && signOut.isFinishing(), 10000));
        assertEquals(3, checks().size());
        assertEquals("18", checks().get(2).getAsJsonObject().get("eventtype").getAsString());
        assertNull(signInInfo());
        assertNull("the 14-minute check stopped", ReflectionHelpers.getField(main, "mTimer"));
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void theRealNamePromptShowsOnTheScreenOpenedAgain() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800132004");
        // a student with no ID card on record opens driving teaching from the Mine tab and cancels
        MainActivity first = MineDriver.openMine();
        runFor(1000);
        tap(R.id.navJsdk);
        tapText("取消");
        // the app is left and opened again: the prompt shows on the new screen and leads to the ID card check
        first.finish();
        MineDriver.openMine();
        runFor(1000);
        tap(R.id.navJsdk);
        assertShown("根据监管平台要求，网教学习需先实名认证！");
        tapText("立即认证");
        assertEquals("id.card", started(VerificationGesturePasswordActivity.class).getStringExtra("type"));
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aCorrectedIdCardIsTheOneAuthorized() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800132003");
        Application app = RuntimeEnvironment.getApplication();
        open(new Intent(app, MainActivity.class));
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));

        // the teach host refuses a mistyped ID card; the student corrects it and tries again
        TeachAuthorizeActivity auth = authorize(app, "5101", "13800132003");
        runFor(1000);
        assertFalse(auth.isFinishing());
        ((EditText) auth.findViewById(R.id.edtIdCard)).setText("510106199001015678");
        tap(R.id.btnAuth);
        started(TeachSiChuanUserInfoActivity.class);
        assertEquals("S015678", MineDriver.user(backend).getAsJsonObject("_theoryTimingBind").get("stunum").getAsString());
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aStudentNotOnRecordMayPickATrainType() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800132002");
        // the saved authorization names a student the teach host has no record of (-404)
        MineDriver.user(backend).addProperty("_config",
                "{\"teachAuthInfo\":{\"name\":\"张三\",\"idCard\":\"\",\"mobile\":\"13800132002\",\"district\":\"510000\"}}");
        Application app = RuntimeEnvironment.getApplication();
        open(new Intent(app, MainActivity.class));
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));

        // the teach home stays open behind the offer to pick another train type
        TeachSiChuanHomeActivity home = open(new Intent(app, TeachSiChuanHomeActivity.class));
        assertTrue(runUntil(() -> findText("选择") != null, 10000));
        assertFalse(home.isFinishing());
        tapText("选择");
        started(SelectTrainTypeActivity.class);
        assertTrue(home.isFinishing());
    }
}
