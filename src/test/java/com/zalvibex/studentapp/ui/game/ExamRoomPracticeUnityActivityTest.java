/*
 * Follows the exam-room game flow from a fresh install with a logged-in user. The flow runs main
 * screen, area and room choice, game home, then the Unity scene and the purchase page. The chosen
 * room's code is kept in AppConfig, and the scene's init message must carry a URL built from it.
 * The UnityPlayer in the content view records every message it receives. Its callAndroid simulates
 * a call from the scene back into the app, here the buy request.
 */
package com.zalvibex.studentapp.ui.game;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.player.UnityPlayer;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.mine.MineDriver;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * G4: from MainActivity's exam-room entry the user picks an area and a room, the game home loads
 * the room's resources, the exam-room preview starts the Unity scene (its stand-in) with them, and
 * the scene's buy request opens the room's purchase page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamRoomPracticeUnityActivityTest {
    /**
     * Assigned inside the test, after freshInstall, since this class has no setUp.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aChosenRoomRunsInTheSceneWhichAsksToBuyIt() throws Exception {
        // Local state is wiped before the login, so MainActivity starts like a new install.
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800136001");
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The logged-in user's id is stored asynchronously; the entry is tapped only once it is
        // present.
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));
        runFor(1000);
        tap(R.id.imgExamScene);

        SelectExamRoomActivity select = open(started(SelectExamRoomActivity.class));
        tap(R.id.llArea);
        // The area label carries the count of its rooms, which matches the two rooms the list must
        // show.
        assertTrue(runUntil(() -> findText("成都市(2)") != null, 10000));
        tapText("成都市(2)");
        RecyclerView rooms = select.findViewById(R.id.mExamRoomRecycler);
        assertTrue(runUntil(() -> rooms.getAdapter().getItemCount() == 2, 10000));
        runFor(200);
        tapText("成都金牛考场");
        // Choosing a room stores its code, and the game home and the scene later read the room
        // from it.
        assertEquals("KC5101001", AppConfig.getInstance().getData("game.ke3.exam.room.code", ""));

        GameHomeActivity home = open(started(GameHomeActivity.class));
        assertTrue(runUntil(() -> "成都金牛考场".contentEquals(((TextView) home.findViewById(R.id.tvExamRoomName)).getText()), 10000));
        runFor(1000);
        tap(R.id.imgExamPreview);
        Intent game = started(ExamRoomPracticeUnityActivity.class);
        // The preview button starts the scene with mode 2.
        assertEquals(2, game.getIntExtra("mode", -1));

        ExamRoomPracticeUnityActivity unity = open(game);
        // The UnityPlayer is the first child of the content view and keeps the messages sent to it
        // in order.
        UnityPlayer scene = (UnityPlayer) ((ViewGroup) unity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> received = scene.getReceivedMessages();
        assertEquals("CloseLog:", received.get(0));
        // The log switch comes first, then the scene init, whose JSON names the chosen room's line
        // file.
        assertTrue(received.get(1), received.get(1).startsWith("InitScene:") && received.get(1).contains("\"URL\":\"/game/KC5101001/line1.json\""));
        // The player's own children are removed once the engine reports it started; zero children
        // means the launcher view is gone.
        assertTrue("launcher hidden once the engine started", runUntil(() -> scene.getChildCount() == 0, 5000));

        // This stands for the scene asking to buy the room's resources, which must open the
        // purchase page for that room.
        scene.callAndroid("BuyGameRes", "");
        ExamRoomBuyActivity buy = open(started(ExamRoomBuyActivity.class));
        assertEquals("成都金牛考场资源购买", ((TextView) buy.findViewById(R.id.tvExamRoomName)).getText().toString());
        assertEquals(2, ((RecyclerView) buy.findViewById(R.id.rvPrice)).getAdapter().getItemCount());
    }
}
