/*
 * Shows the current user's terminal exam consumption records for one subject, page by page, with
 * pull-to-refresh, a scan entry and a banner ad. requestData fetches a page using the user id from
 * AppConfig and the subject extra: page 1 replaces the list or shows the empty state, and later
 * pages are appended unless they repeat the previous one. A page with fewer than ten items ends
 * loading. Tapping a row's trajectory button opens RealCarPracticeRecordsActivity with that row's
 * order code and id. The banner is created in onCreate, loaded in initData, shown or hidden
 * through the ad callbacks and destroyed in onDestroy.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.zalvibex.studentapp.adapter.TerminalConsumptionRecordAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.entity.luck.TerminalConsumptionRecordsListBean;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.UIUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 终端考试列表 练习结果
 */
public class TerminalConsumptionRecordsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, ScanSweepUtils.OnUpDataListener, CsjBannerAd.LoadAdsSuccessCallback {
    private static final String TAG = "TerminalConsumptionRecordsActivity";
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.flCsjView)
    FrameLayout flCsjView;
    /**
     * Subject read from the intent, defaulting to 0; it is sent with each request and forwarded to
     * the detail screen.
     */
    private int mSubject;

    private TerminalConsumptionRecordAdapter mAdapter;
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore advances it before
     * requesting.
     */
    private int pageNum = 1;
    /**
     * Holds only the most recent page received, not the accumulated list, and is used to spot a
     * page the server repeats.
     */
    private List<TerminalConsumptionRecordsListBean> mRecordsListBeans;

    private CsjBannerAd mTTBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_consumption_records);
        ButterKnife.bind(this);
        // The banner spans the full screen width in pixels, with 0 passed as the height; this
        // activity receives the load callbacks.
        mTTBannerAd = new CsjBannerAd(
                this,
                UIUtils.getScreenWidthInPx(this),
                0,
                AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(),
                AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(),
                this);
        initView();
        // initView must run first, because initData's request callbacks use the adapter and views
        // it sets up.
        initData();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        tvNotDatTips.setText("暂无练习记录");
        initAppTitleBar();
        refresh.setOnRefreshListener(this);
        mAdapter = new TerminalConsumptionRecordAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // 关闭上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // 滚动到倒数第1个item时触发加载更多
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        // Load-more is switched off just above, so this listener is only called if loading is
        // enabled again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.addChildClickViewIds(R.id.btnTrajectory);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TerminalConsumptionRecordsListBean recordsListBean = (TerminalConsumptionRecordsListBean) adapter.getData().get(position);
            // A row is refused only when both order code and id are empty; if just one is empty,
            // the empty value is still forwarded.
            if (TextUtils.isEmpty(recordsListBean.getOrderCode()) && TextUtils.isEmpty(recordsListBean.getId())) {
                ToastUtils.show(mContext, "订单ID为空，没有轨迹记录");
                return;
            }
            Intent intent = new Intent(mContext, RealCarPracticeRecordsActivity.class);
            intent.putExtra("orderCode", recordsListBean.getOrderCode());
            intent.putExtra("mTrackID", recordsListBean.getId());
            intent.putExtra("subject", mSubject);
            startActivity(intent);
        });
        // Registers with the shared ScanSweepUtils instance; its onType callback is a no-op on
        // this screen.
        ScanSweepUtils.getInstance().addListener(this);
    }

    private void initData() {
        mSubject = getIntent().getIntExtra("subject", 0);
        requestData(pageNum);

        // 加载广告
        mTTBannerAd.loadNativeAd();
    }

    private void requestData(int page) {
        // The user id comes from AppConfig under "user.id", with an empty string when it is
        // absent.
        Api.getInstance().getTerminalConsumptionRecords(AppConfig.getInstance().getData("user.id", ""), page, mSubject, new RequestCallback<List<TerminalConsumptionRecordsListBean>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "加载中...");
            }

            @Override
            public void onSuccess(String message, List<TerminalConsumptionRecordsListBean> data) {
                MyLog.d(TAG + message);
                dismissWaitingDialog();
                // Page 1 stops the refresh header and either replaces the list or shows "暂无练习记录"
                // when the page is null or empty.
                if (page == 1) {
                    refresh.finishRefresh();
                    if (data != null && data.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        llNotData.setVisibility(View.GONE);
                        mRecordsListBeans = data;
                        mAdapter.setNewInstance(data);
                    } else {
                        tvNotDatTips.setText("暂无练习记录");
                        mRecycler.setVisibility(View.GONE);
                        llNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page equal to the previous one ends loading without appending; for
                    // example, if page 3 returns the same items as page 2, nothing is added.
                    if (CollectionUtils.equals(mRecordsListBeans, data)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    mRecordsListBeans = data;
                    mAdapter.addData(data);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Fewer than ten items means the last page: a first page of 7 items is shown and
                // loading ends at once. A null page also ends here.
                if (data == null || data.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // A failed first page shows the empty state with "暂无数据", while a failed later page
                // only marks the load-more footer as failed.
                if (page == 1) {
                    refresh.finishRefresh();
                    mRecycler.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                    tvNotDatTips.setText("暂无数据");
                } else {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                MyLog.d(TAG + message);
            }

            @Override
            public Type getType() {
                // The TypeToken spans the BaseApiEntity envelope so the callback receives the
                // parsed list directly.
                return new TypeToken<BaseApiEntity<List<TerminalConsumptionRecordsListBean>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ScanSweepUtils.REQUEST_CODE with RESULT_OK is handed to ScanSweepUtils. Other results are
        // ignored here.
        if (requestCode == ScanSweepUtils.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ScanSweepUtils.getInstance().handleScanCodeResult(data, mContext);
            }
        }
    }

    /**
     * Scan-type notifications from ScanSweepUtils need no handling on this screen.
     */
    @Override
    public void onType(String type) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(pageNum);
        // Besides the page-1 finishRefresh in the response handlers, this schedules the header to
        // close after 3000 ms.
        refresh.finishRefresh(3000);
    }

    @Override
    public void onLoadMore() {
        // The pre-increment requests the next page, so pageNum already names that page while the
        // request is in flight.
        requestData(++pageNum);
    }

    @OnClick({R.id.flScan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flScan:
                // The scan result is handled in onActivityResult above, under
                // ScanSweepUtils.REQUEST_CODE.
                ScanSweepUtils.getInstance().start(this);
                break;
        }
    }

    @Override
    public void onLoadAdsErr() {
        // On an ad error the banner container is hidden so it takes no space.
        flCsjView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAdsBannerSuccess(View view) {
        // A null view is ignored; removing the old children first keeps a repeated success from
        // stacking banners.
        if (view != null) {
            flCsjView.setVisibility(View.VISIBLE);
            flCsjView.removeAllViews();
            flCsjView.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before the banner was created in
        // onCreate.
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
    }
}
