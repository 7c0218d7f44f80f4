package com.zalvibex.studentapp.ui.teach.sichuan;

import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.mine.MineDriver;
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
import java.util.TimerTask;

import backend.BackendServer;

/**
 * G3: a Sichuan student signs in with a face photo, the user without VIP is kept on the teach home,
 * the 14-minute check asks for a process photo, and the student signs out; the teach host records
 * each check.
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

    @Test
    public void signInProcessCheckAndSignOut() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800132001");
        // what the teach authorization saved for this Sichuan student
        MineDriver.user(backend).addProperty("_config", "{\"teachAuthInfo\":{\"name\":\"张三\",\"idCard\":\"510106199001011234\","
                + "\"mobile\":\"13800132001\",\"district\":\"510106\",\"traintype\":\"C1\"}}");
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

        // sign-in for the simulator hours, as the progress page's dialog starts it
        TeachFaceActivity signIn = photograph(new Intent(app, TeachFaceActivity.class)
                .putExtra("type", "17").putExtra("mSubject", "2").putExtra("isTotalHours", false));
        assertTrue("signed in", runUntil(signIn::isFinishing, 10000));
        assertEquals("17", checks().get(0).getAsJsonObject().get("eventtype").getAsString());
        assertEquals("1", signInInfo().get("signIn").getAsString());
        assertEquals("2", signInInfo().get("subject").getAsString());
        // without VIP the signed-in student is kept on the teach home
        started(TeachSiChuanHomeActivity.class);

        // fourteen minutes on, the check asks for a process photo
        TimerTask check = ReflectionHelpers.getField(main, "mTimerTask");
        check.run();
        runFor(500);
        Intent process = started(TeachFaceActivity.class);
        assertEquals("5", process.getStringExtra("type"));
        TeachFaceActivity processFace = photograph(process);
        assertTrue(runUntil(() -> ShadowToast.showedToast("识别成功！") && processFace.isFinishing(), 10000));

        TeachFaceActivity signOut = photograph(new Intent(app, TeachFaceActivity.class).putExtra("type", "18"));
        assertTrue("signed out", runUntil(() -> ShadowToast.showedToast("签退成功") && signOut.isFinishing(), 10000));
        assertEquals(3, checks().size());
        assertEquals("18", checks().get(2).getAsJsonObject().get("eventtype").getAsString());
        assertNull(signInInfo());
        assertNull("the 14-minute check stopped", ReflectionHelpers.getField(main, "mTimer"));
    }
}
