package com.zalvibex.studentapp.ui.backplayexam;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.mapback.widget.MapDisplayView;
import com.zalvibex.studentapp.mapback.widget.model.PointD;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayCar;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMap;
import com.zalvibex.studentapp.ui.mine.MineDriver;
import com.zalvibex.tools.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * G5: a terminal practice from the Mine tab's records: its exam records, the track downloaded as
 * the terminal's zip and unpacked, then played back on the map with the line's marks placed
 * through GnssUtils, the map's lines and the car model drawn, and the deduction listed.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckTrajectoryActivityTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aPracticesTrackIsDownloadedUnzippedAndPlayedBack() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800134001");
        openMine();
        TerminalConsumptionRecordsActivity practices = openFromMine(R.id.navLcgj, TerminalConsumptionRecordsActivity.class);
        RecyclerView list = practices.findViewById(R.id.mRecycler);
        assertTrue(runUntil(() -> findText("T9001") != null, 10000));
        runFor(200);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTrajectory).performClick();

        RealCarPracticeRecordsActivity records = open(started(RealCarPracticeRecordsActivity.class));
        RecyclerView exams = records.findViewById(R.id.mRecycler);
        assertTrue(runUntil(() -> findText("90分") != null, 10000));
        runFor(200);
        File trace = new File(Constant.TRAINTERMINAL_DIR, "1714525200000.txt");
        assertTrue(!trace.exists());
        exams.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTrajectory).performClick();

        LuckTrajectoryActivity playback = open(started(LuckTrajectoryActivity.class));
        assertTrue("downloaded and unzipped", trace.isFile() && new File(Constant.TRAINTERMINAL_DIR, "T9001.zip").isFile());
        assertTrue("resources loaded", runUntil(() -> playback.getDisplayMarkPolygon() != null, 10000));
        runFor(500);
        assertEquals(3, ((SeekBar) playback.findViewById(R.id.Back_progress)).getMax());
        assertEquals("车速:0", ((TextView) playback.findViewById(R.id.car_txt)).getText().toString());
        // each playback control shows its word on it, play too before its art is set
        int[] controls = {R.id.back_imgFD, R.id.back_imgJX, R.id.centerbtn, R.id.img_back, R.id.start_back};
        String[] words = {"放大", "缩小", "居中", "返回", "播放"};
        for (int i = 0; i < controls.length; i++) {
            android.view.View word = findText(words[i]);
            assertTrue(words[i], word != null && word.getParent() == playback.findViewById(controls[i]).getParent());
        }
        assertEquals("加速", ((TextView) playback.findViewById(R.id.start_rushKJ)).getText().toString());
        // the line's start arrow, 0.0001 degree north and east of the map's base: 9.6 m east, 11.1 m
        // north (the display's y grows downward)
        PointD start = playback.getDisplayMarkPolygon().getDisplayParts().get(0).getBasePoint();
        assertEquals(9.57, start.x, 0.5);
        assertEquals(-11.09, start.y, 0.5);

        // the map view draws the road's three lines and the car from the model's body points
        MapDisplayView map = ReflectionHelpers.getField(playback, "my_view");
        DisplayMap road = ReflectionHelpers.getField(map, "mDisplayMap");
        assertEquals(3, road.getDisplayParts().size());
        DisplayCar car = ReflectionHelpers.getField(map, "mDisplayCar");
        List<String> carParts = new ArrayList<>();
        car.getDisplayParts().forEach(part -> carParts.add(part.getDescription()));
        assertTrue(carParts.toString(), carParts.containsAll(List.of("车身颜色", "车身轮廓", "车玻璃和天线", "反光镜主体部分")));
        assertEquals(4, car.getTyreDisplayParts().size());
    }
}
