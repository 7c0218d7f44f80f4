/*
 * Shows the current exam area and room, fetches that room's light, scene and route resources from
 * the server, and turns them into one start-up payload for the Unity practice screen. Area and
 * room values are read from AppConfig on create, on every resume and when a refresh event arrives,
 * and each read is followed by a new resource request. A successful response is grouped by
 * resource type in examPlaceResourceMap and folded into mInitGameInfo by combinedGameData. A
 * failure clears mExamRoomResourceData and shows a tips dialog. Each mode button checks the
 * resources that mode needs, then serializes the payload to JSON and starts the practice activity.
 */
package com.zalvibex.studentapp.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.ExamRoomResourceData;
import com.zalvibex.studentapp.entity.game.GameInitResourceData;
import com.zalvibex.studentapp.entity.game.GameLightData;
import com.zalvibex.studentapp.entity.game.InitGameInfoData;
import com.zalvibex.studentapp.entity.game.PointInfo;
import com.zalvibex.studentapp.entity.game.ResourceContentData;
import com.zalvibex.studentapp.entity.game.ResourceType;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.ExamRoomTipsDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameHomeActivity extends BaseGameActivity {

    @BindView(R.id.tvExamRoomName)
    TextView tvExamRoomName;
    @BindView(R.id.llSwitchExamRoom)
    LinearLayout llSwitchExamRoom;
    @BindView(R.id.tvDesc)
    TextView tvDesc;


    /**
     * Room and area values cached from AppConfig by initAreaData; they are empty strings when
     * nothing is stored, and mExamRoomCode is sent as-is in the resource request.
     */
    String mAreaCode;
    String mAreaName;
    String mExamRoomCode;
    String mExamRoomName;
    /**
     * Created on first use and reused for every later message.
     */
    private ExamRoomTipsDialog mExamRoomTipsDialog;


    /**
     * Null until a response with site info arrives, and reset to null on any failed or empty
     * response; onSelectGameProject treats null as not loaded.
     */
    private ExamRoomResourceData mExamRoomResourceData;
    private InitGameInfoData mInitGameInfo;//初始化游戏所需的全部数据
    /**
     * Scratch holder for parsed resource content; after combinedGameData parses anything it holds
     * the last one parsed, which is the final route entry when any route exists.
     */
    private ResourceContentData mResourceContentData;
    /**
     * Resources of the current response keyed by resource type value, each list in server order.
     */
    Map<Integer, List<ExamRoomResourceData.Resourcebean>> examPlaceResourceMap = new ConcurrentHashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_home);
        ButterKnife.bind(this);
        Log.d("GAME-StatusBarUtils", "GameHomeActivity");
        // Registered here and unregistered in onDestroy, so refresh events reach
        // selectExamPlanSuccess for the whole life of the activity.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        initAreaData();
        getAllExamPlaceResource();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored room and fetches again on every return to this screen, so a room
        // picked in SelectExamRoomActivity is loaded here.
        initAreaData();
        getAllExamPlaceResource();
    }


    private void initAreaData() {
        // Each key falls back to an empty string, so with no room chosen the labels show blank
        // text and the request carries an empty room code.
        mAreaCode = AppConfig.getInstance().getData("game.area.code", "");
        mAreaName = AppConfig.getInstance().getData("game.area.name", "");
        mExamRoomCode = AppConfig.getInstance().getData("game.ke3.exam.room.code", "");
        mExamRoomName = AppConfig.getInstance().getData("game.ke3.exam.room.name", "");
        tvDesc.setText("位置:" + mAreaName);
        tvExamRoomName.setText(mExamRoomName);

    }

    private void getAllExamPlaceResource() {
        // Asks for all three resource types in one call, as a comma-separated list of their type
        // values in the order light, scene, route.
        StringBuffer resourceType = new StringBuffer();
        resourceType.append(ResourceType.KE3_LIGHT.getValue()).append(",").append(ResourceType.KE3_SECNE.getValue()).append(",")
                .append(ResourceType.KE3_EXAM_ROOM_LINE.getValue());
        Api.getInstance().getExamRoomResourceList(mExamRoomCode, resourceType.toString(), new RequestCallback<ExamRoomResourceData>() {

            @Override
            public void onStart() {
                // The waiting dialog stays up until a callback below dismisses it; on success
                // combinedGameData does this at its end.
                showWaitingDialog(mContext, "获取考场资源", false);
            }

            @Override
            public void onSuccess(String s, ExamRoomResourceData data) {
                // A response without site info counts as having no room resources, and its message
                // goes to the tips dialog just as a failure's does.
                if (data == null || data.getSiteInfo() == null) {
                    mExamRoomResourceData = null;
                    dismissWaitingDialog();
                    showExamRoomTipsDialog(s);
                } else {
                    // The expiry time is appended only when present; otherwise the label set by
                    // initAreaData stays.
                    if (!TextUtils.isEmpty(data.getSiteInfo().getExpireTime())) {
                        tvDesc.setText("位置:" + mAreaName + "  到期时间：" + data.getSiteInfo().getExpireTime());
                    }
                    mExamRoomResourceData = data;
                    // Clearing first keeps a refetch from appending the same resources again to
                    // the earlier type lists.
                    examPlaceResourceMap.clear();
                    combinedGameData();
                }
            }

            @Override
            public void onFailed(String e) {
                Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                mExamRoomResourceData = null;
                dismissWaitingDialog();
                showExamRoomTipsDialog(e);
            }

            @Override
            public java.lang.reflect.Type getType() {
                return new TypeToken<BaseApiEntity<ExamRoomResourceData>>() {
                }.getType();
            }
        });
    }

    private void showExamRoomTipsDialog(String tips) {
        if (mExamRoomTipsDialog == null) {
            mExamRoomTipsDialog = new ExamRoomTipsDialog(mContext);
        }
        mExamRoomTipsDialog.show(tips);
    }

    private void combinedGameData() {
        // A fresh payload is built on every call, and light, scene and route are set only when the
        // response has that type; onSelectGameProject checks them for null. Position, angle and
        // title bar height start at zero.
        mInitGameInfo = new InitGameInfoData();
        mInitGameInfo.setUserPhone(AppConfig.getInstance().getData("mobile_number", ""));
        mInitGameInfo.setTitle(mExamRoomName);
        mInitGameInfo.setTitleBarHeight(0);
        PointInfo pointInfo = new PointInfo();
        pointInfo.X = 0.0;
        pointInfo.Y = 0.0;
        pointInfo.Angle = 0.0;
        mInitGameInfo.setPoint(pointInfo);
        mInitGameInfo.setSiteInfobean(mExamRoomResourceData.getSiteInfo());

        // Groups resources by type value: for example, types light, scene, route, route give three
        // keys, with the route list holding two entries in response order.
        for (int i = 0; i < mExamRoomResourceData.getResource().size(); i++) {
            List<ExamRoomResourceData.Resourcebean> resourcebeans = examPlaceResourceMap.get(mExamRoomResourceData.getResource().get(i).getResourceType());
            if (resourcebeans == null) {
                resourcebeans = new ArrayList<>();
            }
            resourcebeans.add(mExamRoomResourceData.getResource().get(i));
            examPlaceResourceMap.put(mExamRoomResourceData.getResource().get(i).getResourceType(), resourcebeans);
        }
        // Only the first light resource is used; its content string is parsed as GameLightData
        // JSON.
        List<ExamRoomResourceData.Resourcebean> lightRes = examPlaceResourceMap.get(ResourceType.KE3_LIGHT.getValue());
        if (lightRes != null && lightRes.size() > 0) {
            Gson gson = new Gson();
            GameLightData gameLightData = gson.fromJson(lightRes.get(0).getContent(), GameLightData.class);
            mInitGameInfo.setLight(gameLightData);
        }
        // Only the first scene entry is used; code and title come from the resource itself, while
        // URL, MD5 and size come from its parsed JSON content.
        List<ExamRoomResourceData.Resourcebean> scene = examPlaceResourceMap.get(ResourceType.KE3_SECNE.getValue());
        if (scene != null && scene.size() > 0) {
            GameInitResourceData sceneFile = new GameInitResourceData();
            Gson gson = new Gson();
            mResourceContentData = gson.fromJson(scene.get(0).getContent(), ResourceContentData.class);
            sceneFile.Code = scene.get(0).getCode();
            sceneFile.title = scene.get(0).getTitle();
            sceneFile.URL = mResourceContentData.getURL();
            sceneFile.MD5 = mResourceContentData.getMD5();
            sceneFile.Size = mResourceContentData.getSize();
            mInitGameInfo.setSceneFile(sceneFile);
        }
        // Every route entry is kept, each converted the same way as the scene, so the payload
        // carries a list in server order.
        List<ExamRoomResourceData.Resourcebean> examRoomLine = examPlaceResourceMap.get(ResourceType.KE3_EXAM_ROOM_LINE.getValue());
        if (examRoomLine != null && examRoomLine.size() > 0) {
            List<GameInitResourceData> examRoomLineData = new ArrayList<>();
            for (int i = 0; i < examRoomLine.size(); i++) {
                ExamRoomResourceData.Resourcebean resourcebean = examRoomLine.get(i);
                GameInitResourceData gameInitResourceData = new GameInitResourceData();
                Gson gson = new Gson();
                mResourceContentData = gson.fromJson(examRoomLine.get(i).getContent(), ResourceContentData.class);
                gameInitResourceData.Code = resourcebean.getCode();
                gameInitResourceData.title = resourcebean.getTitle();
                gameInitResourceData.URL = mResourceContentData.getURL();
                gameInitResourceData.MD5 = mResourceContentData.getMD5();
                gameInitResourceData.Size = mResourceContentData.getSize();
                examRoomLineData.add(gameInitResourceData);
            }
            mInitGameInfo.setExamRoomLine(examRoomLineData);
        }
        dismissWaitingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because initData updates views; a message without the refresh flag
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectExamPlanSuccess(EventBusMessage.RestExamRoomData messageEvent) {
        if (messageEvent.isRefreshData()) {
            initData();
        }
    }


    /**
     * One handler for all six clickable views; the four mode buttons pass their mode constant on
     * to onSelectGameProject.
     */
    @OnClick({R.id.reBack, R.id.imgLightSimulation, R.id.imgExamPreview, R.id.imgFreeDriving, R.id.imgProjectPractice, R.id.llSwitchExamRoom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reBack:
                finish();
                break;
            case R.id.imgLightSimulation:
                //灯光模拟
                onSelectGameProject(MODE_LIGHT);
                break;
            case R.id.imgExamPreview:
                //科目三考场预览
                onSelectGameProject(MODE_NAVIGATION);
                break;
            case R.id.imgFreeDriving:
                //科目三自由驾驶
                onSelectGameProject(MODE_FREE_DRIVING);
                break;
            case R.id.imgProjectPractice:
                //科目三项目练习
                onSelectGameProject(MODE_TEACH);
                break;
            case R.id.llSwitchExamRoom:
                Intent intent2 = new Intent(mContext, SelectExamRoomActivity.class);
                startActivity(intent2);
                break;

        }
    }

    private void onSelectGameProject(int gameItemType) {
        // Null means the last request failed, returned no site info or has not finished yet, so a
        // new request is started and the click is dropped.
        if (mExamRoomResourceData == null) {
            ToastUtils.show(mContext, "考场资源为空，稍候再试");
            getAllExamPlaceResource();
            return;
        }
        // Light mode needs only the light data, while the other three modes need both the route
        // list and the scene file; any other mode value skips these checks. mInitGameInfo is read
        // without a null check because it is built right after mExamRoomResourceData is set.
        if (gameItemType == MODE_LIGHT) {
            if (mInitGameInfo.getLight() == null) {
                showExamRoomTipsDialog("灯光资源为空，请选择其他考场");
                getAllExamPlaceResource();
                return;
            }
        } else if (gameItemType == MODE_NAVIGATION || gameItemType == MODE_TEACH || gameItemType == MODE_FREE_DRIVING) {
            if (mInitGameInfo.getExamRoomLine() == null || mInitGameInfo.getSceneFile() == null) {
                showExamRoomTipsDialog("考场资源为空，请选择其他考场");
                getAllExamPlaceResource();
                return;
            }
        }
        Intent intent;
        intent = new Intent(mContext, ExamRoomPracticeUnityActivity.class);
        // With no stored room code the same intent is redirected to SelectExamRoomActivity instead
        // of the practice screen.
        if (TextUtils.isEmpty(mExamRoomCode)) {
            intent.setClass(mContext, SelectExamRoomActivity.class);
            showExamRoomTipsDialog("未知错误，请选择其他考场");
            startActivity(intent);
            return;
        }
        // The mode is written into the payload before serializing, and it is also passed as its
        // own extra together with the raw room data.
        mInitGameInfo.setMode(gameItemType);
        Gson gson = new Gson();
        intent.putExtra("initData", gson.toJson(mInitGameInfo));
        intent.putExtra("roomResourceData", mExamRoomResourceData);
        intent.putExtra("mode", gameItemType);
        startActivity(intent);
    }


}
