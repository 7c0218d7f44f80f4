/*
 * Lists the areas of a city chosen in SelectCityActivity and applies the user's pick. onCreate
 * reads the city from the "data" extra and shows its areas. On a tap it copies the city's name and
 * code onto the chosen area, and the next step depends on the extras. For type
 * "type.select.city.life" the area is posted on EventBus. With "isSaveServer" it is uploaded
 * through saveCity. Otherwise it replaces the locally stored area and the caches are cleared. Each
 * completed path closes both this screen and the SelectCityActivity instance.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CityListAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.city.CityInfoBean;
import com.zalvibex.studentapp.entity.user.LoginBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectAreaActivity extends BaseActivity {

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.recycler_select_area_list)
    RecyclerView recyclerArealist;
    private CityListAdapter mCityPyAdapter;
    private CityInfoBean bean;
    private LoginBean loginData;
    /**
     * Mode string from the caller; null or any value other than "type.select.city.life" takes the
     * save or switch path.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // The "data" extra is required, because the area list is read from it two lines later.
        bean = (CityInfoBean) getIntent().getSerializableExtra("data");
        recyclerArealist.setBackgroundResource(R.drawable.city_shadow_white_background);
        mCityPyAdapter = new CityListAdapter();
        recyclerArealist.setLayoutManager(new LinearLayoutManager(this));
        recyclerArealist.setAdapter(mCityPyAdapter);
        mCityPyAdapter.setNewInstance(bean.getAreaInfoBean());
        loginData = (LoginBean) getIntent().getSerializableExtra("loginDat");
        mCityPyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This local bean shadows the field. this.bean is the parent city, whose name and code
            // are stamped onto the picked area so receivers get both levels.
            CityInfoBean bean = (CityInfoBean) adapter.getData().get(position);
            bean.setCityName(this.bean.getName());
            bean.setCityCode(this.bean.getCode());
            if (!TextUtils.isEmpty(type) && type.equals("type.select.city.life")) {
                dismissWaitingDialog();
                EventBus.getDefault().post(new EventBusMessage.RestCityInfoData(type, bean));
                SelectCityActivity.getInstance().finish();
                finish();
            } else {
                // Defaults to false, so only callers that set this extra upload the choice to the
                // server.
                if (getIntent().getBooleanExtra("isSaveServer", false)) {
                    saveCity(bean);
                } else {
                    // Local switch: stores the new area, asks for user info to be reloaded, and
                    // clears AppCaches so data cached for the old area is not reused.
                    AppConfig.getInstance().clearSwitchArea(bean.getCode(), bean.getName());
                    //切换地区
                    EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                    AppCaches.getInstance().clearAllCache();
                    SelectCityActivity.getInstance().finish();
                    finish();
                }
            }

        });
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View v) {
                finish();
            }

            @Override
            public void onClickTitle(View v) {

            }

            @Override
            public void onClickRightBtn1(View v) {

            }

            @Override
            public void onClickRightBtn2(View v) {

            }
        });
    }


    /**
     * Sends one Key/Value pair, with AreaCode set to the area's code, through saveUserInfo. On
     * success it routes onward and closes both screens; on failure it only shows the message and
     * stays here.
     */
    public void saveCity(CityInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("Key", "AreaCode");
        map.put("Value", bean.getCode());
        Api.getInstance().saveUserInfo(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "上传中...");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                // With no train type stored yet, the user is sent on to pick one; otherwise
                // listeners are told the address changed.
                if (TextUtils.isEmpty(AppConfig.getInstance().getData("mine.traintype", ""))) {
                    startActivity(new Intent(mContext, SelectTrainTypeActivity.class));
                } else {
                    String address = AppConfig.getInstance().getData("user.register.area.code", "");
                    // A stored register area code that is empty, or that does not split into
                    // exactly three comma-separated parts, triggers a user-info reload; for
                    // example, "a,b" has two parts and does.
                    if (TextUtils.isEmpty(address) || address.split(",").length != 3) {
                        //通知刷新地址
                        EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                    }
                    EventBus.getDefault().post(new EventBusMessage.ModifyAccountMessage("ADDRESS", ""));
                }
                SelectCityActivity.getInstance().finish();
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the response as a BaseApiEntity wrapping a
                // String.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

}
