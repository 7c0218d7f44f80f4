/*
 * Shows a paged, searchable list of driving schools and reloads it from page 1 whenever the
 * keyword, sort order, licence type or location changes. initData reads the cached licence type
 * and city, then asks for location permission. The location callbacks issue the first request,
 * onRequestData, which sends every current filter field plus the page number. onSuccess either
 * replaces the list (page 1) or appends to it, using lastData to detect a repeated page. Licence
 * type and map address come back from other screens through mResultLauncher and also restart
 * paging.
 */
package com.zalvibex.studentapp.ui.erp.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SchoolListAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.OperationType;
import com.zalvibex.studentapp.databinding.ActivitySchoolListBinding;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;
import com.zalvibex.studentapp.entity.StoreAddressData;
import com.zalvibex.studentapp.entity.erp.SchoolListData;
import com.zalvibex.studentapp.ui.MappingActivity;
import com.zalvibex.studentapp.ui.dialog.CustomScreenSingleTypeDialog;
import com.zalvibex.studentapp.ui.home.SelectTrainTypeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.AMapLocationUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 驾校列表
 */
public class SchoolListActivity extends BaseBindingActivity<ActivitySchoolListBinding> implements OnRefreshListener, AMapLocationUtils.OnCurrentLocationListener, OnLoadMoreListener, CustomScreenSingleTypeDialog.OnSelectedListener {

    /**
     * Created on first use in showCarTypeDialog and reused after that, so the listener is attached
     * only once.
     */
    private CustomScreenSingleTypeDialog mShortDialog;
    /**
     * Holds the most recent page received, so a later page can be compared with it to detect that
     * the server repeated the same page.
     */
    private List<SchoolListData.DataListbean> lastData;
    //默认排序
    private List<CustomCreenTypeData> mShortList = Arrays.asList(
            new CustomCreenTypeData(0, "综合排序"),
            new CustomCreenTypeData(1, "距离排序")
    );

    /**
     * Zero in either coordinate means no position is known, and the GPS parameter is then sent
     * empty.
     */
    private double mLatitude = 0;//纬度
    private double mLongitude = 0;//经度
    /**
     * 1-based page index. Each filter change resets it to 1 and onLoadMore increments it.
     */
    private int mPageNum = 1;
    private SchoolListAdapter mAdapter;
    /**
     * Starts from the cached city code and is replaced by the code that the location callback
     * reports.
     */
    private String mAreaCode1 = "";//行政代码
    private String mCarType = "C1";//驾驶证型
    private String mKeyWord = "";//搜索关键字
    /**
     * Takes the type value of the entry picked from mShortList in onSelect.
     */
    private int mOrderType = 0;//0: 综合排序(默认排序规则） 1: 距离排序

    @Override
    protected int initContentView() {
        return R.layout.activity_school_list;
    }

    @Override
    protected void initData() {
        // The stored value replaces the "C1" field default, so an unset preference gives an empty
        // licence type.
        mCarType = AppConfig.getInstance().getData("mine.traintype", "");
        mAreaCode1 = AppCache.getInstance().mCityCode;
        mBinding.tvLocate.setText(AppCache.getInstance().mCityName);
        mBinding.tvCarType.setText(mCarType);
        // No list request is made here; the first one is issued from onLocateLatitudeAndLongitude
        // or onLocateErr after the location attempt.
        checkAccessPermission();
    }

    @Override
    protected void initUi() {
        initAppTitleBar();
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(this);
        //默认关闭加载更多
        mAdapter = new SchoolListAdapter();
        // Load-more starts switched off. Page ends are then reported through loadMoreEnd and
        // loadMoreComplete in onSuccess.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Preload distance of one item, so onLoadMore fires just before the user reaches the last
        // row.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);

        mBinding.includeSearch.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box has text, for example after typing "a"
                // and hiding again once the box is emptied.
                mBinding.includeSearch.imgClose.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.includeSearch.edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.includeSearch.edtSearch.setSingleLine();
        mBinding.includeSearch.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mBinding.includeSearch.edtSearch.getText().toString().trim();
                // A blank or whitespace-only query is rejected with a toast. The keyword and page
                // stay unchanged.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    // Returning true consumes the search action, so the keyboard stays open for
                    // the user to type.
                    return true;
                }
                // A new keyword always restarts from page 1 so results are not appended to the old
                // query's list.
                mKeyWord = key;
                mPageNum = 1;
                onRequestData();
                return false;
            }
            return false;
        });

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SchoolListData.DataListbean item = (SchoolListData.DataListbean) baseQuickAdapter.getItem(i);
            Bundle bundle = new Bundle();
            bundle.putString("SchoolCode", item.code);
            // Same "longitude,latitude" format as the request, for example 116.4 and 39.9 give
            // "116.4,39.9", or empty when unknown.
            bundle.putString("GPS", (mLatitude != 0 && mLongitude != 0) ? (mLongitude + "," + mLatitude) : "");
            goToActivity(SchoolDetailsActivity.class, bundle);
        });
    }

    /**
     * 检测获取定位权限
     */
    private void checkAccessPermission() {
        PerMissionUtils.openLocationPermission(mContext, "易驾通正在向你申请“定位”权限，用于推荐附近驾校资源。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                //获取定位
                showWaitingDialog(mContext, "获取定位");
                // The instance reports back through this activity's OnCurrentLocationListener
                // methods, which close the waiting dialog.
                new AMapLocationUtils(mContext, SchoolListActivity.this);
            }

            @Override
            public void unOpen(String unOpenTips) {
                // On denial only the label and toast change. The coordinates stay 0, so the GPS
                // parameter stays empty.
                mBinding.tvLocate.setText("定位失败," + unOpenTips);
                ToastUtils.show(mContext, unOpenTips);
            }
        });
    }

    //请求数据
    private void onRequestData() {
        // Every request sends all current filters, so changing one field and calling this method
        // with mPageNum = 1 applies the new filter to a fresh list.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", mPageNum);
        map.put("PageSize", 10);
        map.put("AreaCode1", mAreaCode1);
        // GPS goes longitude first. If either coordinate is exactly 0 the parameter is blank.
        map.put("GPS", (mLatitude != 0 && mLongitude != 0) ? (mLongitude + "," + mLatitude) : "");
        map.put("CarType", mCarType);
        map.put("KeyWord", mKeyWord);
        map.put("OrderType", mOrderType);
        Api.getInstance().onRequestSchoolListData(map, new RequestCallback<SchoolListData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String tips, SchoolListData data) {
                dismissWaitingDialog();
                // Page 1 replaces the whole list and stops the pull-to-refresh indicator. Later
                // pages append instead.
                if (mPageNum == 1) {
                    //刷新
                    mBinding.includeRecycler.mRefresh.finishRefresh();
                    if (data != null && data.dataList != null && data.dataList.size() > 0) {
                        mBinding.includeRecycler.mRecycler.setVisibility(View.VISIBLE);
                        mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.GONE);
                        lastData = data.dataList;
                        mAdapter.setNewInstance(data.dataList);
                    } else {
                        // An empty first page reuses onFailed, so the "no data" view shows with
                        // this message in place of the list.
                        onFailed("暂无数据");
                    }
                } else {
                    // A missing list, or one equal to the previous page, ends paging. The early
                    // return skips the page-size check below.
                    if (data == null || data.dataList == null || CollectionUtils.equals(lastData, data.dataList)) {
                        //没有更多数据啦
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastData = data.dataList;
                    mAdapter.addData(data.dataList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A page with fewer than 10 rows, the PageSize sent above, is the last one. For
                // example, 7 rows on page 1 show and then end loading.
                if (data == null || data.dataList == null || data.dataList.size() < 10) {
                    //没有更多数据啦
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String code) {
                dismissWaitingDialog();
                // Hides the list and shows the empty view with the message passed in, whether it
                // is a server message or "暂无数据".
                mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
                mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(code);
            }

            @Override
            public Type getType() {
                // Gives the full response type, BaseApiEntity wrapping SchoolListData, so Gson can
                // parse the generic envelope.
                return new TypeToken<BaseApiEntity<SchoolListData>>() {
                }.getType();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                mBinding.includeSearch.edtSearch.setText("");
                mBinding.includeSearch.imgClose.setVisibility(View.GONE);
                break;
            // Unlike the keyboard search, an empty box is accepted here. It sets an empty keyword
            // and so drops the keyword filter.
            case R.id.imgSearch:
                mKeyWord = mBinding.includeSearch.edtSearch.getText().toString().trim();
                mPageNum = 1;
                onRequestData();
                break;
            // Opens the sort-order choices from mShortList. The pick arrives in onSelect.
            case R.id.navShort:
                showCarTypeDialog();
                break;
            case R.id.navLocate:
                PerMissionUtils.openLocationPermission(mContext, "易驾通正在向你申请“定位”权限，用于选择驾校区域。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // The picked address comes back through mResultLauncher and is dispatched on
                        // "intent.type".
                        mResultLauncher.launch(new Intent(mContext, MappingActivity.class).putExtra("intent.type", OperationType.SELECT_MAP_ADDRESS));
                    }

                    @Override
                    public void unOpen(String unOpenTips) {
                        ToastUtils.show(mContext, unOpenTips);
                    }
                });

                break;
            case R.id.navCarType:
                // Asks the train-type screen to return a licence type. The result is handled in
                // the SELECT_CAR_TYPE branch of mResultLauncher.
                mResultLauncher.launch(new Intent(mContext, SelectTrainTypeActivity.class).putExtra("type", 1).putExtra("intent.type", OperationType.SELECT_CAR_TYPE));
                break;
            default:
                break;
        }
    }

    //显示类型
    private void showCarTypeDialog() {
        // Lazy creation keeps one dialog instance and one listener registration for the activity's
        // lifetime.
        if (mShortDialog == null) {
            mShortDialog = new CustomScreenSingleTypeDialog(mContext);
            mShortDialog.setOnSelectListener(this);
        }
        mShortDialog.show(mShortList);
    }

    //切换默认排序
    @Override
    public void onSelect(int position, String type, OperationType operationType, CustomCreenTypeData customData) {
        // Only "BASE" selections change the sort. For example, picking the entry with type 1 sets
        // mOrderType to 1.
        switch (type) {
            case "BASE":
                mOrderType = customData.type;
                mBinding.tvShort.setText(customData.name);
                break;
        }
        // Any selection, whatever its type, reloads from page 1.
        mPageNum = 1;
        onRequestData();
    }

    @Override
    public void onLocateLatitudeAndLongitude(String countryName, String cityName, String areaName, String areaCode1, String areaCode2) {
        dismissWaitingDialog();
        mBinding.tvLocate.setText(cityName);
    }

    @Override
    public void onLocateLatitudeAndLongitude(String locateCode, double longitude, double latitude) {
        dismissWaitingDialog();
        // Coordinates and area code from the fix replace the cached ones before the list is
        // requested.
        mAreaCode1 = locateCode;
        mLongitude = longitude;
        mLatitude = latitude;
        onRequestData();
    }

    @Override
    public void onLocateErr() {
        dismissWaitingDialog();
        // Resetting to 0 makes the request send an empty GPS, while the cached area code is still
        // used.
        mLatitude = 0;
        mLongitude = 0;
        mBinding.tvLocate.setText("定位失败");
        onRequestData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestData();
        // Schedules the indicator to close after 3000 ms, so it also stops when the request fails,
        // because onFailed does not close it.
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number is raised before the request, because onRequestData reads mPageNum for
        // both the request and the result handling.
        mPageNum++;
        onRequestData();
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // An empty result string means nothing was picked, so the current filters stay as they
        // are.
        if (result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getStringExtra("activity.result.content"))) {
            return;
        }
        String resultStr = result.getData().getStringExtra("activity.result.content");
        OperationType operationType = (OperationType) result.getData().getSerializableExtra("intent.type");
        switch (operationType) {
            case SELECT_CAR_TYPE:
                if (TextUtils.isEmpty(resultStr)) {
                    return;
                }
                mCarType = resultStr;
                mBinding.tvCarType.setText(mCarType);
                mPageNum = 1;
                onRequestData();
                break;
            case SELECT_MAP_ADDRESS:
                //更新定位
                StoreAddressData mapAddress = new Gson().fromJson(resultStr, StoreAddressData.class);
                // Only the coordinates and city label change. mAreaCode1 keeps its previous value
                // for the request.
                mLongitude = OtherUtils.stringToDouble(mapAddress.lng);
                mLatitude = OtherUtils.stringToDouble(mapAddress.lat);
                mBinding.tvLocate.setText(mapAddress.cityName);
                mPageNum = 1;
                onRequestData();
                break;
            default:
                break;
        }
    });


}
