/*
 * Lets the user pick a licence code in two steps: a category grid built from an embedded JSON
 * list, then a grid of that category's codes. The choice is then either returned to the caller or
 * stored on the server. Both click listeners share mTrainTypePos and mDriverLicensePos and keep
 * the entities' checked flags in step with them, and the confirm button reads the same pair. When
 * no car type has been saved locally, back presses follow a press-twice-to-exit rule that also
 * closes the main screen.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.DriverLicenseAdapter;
import com.zalvibex.studentapp.adapter.TrainTypeAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.user.TrainTypeEntity;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 选择驾照类型
 * */
public class SelectTrainTypeActivity extends BaseActivity {

    @BindView(R.id.mTrainTypeRecycler)
    RecyclerView mTrainTypeRecycler;
    @BindView(R.id.mDriverLicenseRecycler)
    RecyclerView mDriverLicenseRecycler;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    private TrainTypeAdapter mTrainTypeAdapter;
    private DriverLicenseAdapter mDriverLicenseAdapter;
    private List<TrainTypeEntity> trainTypeEntityList;
    /**
     * Four categories with their codes. The first category and its first code carry the chosen
     * flag, matching the starting positions below.
     */
    private String trainTypeJsonStr = "[{" +
            "    \"name\": \"小车\"," +
            "    \"desc\": \"C1/C2/C3/C5/C6\"," +
            "    \"choose\": true," +
            "    \"TrainType\": [" +
            "      {\"name\": \"C1\",\"choose\": true}," +
            "      {\"name\": \"C2\",\"choose\": false}," +
            "      {\"name\": \"C3\",\"choose\": false}," +
            "      {\"name\": \"C5\",\"choose\": false}," +
            "      {\"name\": \"C6\",\"choose\": false}" +
            "    ]" +
            "  }, {" +
            "    \"name\": \"摩托车\"," +
            "    \"desc\": \"D/E/F\"," +
            "    \"choose\": false," +
            "    \"TrainType\": [" +
            "      {\"name\": \"D\",\"choose\": false}," +
            "      {\"name\": \"E\",\"choose\": false}," +
            "      {\"name\": \"F\",\"choose\": false}" +
            "    ]" +
            "  }, {" +
            "    \"name\": \"客车\"," +
            "    \"desc\": \"A1/A3/B1\"," +
            "    \"choose\": false," +
            "    \"TrainType\": [" +
            "      {\"name\": \"A1\",\"choose\": false}," +
            "      {\"name\": \"A3\",\"choose\": false}," +
            "      {\"name\": \"B1\",\"choose\": false}" +
            "    ]" +
            "  }, {" +
            "    \"name\": \"货车\"," +
            "    \"desc\": \"A2/B2\"," +
            "    \"choose\": false," +
            "    \"TrainType\": [" +
            "      {\"name\": \"A2\",\"choose\": false}," +
            "      {\"name\": \"B2\",\"choose\": false}" +
            "    ]" +
            "  }]";
    private int mTrainTypePos = 0;
    /**
     * Index of the selected code within the current category, or -1 after a category switch. It
     * starts at 0, so confirming without any tap picks the first code of the first category, C1 in
     * the embedded list.
     */
    private int mDriverLicensePos = 0;
    /**
     * Taken from the "type" intent extra. Any value other than -1 makes confirm return the code to
     * the caller instead of saving it to the server.
     */
    private int type = -1;
    /**
     * Time of the last back press that showed the exit warning. Starting at 0 means the first
     * press always shows it.
     */
    private Long firstTime = 0L;
    /**
     * Read once when the activity is created. A non-empty value lets back presses close the screen
     * normally.
     */
    private String carStr = AppConfig.getInstance().getData("mine.traintype", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_traintype);
        ButterKnife.bind(this);
        initView();
        initData();
        // The back button goes through onBackPressed, so the title bar follows the same exit rule
        // as the system back key.
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                onBackPressed();
            }

            @Override
            public void onClickRightBtn1(View view) {

            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }
        });
    }

    private void initView() {
        mTrainTypeRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTrainTypeRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2Px(mContext, 20), false, false));
        mTrainTypeAdapter = new TrainTypeAdapter();
        mTrainTypeRecycler.setAdapter(mTrainTypeAdapter);

        mDriverLicenseRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDriverLicenseRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2Px(mContext, 15), false, false));
        mDriverLicenseAdapter = new DriverLicenseAdapter();
        mDriverLicenseRecycler.setAdapter(mDriverLicenseAdapter);
    }

    private void initData() {
        type = getIntent().getIntExtra("type", -1);
        Gson gson = new Gson();
        trainTypeEntityList = gson.fromJson(trainTypeJsonStr, new TypeToken<List<TrainTypeEntity>>() {
        }.getType());
        // The first category and its first code are also marked checked in code, so the initial
        // highlight does not depend on how the JSON fields map onto the entity.
        trainTypeEntityList.get(0).setChecked(true);
        trainTypeEntityList.get(0).getTrainType().get(0).setChecked(true);
        mTrainTypeAdapter.setNewInstance(trainTypeEntityList);
        mDriverLicenseAdapter.setNewInstance(trainTypeEntityList.get(0).getTrainType());

        //驾培类型
        mTrainTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping the current category does nothing, which keeps its code selection intact.
            if (mTrainTypePos == position) {
                return;
            }

            // The old category's code is unchecked before switching, so returning to that category
            // later shows no stale selection.
            if(mDriverLicensePos!=-1){
                if(trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).isChecked()){
                    //还原下级选中状态
                    trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).setChecked(false);
                }
            }
            trainTypeEntityList.get(mTrainTypePos).setChecked(false);
            trainTypeEntityList.get(position).setChecked(true);
            mTrainTypePos = position;

            mDriverLicenseAdapter.setTrainTypeStr("");
            mDriverLicenseAdapter.setNewInstance(trainTypeEntityList.get(position).getTrainType());
            mTrainTypeAdapter.notifyDataSetChanged();

            // No code is selected in the new category until the user taps one; confirm shows a
            // toast in that state.
            mDriverLicensePos = -1;
        });
        //驾照类型
        mDriverLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {

            //清除上次选中状态
            if(mDriverLicensePos!=-1){
                if(trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).isChecked()){
                    trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).setChecked(false);
                }
            }
            // Because the previous code was just unchecked, the toggle always ends with the tapped
            // code checked. Tapping code 1 while code 1 is selected first clears it, then flips it
            // back to checked; tapping code 2 flips it from unchecked to checked.
            trainTypeEntityList.get(mTrainTypePos).getTrainType().get(position).setChecked(!trainTypeEntityList.get(mTrainTypePos).getTrainType().get(position).isChecked());
            mDriverLicensePos = position;
            mDriverLicenseAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // With a saved car type, back closes only this screen. Otherwise a press more than 1500 ms
        // after the last warning shows a toast and records its time, and a press within 1500 ms
        // finishes this screen and the main screen and exits the app. For example, presses at t
        // and t+1000 exit, while presses at t and t+2000 only warn twice.
        if (!TextUtils.isEmpty(carStr)) {
            super.onBackPressed();
        } else {
            if ((secondTime - firstTime) > 1500L) {
                Toast.makeText(this, "你未选择车型，再按一次退出APP", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
                finish();
                MainActivity.getInstance().finish();
                getApp().exitApp();
            }
        }
    }


    @OnClick(R.id.btnConfirm)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnConfirm) {
            // When launched with a type extra, the chosen code name is returned with result code 0
            // along with the caller's intent.type extra. Without that extra the code goes to
            // saveCarType, which closes the screen only after the server accepts it.
            if (type != -1 && mDriverLicensePos != -1) {
                setResult(0, new Intent().putExtra("activity.result.content", trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).getName())
                        .putExtra("intent.type", getIntent().getSerializableExtra("intent.type")));
                finish();
            }else if(mDriverLicensePos!=-1){
                saveCarType(trainTypeEntityList.get(mTrainTypePos).getTrainType().get(mDriverLicensePos).getName());
            }else{
                Toast.makeText(mContext,"请选择驾驶证类型",Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 保存车型
     */
    public void saveCarType(final String data) {
        // Sends the code as a CarType key-value pair. On success it stores the code under
        // mine.traintype, empties the two ke3.vide keys and clears both caches, all before posting
        // the event that tells other screens to reload user info. On failure the screen stays open
        // and shows the server message.
        Map<String, Object> params = new HashMap<>();
        params.put("Key", "CarType");
        params.put("Value", data);
        Api.getInstance().saveUserInfo(params, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "上传中...");
            }

            @Override
            public void onSuccess(String msg, String data2) {
                dismissWaitingDialog();
                AppConfig.getInstance().saveData("mine.traintype", data);
                AppConfig.getInstance().saveData("ke3.vide.code", "");//清理ke3.vide.code
                AppConfig.getInstance().saveData("ke3.vide.name", "");//清理ke3.vide.name
                AppCache.getInstance().clearTeachAuthInfo();//清除数据
                AppCaches.getInstance().clearAllCache();//清理数据
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));//通知各个页面数据已经更改
                finish();
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });

    }

}
