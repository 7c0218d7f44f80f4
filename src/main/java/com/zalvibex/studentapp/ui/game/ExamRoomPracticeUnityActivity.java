/*
 * Unity screen for exam-room practice. It keeps the resource data from the "roomResourceData"
 * extra. When Unity sends BuyGameRes it opens ExamRoomBuyActivity with that data, and a
 * RestExamRoomData event from the purchase is relayed back to Unity as BuyGameResStatus. It also
 * keeps a static reference to the current instance.
 */
package com.zalvibex.studentapp.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.studentapp.entity.game.ExamRoomResourceData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考场练习
 */
public class ExamRoomPracticeUnityActivity extends BaseUnityActivity {

    /**
     * 当前实例
     */
    private static ExamRoomPracticeUnityActivity mInstance;
    /**
     * Null when the starting intent carried no roomResourceData, in which case BuyGameRes only
     * shows a toast.
     */
    private ExamRoomResourceData roomResourceData;

    /**
     * Returns the last instance created, or null if none has been created yet or it has been destroyed.
     */
    public static ExamRoomPracticeUnityActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties EventBus delivery to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
        mInstance = this;
        roomResourceData = (ExamRoomResourceData) getIntent().getSerializableExtra("roomResourceData");
    }

    @Override
    public void onUnityCallAndroid(String methodName, String data) {
        try {
            Log.d(TAG, "接收到U3D消息：" + methodName);
            if (TextUtils.isEmpty(methodName)) {
                return;
            }
            switch (methodName) {
                // The data goes under the "data" key because that is the extra ExamRoomBuyActivity
                // reads. Any other method name falls through the switch and is ignored.
                case "BuyGameRes":   //跳转到购买资源页面
                    if (roomResourceData != null) {
                        Intent intent = new Intent(mContext, ExamRoomBuyActivity.class);
                        intent.putExtra("data", roomResourceData);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(mContext, "游戏资源为空，请退出重试");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. A true flag, which ExamRoomBuyActivity posts after a confirmed
     * payment, reaches Unity as BuyGameResStatus true; any false flag is sent as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectExamPlanSuccess(EventBusMessage.RestExamRoomData data) {
        if (data.isRefreshData()) {
            sendDataToUnity("BuyGameResStatus", true);
        } else {
            sendDataToUnity("BuyGameResStatus", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The field is cleared only if it still points to this activity, so a newer instance
        // created meanwhile is kept.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
