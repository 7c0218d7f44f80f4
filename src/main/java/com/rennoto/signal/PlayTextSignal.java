/*
 * Replays recorded Location fixes as though they were live. startPlay loads a JSON list from
 * Location.js in the database directory. A main-thread handler then hands one fix every 800 ms to
 * SignalManager's location listener until the list runs out.
 */
package com.rennoto.signal;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayTextSignal {

    private static List<Location> lists = new ArrayList<>();
    private static int index = 0;
    private static final int PLAY = 1;
    private static Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY) {
                // Ends the chain once index reaches the list size, so an empty list delivers
                // nothing.
                if (index + 1 > lists.size()) return;
                Location signal = lists.get(index);
                SignalManager.getInstance().getLocationListener().onLocationChanged(signal);
                index++;
                handler.sendEmptyMessageDelayed(PLAY, 800);
            }
        }
    };

    public static void startPlay() {
        lists = getDatas();
        if (lists == null) lists = new ArrayList<>();
        index = 0;
        // Pending steps are cleared first so a restart does not run two replay chains at once.
        handler.removeMessages(PLAY);
        handler.sendEmptyMessage(PLAY);
    }


    public static List<Location> getDatas() {
        File file = new File(Constant.DB_DIR + File.separator + "Location.js");
        String text = FileUtil.readTextFile(file, "utf-8");
        Gson gson = new Gson();
        // The TypeToken lets Gson build the generic List<Location>. A null result is replaced by
        // an empty list in startPlay.
        return gson.fromJson(text, new TypeToken<List<Location>>() {
        }.getType());
    }


}
