/*
 * Shows a searchable list of cities grouped by first pinyin letter, loaded from bundled JSON
 * assets, plus a single location fix that lets the user pick the district they are in. resolveJson
 * parses cities and districts on a worker thread, groups the cities by letter, and posts the
 * groups to the main-thread handler as message 1. That handler puts a hot-city group in front and
 * fills both the adapter and the letter index. Typing in the search box posts message 2 (filter)
 * or message 3 (restore) after a one-second delay. Tapping a city opens SelectAreaActivity.
 * Tapping the located name posts an event, saves the area code to the server, or stores it
 * locally, depending on the intent's type and isSaveServer extras.
 */
package com.zalvibex.studentapp.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CityFirstPyListAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.city.CityInfoBean;
import com.zalvibex.studentapp.entity.city.CityInfoFirstPYBean;
import com.zalvibex.studentapp.entity.user.LoginBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.dialog.ConfirmDialog;
import com.zalvibex.studentapp.ui.widget.LetterIndexView;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.SimulateNetUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.recycler_select_city_list)
    RecyclerView recyclerSelectCityList;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.mSmoothPinYin)
    LetterIndexView mSmoothPinYin;
    @BindView(R.id.tvPy)
    TextView tvPy;

    private ConfirmDialog confirmDialog;
    private CityFirstPyListAdapter mCityPyAdapter;
    /**
     * cityInfoBeanList holds the cities, sorted by pinyin. areaInfoBeanList holds the districts.
     * Both are parsed from JSON on the worker thread in resolveJson.
     */
    private List<CityInfoBean> cityInfoBeanList, areaInfoBeanList;
    /**
     * firstPYBeans is the full grouped list, with the hot-city group at index 0, and
     * firstPYBeansToIndex is the copy handed to the letter index. The two temp lists are cleared
     * and rebuilt on every search.
     */
    private List<CityInfoFirstPYBean> firstPYBeans, firstPYBeansToIndex, tempFirstPYBeans, tempFirstPYBeansToIndex;
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption;
    private boolean isLocation = false;
    private String type = "";
    private LoginBean loginData;
    /**
     * A successful location fix fills these and onClick reads them. While they are empty, tapping
     * the location name does nothing.
     */
    private String locationAreaName = "", locationAreaCode = "", locationCityName = "";
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation location) {
            // An error code of 0 means the fix succeeded. The waiting dialog is dismissed on both
            // branches, so a failed fix also ends the spinner.
            if (location != null && location.getErrorCode() == 0) {
                MyLog.e(location.getCountry() + "-" +location.getProvince() + "-" +location.getCity() + "-" +location.getDistrict() + "-" +location.getAdCode() + "-" +location.getAddress());
                dismissWaitingDialog();
                locationAreaCode = location.getAdCode();
                locationAreaName = location.getDistrict();
                locationCityName = location.getCity();
                tv_location_name.setText(location.getCity() + "-" +location.getDistrict());
                // Stops the client after the first good fix, so the stored code and names do not
                // change afterwards.
                locationClient.stopLocation();
            } else {
                MyLog.e("定位失败，loc is null");
                dismissWaitingDialog();
                tv_location_name.setText("定位失败");
            }
            if (location != null) {
                MyLog.e("loc is null" + location.toStr());
            }
        }
    };
    //文字改变监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Whitespace-only text counts as empty and restores the full list through message 3.
            // Any other text filters through message 2. Earlier messages are not removed, so every
            // edit queues its own delayed message, and these run in the order they were posted.
            if (s.length() == 0 || s.toString().trim().length() == 0) {
                final Message message = Message.obtain();
                message.what = 3;
                message.obj = s.toString();
                handler.sendMessageDelayed(message, 1000);
            } else {
                Message message = Message.obtain();
                message.what = 2;
                message.obj = s.toString();
                handler.sendMessageDelayed(message, 1000);
            }
        }
    };
    /**
     * Bound to the main looper, so the groups sent from the worker thread are applied to views on
     * the UI thread. msg.what 1 loads the groups, 2 filters by the String in msg.obj, and 3
     * restores the full list.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 1:
                    // The hot-city group uses "#" as its letter and goes in at index 0. getHotCity
                    // reads cityMap, which the worker thread has already assigned by the time it
                    // posts message 1.
                    CityInfoFirstPYBean cityInfoFirstPYBean = new CityInfoFirstPYBean();
                    cityInfoFirstPYBean.setFirstPy("#");
                    cityInfoFirstPYBean.setCityInfoBeanList(getHotCity());
                    firstPYBeans.addAll((List<CityInfoFirstPYBean>) msg.obj);
                    firstPYBeans.add(0, cityInfoFirstPYBean);
                    mCityPyAdapter.setShowHotCity(true);
                    mCityPyAdapter.setNewInstance(firstPYBeans);
                    // The index gets the same order as the adapter, "#" included, so the item
                    // index passed to onHit can be used directly for scrolling.
                    firstPYBeansToIndex.addAll(firstPYBeans);
                    mSmoothPinYin.setLetters(firstPYBeansToIndex);
                    mSmoothPinYin.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mSmoothPinYin.setVisibility(View.GONE);
                    tempFirstPYBeans.clear();
                    tempFirstPYBeansToIndex.clear();
                    String name = (String) msg.obj;
                    // Starts at 1 to skip the hot-city group. If a group's letter equals the query
                    // exactly, the whole group is kept. Otherwise only the cities whose name
                    // contains the query are kept. For example, the query "成" keeps, from each
                    // letter group, just the names containing that character.
                    for (int i = 1; i < firstPYBeans.size(); i++) {
                        CityInfoFirstPYBean cityInfoFirstPYBean1 = new CityInfoFirstPYBean();
                        if (firstPYBeans.get(i).getFirstPy().equals(name)) {
                            cityInfoFirstPYBean1 = firstPYBeans.get(i);
                            tempFirstPYBeans.add(cityInfoFirstPYBean1);
                        } else {
                            List<CityInfoBean> tempCityInfoBeanList = new ArrayList<>();
                            for (int j = 0; j < firstPYBeans.get(i).getCityInfoBeanList().size(); j++) {
                                if (firstPYBeans.get(i).getCityInfoBeanList().get(j).getName().contains(name)) {
                                    tempCityInfoBeanList.add(firstPYBeans.get(i).getCityInfoBeanList().get(j));
                                }
                            }
                            // Groups with no matching city are dropped, so the letter index shows
                            // only letters that have results.
                            if (!tempCityInfoBeanList.isEmpty()) {
                                cityInfoFirstPYBean1.setFirstPy(firstPYBeans.get(i).getFirstPy());
                                cityInfoFirstPYBean1.setCityInfoBeanList(tempCityInfoBeanList);
                                tempFirstPYBeans.add(cityInfoFirstPYBean1);
                            }
                        }
                    }
                    // The hot-city header is hidden while a search result is shown.
                    mCityPyAdapter.setNewInstance(tempFirstPYBeans);
                    mCityPyAdapter.setShowHotCity(false);
                    mCityPyAdapter.notifyDataSetChanged();
                    tempFirstPYBeansToIndex.addAll(tempFirstPYBeans);
                    mSmoothPinYin.setLetters(tempFirstPYBeansToIndex);
                    mSmoothPinYin.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Restores the unfiltered list and the index built by message 1. Nothing is
                    // rebuilt here.
                    mCityPyAdapter.setShowHotCity(true);
                    mCityPyAdapter.setNewInstance(firstPYBeans);
                    mCityPyAdapter.notifyDataSetChanged();
                    mSmoothPinYin.setLetters(firstPYBeansToIndex);
                    mSmoothPinYin.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set to this instance in initView and returned by getInstance. onClick finishes the activity
     * through it.
     */
    private static SelectCityActivity mainActivity;

    public static SelectCityActivity getInstance() {
        return mainActivity;
    }

    //选择城市
    public static final String TYPE_SELECT_CITY_PERSON = "type.select.city.person";
    public static final String TYPE_SELECT_CITY_LIFE = "type.select.city.life";
    public static final String TYPE_SELECT_CITY_MAIN = "type.select.city.main";
    private Long firstTime = 0L;

    /**
     * Read once, when the activity is constructed. In onBackPressed, three comma-separated parts
     * mean an area is already registered.
     */
    private final String areaStr = AppConfig.getInstance().getData("user.register.area.code", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Must run before initView, because the binding assigns the view fields that initView
        // uses.
        ButterKnife.bind(this);
        // Order matters. initView creates the adapter, initData calls setType on it, and
        // resolveJson later posts data into it.
        initView();
        initData();
        initLocation();
        edt_search.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());
    }


    private void initView() {
        mainActivity = this;
        mCityPyAdapter = new CityFirstPyListAdapter(this);
        recyclerSelectCityList.setLayoutManager(new LinearLayoutManager(this));
        recyclerSelectCityList.setAdapter(mCityPyAdapter);
        mCityPyAdapter.setOnSelectCity(new CityFirstPyListAdapter.OnSelectCityListener() {
            @Override
            public void onCity(CityInfoBean cityInfoBean) {
                // Forwards the chosen city, along with this activity's isSaveServer and type
                // extras, to the district screen.
                Intent intent = new Intent(mContext, SelectAreaActivity.class);
                intent.putExtra("data", cityInfoBean);
                intent.putExtra("isSaveServer", getIntent().getBooleanExtra("isSaveServer", false));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(intent);
            }
        });
        mSmoothPinYin.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(int itemIndex, String hitLetter) {
                tvPy.setVisibility(View.VISIBLE);
                tvPy.setText(hitLetter);
                // Scrolls to the adapter position of the touched letter's group while the letter
                // bubble shows it.
                recyclerSelectCityList.scrollToPosition(itemIndex);
            }

            @Override
            public void onCancel() {
                // Hides the letter bubble one second after the touch ends. A new handler is
                // created on each cancel.
                final Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        tvPy.setVisibility(View.GONE);
                    }
                };
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        edt_search.addTextChangedListener(watcher);
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                // Sends the title-bar back button through onBackPressed, so the
                // press-twice-to-exit rule applies to it as well.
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

    /**
     * The lists must exist before resolveJson's loaded groups are added to firstPYBeans.
     */
    private void initData() {
        firstPYBeans = new ArrayList<>();
        firstPYBeansToIndex = new ArrayList<>();
        tempFirstPYBeans = new ArrayList<>();
        tempFirstPYBeansToIndex = new ArrayList<>();
        // The type extra selects both the adapter's mode and which branch onClick takes after a
        // location is chosen.
        type = getIntent().getStringExtra("type");
        mCityPyAdapter.setType(type);
        loginData = (LoginBean) getIntent().getSerializableExtra("loginDat");
        resolveJson();
    }

    /**
     * Builds the client with the default options and the listener, asks for location permission,
     * shows the waiting dialog, and starts a fix. startLocation is called here and again when
     * permission is granted.
     */
    private void initLocation() {
        //初始化定位
        //设置定位回调监听
        locationOption = new AMapLocationClientOption();
        try {
            // The constructor is declared to throw. The exception is only printed here.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        checkAccessPermission();
        showWaitingDialog(this, "正在获取定位信息...");
        locationClient.startLocation();
    }

    private void checkAccessPermission() {
        // A grant starts a location fix. A denial writes a hint into the location field instead.
        PerMissionUtils.openLocationPermission(mContext, "示例应用正在申请“定位”权限, 用于城市选择快速定位。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                locationClient.startLocation();
            }

            @Override
            public void unOpen(String msg) {
                tv_location_name.setText("失败，请检查是否开启定位权限");
            }
        });
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // Requests a single high-accuracy fix with reverse-geocoded address fields, which the
        // listener needs for city, district and adcode. The network timeout is 30000 ms.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间
        mOption.setInterval(1000);//定位间隔
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // This is a static setter, so the HTTP protocol applies to the location library as a
        // whole, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client and then releases it when the activity is torn down.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    /**
     * Nine fixed hot cities, with their districts looked up in cityMap by parent code. For some
     * entries the lookup key differs from the listed code: "500000" takes its districts from key
     * "500100", for example. This must run after resolveJson has assigned cityMap.
     */
    private List<CityInfoBean> getHotCity() {
        List<CityInfoBean> cityInfoBeanList = new ArrayList<>();
        cityInfoBeanList.add(new CityInfoBean("510100", "成都市", cityMap.get("510100")));
        cityInfoBeanList.add(new CityInfoBean("500000", "重庆市", cityMap.get("500100")));
        cityInfoBeanList.add(new CityInfoBean("110000", "北京市", cityMap.get("110100")));
        cityInfoBeanList.add(new CityInfoBean("310000", "上海市", cityMap.get("310100")));
        cityInfoBeanList.add(new CityInfoBean("440100", "广州市", cityMap.get("440100")));
        cityInfoBeanList.add(new CityInfoBean("440300", "深圳市", cityMap.get("440300")));
        cityInfoBeanList.add(new CityInfoBean("420100", "武汉市", cityMap.get("420100")));
        cityInfoBeanList.add(new CityInfoBean("120000", "天津市", cityMap.get("120100")));
        cityInfoBeanList.add(new CityInfoBean("330100", "杭州市", cityMap.get("330100")));
        return cityInfoBeanList;
    }

    /**
     * cityMap groups districts by parent code, so a city code gives its districts. areaMap groups
     * districts by their own code, so onClick can find the located district's parent. Both stay
     * null until the worker thread assigns them.
     */
    private Map<String, List<CityInfoBean>> cityMap, areaMap;

    private void resolveJson() {
        // Parsing runs off the main thread. The fields written here are used on the main thread
        // once message 1 arrives.
        new Thread(() -> {
            Gson gson = new Gson();

            String orgStr1 = SimulateNetUtils.getOriginalFundData(SelectCityActivity.this, "area/json_city.js");
            Type listType = new TypeToken<List<CityInfoBean>>() {
            }.getType();

            cityInfoBeanList = gson.fromJson(orgStr1, listType);

            String orgStr2 = SimulateNetUtils.getOriginalFundData(SelectCityActivity.this, "area/json_area.js");
            areaInfoBeanList = gson.fromJson(orgStr2, listType);
            cityMap = areaInfoBeanList.stream().collect(Collectors.groupingBy(CityInfoBean::getParentCode));
            areaMap = areaInfoBeanList.stream().collect(Collectors.groupingBy(CityInfoBean::getCode));

            // Sorting by full pinyin before grouping means the insertion-ordered LinkedHashMap
            // yields groups in letter order, with the cities already sorted inside each group. For
            // example, "beijing" sorts before "chengdu", so group "B" comes before "C".
            Collections.sort(cityInfoBeanList, (o1, o2) -> o1.getNamePy().compareTo(o2.getNamePy()));
            Map<String, List<CityInfoBean>> cityDataGroups = new LinkedHashMap<>();
            for (CityInfoBean data : cityInfoBeanList) {
                // Attaches each city's districts from cityMap. A city with no districts gets null.
                data.setAreaInfoBean(cityMap.get(data.getCode()));
                String key = data.getFirstPinYin();
                List<CityInfoBean> tempList = cityDataGroups.get(key);
                // The first city under a letter creates its list. Later cities with the same
                // letter are appended to that list.
                if (tempList == null || tempList.size() == 0) {
                    tempList = new ArrayList<>();
                } else {
                    tempList = cityDataGroups.get(key);
                }
                tempList.add(data);
                cityDataGroups.put(key, tempList);
            }

            List<CityInfoFirstPYBean> groups = new ArrayList<>();
            for (String s : cityDataGroups.keySet()) {
                CityInfoFirstPYBean cityInfoFirstPYBean = new CityInfoFirstPYBean();
                cityInfoFirstPYBean.setFirstPy(s);
                cityInfoFirstPYBean.setCityInfoBeanList(cityDataGroups.get(s));
                groups.add(cityInfoFirstPYBean);
            }
            // Hands the finished groups to the main-thread handler as message 1.
            handler.obtainMessage(1, groups).sendToTarget();
        }).start();
    }

    @OnClick({R.id.tv_location_name, R.id.ll_refresh_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_location_name:
                // Only acts when location permission is granted. Otherwise the tap does nothing.
                if (XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if ((TextUtils.isEmpty(locationAreaCode) || TextUtils.isEmpty(locationCityName))) {
                        return;
                    }
                    // Returns early if the JSON has not loaded yet, or if no district has the
                    // located adcode. Otherwise the parent code of the first match becomes the
                    // city code of the picked area.
                    List<CityInfoBean> locatedAreas = areaMap == null ? null : areaMap.get(locationAreaCode);
                    if (locatedAreas == null) {
                        return;
                    }
                    CityInfoBean cityInfoBean = new CityInfoBean(locationAreaCode, locationAreaName, locationCityName, locatedAreas.get(0).getParentCode());

                    // The life type posts the picked area as an event and closes. Otherwise
                    // isSaveServer chooses between saving through the API and storing the area
                    // locally, followed by refresh events, a cache clear, and closing.
                    if (!TextUtils.isEmpty(type) && type.equals(TYPE_SELECT_CITY_LIFE)) {
                        dismissWaitingDialog();
                        EventBus.getDefault().post(new EventBusMessage.RestCityInfoData(type, cityInfoBean));
                        finish();
                    } else {
                        if (getIntent().getBooleanExtra("isSaveServer", false)) {
                            saveAreaCode(cityInfoBean);
                        } else {
                            AppConfig.getInstance().clearSwitchArea(cityInfoBean.getCode(), cityInfoBean.getName());
                            EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                            EventBus.getDefault().post(new EventBusMessage.ModifyAccountMessage("ADDRESS", ""));
                            AppCaches.getInstance().clearAllCache();
                            getInstance().finish();
                            finish();
                        }
                    }
                }
                break;
            case R.id.ll_refresh_location:
                // Re-runs a single location fix, with the same waiting dialog shown at start.
                showWaitingDialog(this, "正在获取定位信息...");
                locationClient.startLocation();
                break;
        }
    }

    /**
     * 更改区域代码
     */
    public void saveAreaCode(CityInfoBean areaInfoBean) {
        // The API takes a key/value pair, here setting AreaCode to the district code.
        Map<String, Object> map = new HashMap<>();
        map.put("Key", "AreaCode");
        map.put("Value", areaInfoBean.getCode());
        Api.getInstance().saveUserInfo(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "保存中...");
            }

            @Override
            public void onSuccess(String data, String msg) {
                dismissWaitingDialog();

                // If a train type is already stored, the handler posts refresh events. If not, it
                // opens SelectTrainTypeActivity and forwards isSaveServer. The activity finishes
                // in both cases.
                if (!TextUtils.isEmpty(AppConfig.getInstance().getData("mine.traintype", ""))) {
                    EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                    EventBus.getDefault().post(new EventBusMessage.ModifyAccountMessage("ADDRESS", ""));
                } else {
                    startActivity(new Intent(mContext, SelectTrainTypeActivity.class)
                            .putExtra("isSaveServer", getIntent().getBooleanExtra("isSaveServer", false)));
                }
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the activity stays open and shows the error text.
                dismissWaitingDialog();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the response as BaseApiEntity wrapping a
                // String.
                return new TypeToken<BaseApiEntity<String>>(){}.getType();
            }
        });
    }

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // With a registered area, back behaves normally. Otherwise the first press shows a toast
        // and records the time, and a second press within 1500 ms closes this activity and
        // MainActivity and exits the app. For example, presses at 0 and 1200 ms exit, while
        // presses at 0 and 2000 ms show the toast again. Because firstTime starts at 0, the first
        // press always shows the toast.
        Long secondTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(areaStr) && areaStr.split(",").length == 3) {
            super.onBackPressed();
        } else {
            if (secondTime - firstTime > 1500) {
                Toast.makeText(this, "你未选择城市，再按一次退出APP", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
                finish();
                MainActivity.getInstance().finish();
                getApp().exitApp();
            }
        }

    }

}
