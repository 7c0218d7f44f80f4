/*
 * Shows one circle: a header with its cover, name, description and owner, then a paged and
 * searchable list of its trends. onCreate binds the views, initUi wires EventBus, pull-to-refresh,
 * load-more and search, and initData reads the CircleID extra and asks for the circle details.
 * Only a successful details response stores mCircleHomeData, fills the header and starts the first
 * trends request, because every trends request reads the circle id from that data. Paging state
 * lives in mPageNum, mKeyWord and lastListData: search, clear, refresh and the EventBus event
 * reset to page 1, load-more steps forward, and a failed later page steps back. The More button
 * offers leaving the circle; on success this posts the refresh event and opens MainActivity.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CircleTrendsListAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;
import com.zalvibex.studentapp.entity.circle.CircleDetailsData;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.entity.circle.CircleTrendsListData;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.CustomScreenSingleTypeDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：圈子
 */
public class CircleHomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.edtSearch)
    EditText mEdtSearch;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgCircleCover)
    ImageView mImgCircleCover;
    @BindView(R.id.tvCircleName)
    TextView mTvCircleName;
    @BindView(R.id.tvCircleDesc)
    TextView mTvCircleDesc;
    @BindView(R.id.tvCircleUserDesc)
    TextView mTvCircleUserDesc;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.imgMore)
    ImageView mImgMore;
    private CircleTrendsListAdapter mAdapter;
    /**
     * One-based page index. Page 1 replaces the list and any higher page is appended.
     */
    private int mPageNum = 1;
    /**
     * Empty means no filter. It is set only from trimmed, non-empty search text and is cleared by
     * the close button.
     */
    private String mKeyWord = "";
    /**
     * Read from the intent with a default of 0 when the extra is absent. Trends requests use the
     * circle id from the details response, not this field.
     */
    private long mCircleID = 0;
    /**
     * This and mCircleType are fixed filter values sent with every trends request.
     */
    private String mReviewStatus = "Success";
    private int mCircleType = 2;
    /**
     * Stays null until the details request succeeds; onClick ignores the More button until then.
     */
    private CircleDetailsData mCircleHomeData;
    /**
     * The previous page's list, kept so that a later page equal to it is treated as the end of the
     * data.
     */
    private List<CircleTrendsDetailsData> lastListData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_home);
        ButterKnife.bind(this);
        initUi();
        initData();
    }

    private void initData() {
        mCircleID = getIntent().getLongExtra("CircleID", 0);
        onRequestCircleDetailsData(mCircleID);
    }

    /**
     * 获取圈子详情信息
     */
    private void onRequestCircleDetailsData(long circleID) {
        // When data is null, onSuccess hands off to this callback's own onFailed, which dismisses
        // the waiting dialog and shows a toast. When data is present, the dialog is left for the
        // trends callbacks to dismiss.
        Api.getInstance().onRequestCircleDetailsData(circleID, new RequestCallback<CircleDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, CircleDetailsData data) {
                mCircleHomeData = data;
                if (data != null) {
                    mTvCircleName.setText(data.circleName);
                    GlideImageUtils.displayImage(mContext, mCircleHomeData.backgroundImage, mImgCircleCover);
                    mTvCircleDesc.setText(data.describe);
                    mTvCircleUserDesc.setText("圈主：" + data.userName + "  " + data.totalUserNum + "人");
                    // Started only here, after mCircleHomeData is assigned, because the request
                    // reads circleID from it.
                    onRequestCircleTrendsData();
                } else {
                    onFailed("获取数据失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<CircleDetailsData>>() {
                }.getType();
            }
        });
    }

    /**
     * 获取圈子动态信息
     */
    private void onRequestCircleTrendsData() {
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", mPageNum);
        // The page size is fixed at 10, and the same value is the threshold for spotting the last
        // page below.
        map.put("PageSize", 10);
        map.put("KeyWord", mKeyWord);
        map.put("CircleID", mCircleHomeData.circleID);
        map.put("ReviewStatus", mReviewStatus);
        map.put("CircleType", mCircleType);
        Api.getInstance().onRequestCircleTrendsListData(map, new RequestCallback<CircleTrendsListData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, CircleTrendsListData data) {
                dismissWaitingDialog();
                // For page 1, the list is replaced with the results, or the empty view is shown
                // when there is no data.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    if (data != null && data.dataList != null && data.dataList.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        mTvNotDataTips.setText("暂无数据");
                        // Remembered so the next page can be compared with it.
                        lastListData = data.dataList;
                        mAdapter.setNewInstance(data.dataList);
                    } else {
                        mRecycler.setVisibility(View.GONE);
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a later page, a null list or one judged equal to the previous page by
                    // CollectionUtils.equals ends loading. The return also skips the size check
                    // below.
                    if (data == null || data.dataList == null || CollectionUtils.equals(lastListData, data.dataList)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    } else {
                        lastListData = data.dataList;
                        mAdapter.addData(data.dataList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // A short page means there is nothing more to load. For example, page 2 returning
                // 7 items ends load-more. This check also applies to page 1.
                if (data != null && data.dataList != null && data.dataList.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                // A failed later page rolls mPageNum back, so the next load-more asks for the same
                // page again. For example, a failure on page 3 leaves mPageNum at 2. A failure on
                // page 1 shows the empty view instead.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                mLlNotData.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<CircleTrendsListData>>() {
                }.getType();
            }
        });
    }

    protected void initUi() {
        // Registered here and unregistered in onDestroy, so onEventRefreshData receives posts
        // while the activity exists.
        EventBus.getDefault().register(this);
        mRefresh.setOnRefreshListener(this);
        initTrendsListView();
        initSearch();
    }

    private void initTrendsListView() {
        mAdapter = new CircleTrendsListAdapter(this, false, AppIntentType.LIFE_HOME_CIRCLE_TRENDS_LIST);
        // Load-more starts turned off. A preload number of 1 triggers onLoadMore when the list is
        // within one item of its end.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.navCoupons, R.id.navCircle);
        // A tap on the coupon button of a row opens CouponDetailsActivity with that trend's coupon
        // and circle ids.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleTrendsDetailsData data = (CircleTrendsDetailsData) adapter.getData().get(position);
            Intent intent = new Intent();
            if (view.getId() == R.id.navCoupons) {//进入优惠券详情
                intent.putExtra("CouponID", data.couponID);
                intent.putExtra("CircleID", data.circleID);
                intent.setClass(mContext, CouponDetailsActivity.class);
                startActivity(intent);
            }
        });
        // A tap on a whole row opens the trend's details, keyed by its id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleTrendsDetailsData data = (CircleTrendsDetailsData) adapter.getData().get(position);
            startActivity(new Intent(mContext, CircleTrendsDetailsActivity.class).putExtra("TrendsId", data.id));
        });
    }

    /**
     * 初始化搜索框
     */
    private void initSearch() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box holds text.
                mImgClose.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setSingleLine();
        // On the keyboard's search action, empty trimmed text shows a toast and consumes the
        // event. Otherwise the text becomes the keyword and the list restarts at page 1. Returning
        // false lets the default handling continue.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return true;
                }
                mKeyWord = content;
                mPageNum = 1;
                onRequestCircleTrendsData();
            }
            return false;
        });
    }

    @OnClick({R.id.imgBack, R.id.imgClose, R.id.imgSearch, R.id.imgMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // The text box is always cleared, but the list is reloaded only when a keyword was
            // actually applied. Clearing text that was never searched triggers no request.
            case R.id.imgClose:
                mEdtSearch.setText("");
                if (TextUtils.isEmpty(mKeyWord)) {
                    return;
                }
                mKeyWord = "";
                mPageNum = 1;
                onRequestCircleTrendsData();
                break;
            case R.id.imgSearch:
                String content = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return;
                }
                mKeyWord = content;
                mPageNum = 1;
                onRequestCircleTrendsData();
                break;
            // Ignored until the circle details have loaded, because the dialog shows the circle's
            // name and id.
            case R.id.imgMore:
                if (mCircleHomeData == null) {
                    return;
                }
                showCircleManagerDialog();
                break;
            default:
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onFailed decrements it again if the page fails.
        mPageNum++;
        onRequestCircleTrendsData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestCircleTrendsData();
        // The refresh animation is ended after a 3000 ms delay at most. A page-1 success also
        // finishes it earlier.
        mRefresh.finishRefresh(3000);
    }

    /**
     * Created on first use and then reused; its select listener is attached only once.
     */
    private CustomScreenSingleTypeDialog mCircleManagerDialog;

    /**
     * 显示退出圈子的弹框
     */
    private void showCircleManagerDialog() {
        if (mCircleManagerDialog == null) {
            mCircleManagerDialog = new CustomScreenSingleTypeDialog(mContext);
            mCircleManagerDialog.setOnSelectListener((position, value, type, data) -> {
                // The choice is dispatched by item name, and only the leave-circle entry acts.
                // Confirming sends CircleID with Key "Delete" and Value "true" to
                // onRequestCircleManager.
                switch (data.name) {
                    case "退出圈子":
                        new CustomDialog.Builder(mContext)
                                .setTitle("提示")
                                .setContent("退出后，你将不再看到该圈子发布的内容，确定退出圈子“" + mCircleHomeData.circleName + "”吗？")
                                .setLeftText("取消", (dialog, which) -> dialog.dismiss())
                                .setRightText("退出", (dialog, which) -> {
                                    showWaitingDialog(mContext, "请稍候");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("CircleID", mCircleHomeData.circleID);
                                    map.put("Key", "Delete");
                                    map.put("Value", "true");
                                    onRequestCircleManager(map);
                                    dialog.dismiss();
                                })
                                .create();
                        break;
                    default:
                }
            });
        }
        if (mCircleHomeData == null) {
            return;
        }
        // The menu is rebuilt on every show with a single leave-circle entry of type 0.
        List<CustomCreenTypeData> typeList = new ArrayList<>();
        typeList.add(new CustomCreenTypeData(0, "退出圈子"));
        mCircleManagerDialog.show(typeList);
    }

    /**
     * 操作圈子
     *
     * @param map 参数
     */
    private void onRequestCircleManager(Map<String, Object> map) {
        Api.getInstance().onRequestCircleManager(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                // This activity is registered too, so it reloads its own list before MainActivity
                // opens.
                EventBus.getDefault().post("refresh_circle_trends_list");
                startActivity(new Intent(mContext, MainActivity.class));
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * EventBus接收通知事件
     *
     * @param data data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(String data) {
        // Any String posted to the default bus arrives here; only the refresh key reloads page 1,
        // and other values are ignored.
        switch (data) {
            case "refresh_circle_trends_list":
                mPageNum = 1;
                onRequestCircleTrendsData();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
