/*
 * Shows the subject-three video list for the chosen exam site as a two-column grid. A header above
 * the grid holds the site name, an ad banner and three shortcuts. Loads start from onResume while
 * isLoadData is set, from pull-to-refresh, from the no-data tip and from EventBus events. Each
 * load goes through requestData, which reads the stored site, fetches a page of videos when logged
 * in and always fetches ads. mPageNum is shared by load-more, refresh, the callbacks and the
 * events, and lastLoadedData keeps the most recent page for duplicate checks. The header views are
 * set in initHeader during onViewCreated, before the first onResume, and requestData depends on
 * that because it writes tvExamName.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.adapter.Ke2Ke3VideoAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.backplayexam.TerminalConsumptionRecordsActivity;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ke3Fragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    /**
     * The header is added to this adapter, so the grid scrolls the banner and shortcuts together
     * with the videos.
     */
    private Ke2Ke3VideoAdapter mVideoAdapter;
    /**
     * The subject number is sent to the video API, the terminal records screen and the teaching
     * intent.
     */
    private int subject = 3;
    /**
     * This is the page number requested next. Load-more raises it, a failed later page lowers it
     * again, and refresh and the events reset it to 1.
     */
    private int mPageNum = 1;
    private String mSiteCode = "", mSiteName = "";
    private MyCustomDialog customDialog;
    private Unbinder unbinder;
    private View headerView;
    private AdsAdapter mAdsAdapter;
    private List<AdsEntity> adsList;
    /**
     * True means the next visible onResume reloads. Any successful list response clears it, and
     * so does any ads response when logged out.
     * UpdateAllPageUIEvent sets it again.
     */
    private AtomicBoolean isLoadData = new AtomicBoolean(true);
    /**
     * These header views are found by hand in initHeader, not bound by ButterKnife, so unbind
     * leaves them set.
     */
    TextView tvExamName;
    Banner banner;
    private List<Ke2Ke3VideoData> lastLoadedData; // 上一次成功加载的数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy. Events can therefore arrive
        // from creation until destruction, including while the fragment is hidden.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load and keeps the flag set, so it loads on its first resume
        // while visible.
        if (isLoadData.get() && !isHidden()) {
            requestData();
        }
    }

    private void requestData() {
        // The site code and name come from AppConfig, where the UpKe3VideDataEvent handler saves
        // them. An empty stored name shows the fixed default title instead.
        mSiteCode = AppConfig.getInstance().getData("ke3.vide.code", "");
        mSiteName = AppConfig.getInstance().getData("ke3.vide.name", "");
        tvExamName.setText(TextUtils.isEmpty(mSiteName) ? "科目三真实考场" : mSiteName);
        // Logged-out users get only the ads. Because of that, their loading flag is cleared in the
        // ads callback.
        if (!LoginUtils.isNoLogin()) {
            getVideosList();
        }
        getHomeAds();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ke3_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // If the inflated view already has a parent, it is removed so the view can be returned to
        // the host without a parent conflict.
        ViewGroup mViewGroup = (ViewGroup) view.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View rootView) {
        tvNotDatTips.setText("暂无数据");
        mVideoAdapter = new Ke2Ke3VideoAdapter();
        // The 15dp gap is converted to pixels for the two-column spacing decoration.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2Px(mContext, 15), false, true));
        mRecycler.setAdapter(mVideoAdapter);

        mAdsAdapter = new AdsAdapter(mContext);
        //加载更多
        mVideoAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mVideoAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //点击事件
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entity is passed as the "data" extra, so Ke2Ke3VideoData must be Serializable or
            // Parcelable for the putExtra overload to accept it.
            Ke2Ke3VideoData mEntity = (Ke2Ke3VideoData) adapter.getData().get(position);
            startActivity(new Intent(mContext, Ke3VideoDetailsActivity.class).putExtra("data", mEntity));
        });
        initHeader();
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        banner.setIndicator(indicatorView);
        banner.setRoundCorners(UIUtils.dip2Px(mContext, 10));
        banner.setAdapter(mAdsAdapter);

        refresh.setOnRefreshListener(this);
        // headerView exists only after initHeader above, so this call has to stay after it.
        mVideoAdapter.addHeaderView(headerView);

    }

    private void initHeader() {
        // The header is inflated with a null parent, so it is not attached until the adapter adds
        // it.
        headerView = getLayoutInflater().inflate(R.layout.layout_ke3_vidoe_recycler_header, null);
        tvExamName = headerView.findViewById(R.id.tvExamName);
        banner = headerView.findViewById(R.id.banner);
        // Clicks on all three shortcuts go to onClick(View), which checks login before acting on
        // the id.
        headerView.findViewById(R.id.flTerminal).setOnClickListener(this);
        headerView.findViewById(R.id.flTeach).setOnClickListener(this);
        headerView.findViewById(R.id.tvSwitchExam).setOnClickListener(this);


    }

    private void initData() {
    }

    /**
     * @des: 点击无数据提示重新加载
     */
    @OnClick(R.id.tvNotDataTips)
    public void onClick() {
        // This is the retry path from the no-data tip. It reloads the stored site with the current
        // mPageNum.
        requestData();
    }

    /**
     * @des: 获取数据列表
     */
    private void getVideosList() {
        // Requests up to 6 videos for the current page and site, and also sends the stored train
        // type and mobile number.
        Api.getInstance().getVideosList(subject, false, mPageNum, 6, mSiteCode, AppConfig.getInstance().getData("mine.traintype", ""), AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<List<Ke2Ke3VideoData>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message, List<Ke2Ke3VideoData> result) {
                isLoadData.set(false);
                // Once the fragment is unbound, refresh is null and the response is ignored.
                // isLoadData has already been cleared by then.
                if (refresh == null) {
                    return;
                }
                refresh.finishRefresh();
                // Page 1 replaces the list, and an empty result shows the no-data panel. Later
                // pages are appended instead.
                if (mPageNum == 1) {
                    if (result != null && result.size() > 0) {
                        lastLoadedData = result;
                        mVideoAdapter.setNewInstance(result);
                        llNotData.setVisibility(View.GONE);
                    } else {
                        lastLoadedData = null; // 清空上一次的数据
                        llNotData.setVisibility(View.VISIBLE);
                    }
                    mVideoAdapter.setNewInstance(result);
                } else {
                    if (CollectionUtils.equals(lastLoadedData, result)) {
                        mVideoAdapter.getLoadMoreModule().loadMoreEnd();
                        // 如果结果和上一次一样，不更新数据并设置加载更多为结束
                        return;
                    }
                    // Only the latest page is kept, not the whole list, so the duplicate check
                    // compares each new page with the one just before it.
                    lastLoadedData = result; // 更新上一次的数据
                    mVideoAdapter.addData(result);
                    mVideoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                //是否是最后一页
                if (result == null || result.size() < 6) {
                    mVideoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String message) {
                // Shows the message; a later page is marked failed and its number stepped back.
                // isLoadData is left unchanged, so the next visible resume retries.
                if (mPageNum > 1) {
                    // For example, if page 3 fails, mPageNum goes back to 2, so the next load-more
                    // asks for page 3 again.
                    mPageNum--;
                    mVideoAdapter.getLoadMoreModule().loadMoreFail();
                }
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // The TypeToken keeps the full generic type, BaseApiEntity<List<Ke2Ke3VideoData>>,
                // which type erasure would otherwise lose when the response is parsed.
                return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {
                }.getType();
            }
        });
    }

    /**
     * @des: 获取轮播图
     */
    private void getHomeAds() {
        AppCache.getInstance().getHomeAds(new AsynOperationListener<AppAdsData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean result, String message, AppAdsData data) {
                // When logged out the ads response clears the flag whether or not it succeeded.
                if (LoginUtils.isNoLogin())
                    isLoadData.set(false);
                if (result && data != null) {
                    if (adsList != null) {
                        adsList.clear();
                    }
                    // Ads are grouped by their app position, and only the "ads.subject.3" group is
                    // used. Area-specific ads come first.
                    Map<String, List<AdsEntity>> data1 = data.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                    if (data1 != null && data1.size() != 0) {
                        adsList = data1.get("ads.subject.3");
                    }
                    // If there are no area ads for this position, the default list is grouped the
                    // same way and used instead. That group may also be absent, which leaves
                    // adsList null.
                    if (adsList == null || adsList.size() == 0) {
                        Map<String, List<AdsEntity>> data2 = data.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                        adsList = data2.get("ads.subject.3");
                    }
                    mAdsAdapter.setNewInstance(adsList);
                }
            }
        });
    }

    /**
     * @des: 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. The failure callback steps it back, so a failed
        // page is retried, not skipped.
        mPageNum++;
        getVideosList();
    }

    /**
     * @des: 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the success callback replace the list instead of appending to
        // it.
        mPageNum = 1;
        //重新请求数据
        requestData();
        // This timed finish closes the refresh indicator even if the list request never calls
        // finishRefresh, which happens when logged out or on failure.
        refresh.finishRefresh(3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        // This only marks the data as stale. The reload waits for the next visible onResume.
        if (event.isRefreshData()) {
            isLoadData.set(true);
            mPageNum = 1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpKe3VideDataEvent event) {
        if (event.getData() != null) {
            // The chosen site is saved so that requestData, which rereads AppConfig, loads it now
            // and on later resumes.
            AppConfig.getInstance().saveData("ke3.vide.code", event.getData().getSiteCode());
            AppConfig.getInstance().saveData("ke3.vide.name", event.getData().getSiteName());
            mSiteCode = event.getData().getSiteCode();
            tvExamName.setText(event.getData().getSiteName());
            mPageNum = 1;
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Views are unbound here, in onDestroy. The success callback's null check on refresh
        // protects against responses that arrive after this point.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // Every action needs a logged-in user. Without one, the click does nothing further here.
        if (LoginUtils.isNoLogin(mContext)) {
            return;
        }
        switch (v.getId()) {
            case R.id.flTerminal:
                startActivity(new Intent(mContext, TerminalConsumptionRecordsActivity.class).putExtra("subject", subject));
                break;
            case R.id.flTeach:
                AppUtils.startIntentTeach(mContext, subject);
                break;
            case R.id.tvSwitchExam:
                startActivity(new Intent(mContext, SelectKe3VideoExamPlanActivity.class));
                break;
            // Any other id falls through with no action.
            default:
                break;
        }
    }
}
