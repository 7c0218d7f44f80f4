/*
 * Shows a two-column grid of videos for subject 2 under a header that holds an ad banner and two
 * entry tiles, with pull-to-refresh and paging. requestData is the single entry point: it asks Api
 * for one page of videos only when the user is logged in, and always asks AppCache for home ads.
 * isLoadData and mPageNum are shared by onResume, the network callbacks and the EventBus
 * subscriber, so a refresh event only marks the page stale and the reload happens on the next
 * visible onResume. onCreateView must bind views before onViewCreated builds the adapter and
 * header.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class Ke2Fragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private Unbinder unbinder;
    private Ke2Ke3VideoAdapter mVideoAdapter;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Subject number sent with the video request and passed to the teach screen and the terminal
     * records screen.
     */
    private int subject = 2;
    /**
     * 1-based page index: onLoadMore increments it, onRefresh and UpdateAllPageUIEvent reset it to
     * 1, and a failed later page rolls it back.
     */
    private int mPageNum = 1;
    private MyCustomDialog customDialog;
    /**
     * Passed unchanged as the site code of every video request; nothing in this class assigns it.
     */
    private String SiteCode = "";
    /**
     * Last non-empty page received, compared with the next page to detect a repeated response.
     */
    private List<Ke2Ke3VideoData> lastLoadedData;
    /**
     * Built once in initData as "<subject>,<traintype>".
     */
    private String Key = "";
    /**
     * Starts true so the first visible onResume loads data. A successful video response, or a
     * successful ad response when logged out, clears it, and UpdateAllPageUIEvent sets it again.
     */
    private AtomicBoolean isLoadData = new AtomicBoolean(true);
    private AdsAdapter mAdsAdapter;
    private View headerView;
    private List<AdsEntity> adsList;
    /**
     * Found inside headerView rather than bound by ButterKnife, because the header is inflated
     * separately and added to the adapter.
     */
    Banner banner;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events are received for the
        // whole fragment lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load; it stays pending in isLoadData until a later onResume
        // while visible.
        if (isLoadData.get() && !isHidden()) {
           requestData();
        }
    }

    private void initData() {
        // With subject 2 and a stored train type "X" this gives "2,X"; the train type is read only
        // once, in onCreate.
        Key = subject + "," + AppConfig.getInstance().getData("mine.traintype", "");

    }
      private void requestData(){
        // Logged-out users get ads but no video request, so the list and its empty view are left
        // untouched.
        if (!LoginUtils.isNoLogin()) {
            getVideosList();
        }
            getHomeAds();
      }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_ke2_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Detach from any previous parent before handing the view back
        ViewGroup parent=(ViewGroup)view.getParent();
        if(parent!=null){
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
       tvNotDatTips.setText("暂无数据");

        mVideoAdapter = new Ke2Ke3VideoAdapter();
        // Two columns with 15dp spacing between cells.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2Px(mContext, 15), false, true));
        mRecycler.setAdapter(mVideoAdapter);
        // Load-more starts disabled; onLoadMore is still registered as its listener, and
        // preloading begins when one item remains.
        mVideoAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mVideoAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Opening a video requires login; the clicked item is passed whole as the "data" extra.
        mVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if(LoginUtils.isNoLogin(mContext)){
                return;
            }
            Ke2Ke3VideoData data = (Ke2Ke3VideoData) adapter.getData().get(position);
            startActivity(new Intent(mContext, Ke2VideoDetailsActivity.class)
                    .putExtra("data",data));
        });

        // Must run before the banner setup below, since it assigns banner.
        initHeader();

        mAdsAdapter = new AdsAdapter(mContext);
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
        // The header is added after the banner is configured so it arrives ready; it sits above
        // the grid items.
        mVideoAdapter.addHeaderView(headerView);

    }

    private void initHeader() {
        // Inflated with no parent because the adapter attaches it as a header view.
        headerView = getLayoutInflater().inflate(R.layout.layout_ke2_vidoe_recycler_header, null);
        banner = headerView.findViewById(R.id.banner);
        headerView.findViewById(R.id.flTerminal).setOnClickListener(this);
        headerView.findViewById(R.id.flTeach).setOnClickListener(this);

    }

    /**
     * ButterKnife calls this and then onClick(View) for the same tap on the empty-data tips, so
     * tapping retries both requests.
     */
    @OnClick(R.id.tvNotDataTips)
    public void onClick() {
        requestData();
    }

    private void getVideosList() {
        // Requests page mPageNum with a page size of 6, sending the stored train type and mobile
        // number.
        Api.getInstance().getVideosList(subject,false, mPageNum, 6, SiteCode,AppConfig.getInstance().getData("mine.traintype", ""),AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<List<Ke2Ke3VideoData>>() {
            @Override
            public void onStart() {
                if (getActivity() != null) {
                    showWaitingDialog(getActivity(), "获取数据");
                }
            }

            @Override
            public void onSuccess(String message, List<Ke2Ke3VideoData> data) {
                // Cleared before the view check, so a response arriving after the view is gone
                // still counts as loaded.
                isLoadData.set(false);
                dismissWaitingDialog();
                // refresh is null after unbind, which means the view was destroyed; nothing in the
                // view may be touched then.
                if (refresh == null) {
                    return;
                }
                refresh.finishRefresh();
                // Page 1 replaces the adapter contents and toggles the empty-data view; later
                // pages append.
                if (mPageNum == 1) {

                    if (data != null && data.size() > 0) {
                        lastLoadedData = data;
                        llNotData.setVisibility(View.GONE);
                    } else {
                        mVideoAdapter.getLoadMoreModule().loadMoreEnd();
                        llNotData.setVisibility(View.VISIBLE);
                    }
                    mVideoAdapter.setNewInstance(data);
                } else {
                    // Same page returned again: nothing more to load
                    if (CollectionUtils.equals(lastLoadedData, data)) {
                        mVideoAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastLoadedData = data;
                    mVideoAdapter.addData(data);
                    mVideoAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // A short page ends paging: for example, 4 items on page 2 is fewer than 6, so no
                // more pages are requested.
                if (data == null || data.size() < 6) {
                    mVideoAdapter.getLoadMoreModule().loadMoreEnd();
                }

            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // Example: if page 3 fails, mPageNum goes back to 2, so the next load-more asks
                // for page 3 again. A failed first page only shows the toast.
                if (mPageNum > 1) {
                    mPageNum--;
                    mVideoAdapter.getLoadMoreModule().loadMoreFail();
                }
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {
                }.getType();
            }
        });


    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; onFailed undoes this step.
        mPageNum += 1;
        getVideosList();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the success callback replaces the list instead of appending.
        mPageNum = 1;

        requestData();

        // Closes the refresh header after a 3000 ms delay even if no response arrives; a
        // successful video response closes it sooner.
        refresh.finishRefresh(3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        // Only marks the data stale and resets paging; loading happens in the next visible
        // onResume.
        if (event.isRefreshData()) {
            isLoadData.set(true);
            mPageNum = 1;
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the bound views, which the refresh null check in the video callback
        // relies on.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Serves both the header tiles and, through the annotation, the tips view; a tap on the tips
     * view matches neither case of the switch.
     */
    @OnClick(R.id.tvNotDataTips)
    @Override
    public void onClick(View v) {
        // Both tiles require login; when logged out, the login check returns true and the click
        // does nothing.
        if (LoginUtils.isNoLogin(mContext)) return;
        switch (v.getId()) {
            case R.id.flTeach:
                AppUtils.startIntentTeach(mContext,subject);
                break;
            case R.id.flTerminal:
                startActivity(new Intent(mContext, TerminalConsumptionRecordsActivity.class)
                .putExtra("subject",subject));
                break;
        }


    }

    private void getHomeAds()
    {
        AppCache.getInstance().getHomeAds(new AsynOperationListener<AppAdsData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String message, AppAdsData appAdsData) {
                // On failure or empty data, the current banner content is kept and isLoadData is
                // not cleared.
                if(!isSuccess || appAdsData == null)
                    return;
                // When logged out, the ad response is the only load, so it clears the pending
                // flag.
                if (LoginUtils.isNoLogin())
                    isLoadData.set(false);
                if(null != adsList)
                   adsList.clear();
                // Groups ads by app position; for example, two ads at "ads.subject.2" and one
                // elsewhere give two keys, and only the first group is used.
                Map<String, List<AdsEntity>> areas =  appAdsData.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                if(null != areas && areas.size() != 0)
                {
                    adsList = areas.get("ads.subject.2");
                }

                // Fall back to the default ads when the area has none
                if(null == adsList || adsList.size() == 0)
                {
                    Map<String, List<AdsEntity>> defs = appAdsData.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                    adsList = defs.get("ads.subject.2");
                }
                // adsList may still be null when neither list has this position, and that null is
                // what the adapter receives.
                mAdsAdapter.setNewInstance(adsList);
            }
        });
    }

}
