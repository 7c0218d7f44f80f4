/*
 * Replays recorded MixSignal samples from a JSON file through EventBus, one every 200 ms on the
 * main thread, stamping each with the current time as its GPS date. All state is static, so
 * startPlay replaces the list and restarts at the first sample, and setIndex moves the position
 * while the loop runs.
 */
package com.zalvibex.studentapp.ui.training;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.utils.FileUtil;
import com.rennoto.signal.entity.MixSignal;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 回放采集的数据
 */

public class PlayTextMixCarSignal {

    private static final int PLAY = 1;
    private static List<MixSignal> lists = new ArrayList<>();
    private static int index = 0;
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY) {
                // Past the last sample no further message is scheduled, so the loop ends; setIndex
                // alone does not restart it.
                if (lists == null || index + 1 > lists.size()) return;
                MixSignal mixSignal = lists.get(index);
                mixSignal.carSignal.gpsDate = new Date();
                EventBus.getDefault().post(mixSignal);
                index += 1;
                handler.sendEmptyMessageDelayed(PLAY, 200);
            }
        }
    };

    public static void startPlay(String jsonPath) {
        lists = getDatas(jsonPath);
        index = 0;
        // Drops any pending step so two loops never advance the same index.
        handler.removeMessages(PLAY);
        handler.sendEmptyMessage(PLAY);
    }

    public static List<MixSignal> getDatas(String jsonPath) {
        String text = FileUtil.readTextFile(new File(jsonPath), "utf-8");
        // Gson returns null for empty text, and the handler's null check then treats the replay as
        // having nothing to play.
        return new Gson().fromJson(text, new TypeToken<List<MixSignal>>() {
        }.getType());
    }

    public static void setIndex(int index) {
        PlayTextMixCarSignal.index = index;
    }
}
