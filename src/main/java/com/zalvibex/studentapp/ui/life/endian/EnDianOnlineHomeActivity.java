/*
 * Shows the online video home screen. It loads video categories from AppCache, builds one
 * EnDianHomeFragment per category inside a tabbed, swipeable pager, then fetches a short strip of
 * videos into a horizontal list. Loading runs initData, then initView on success, then
 * requestEnDianVideoListData. On failure an empty-state view replaces the content, and tapping its
 * tip text runs initData again. Pull-to-refresh reloads nothing here; it broadcasts a string event
 * over EventBus for listeners elsewhere. ButterKnife routes taps on the toolbar and header views
 * into onClick, which opens the related screens.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianLinearLayoutVideoAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.EnDianVideoClassData;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EnDianOnlineHomeActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.llXm)
    LinearLayout llXm;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDataTips;
    @BindView(R.id.imgMore)
    ImageView mImgMore;
    @BindView(R.id.xmRecycler)
    RecyclerView mXmRecycler;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    AutoHeightViewPager mViewPager;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    /**
     * titleList and fragments are parallel lists: index i holds the tab title and the fragment for
     * category i, and both go to the pager adapter together.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page shown, updated from both tab taps and pager swipes so either path keeps it
     * current.
     */
    private int vpPosition = 0;
    /**
     * Set to true only once initView has configured the pager and the list; it stays false while
     * the category load keeps failing.
     */
    private boolean isInitView = false;
    private EnDianLinearLayoutVideoAdapter mXmAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_online_home);
        // Binding must come before initData because its callbacks touch the bound views
        // (llNotData, mRefresh, tvNotDataTips), which would still be null otherwise.
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {

        // Also reached again from the empty-state tip, so it can run more than once; initView
        // clears its lists for that reason.
        AppCache.getInstance().getEduVideoClass(new AsynOperationListener<List<EnDianVideoClassData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onFinish(boolean isSuccess, String hint, List<EnDianVideoClassData> entity) {
                dismissWaitingDialog();
                if (isSuccess) {
                    // On success entity is the category list; the empty-state view is hidden and
                    // the refresh container holding the tabs is shown.
                    llNotData.setVisibility(View.GONE);
                    mRefresh.setVisibility(View.VISIBLE);
                    initView(entity);
                } else {
                    // The tip text doubles as the retry button: onClick sends a tap on
                    // tvNotDataTips back to initData. The refresh container is hidden so only this
                    // tip remains.
                    tvNotDataTips.setText("获取数据失败，点我刷新重试");
                    ToastUtils.show(mContext, hint);
                    llNotData.setVisibility(View.VISIBLE);
                    mRefresh.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initView(List<EnDianVideoClassData> data) {
        // 设置标题列表和Fragment列表
        titleList.clear();
        // Clearing first means a later successful load rebuilds the tabs instead of appending a
        // second copy of every title and fragment.
        fragments.clear();

        // Example: categories [A with id 3, B with id 7] give titles [A, B] and fragments
        // newInstance("A", 3) and newInstance("B", 7), so tab order follows the order of the list
        // received.
        for (int i = 0; i < data.size(); i++) {

            titleList.add(data.get(i).getClassName());
            fragments.add(EnDianHomeFragment.newInstance(data.get(i).getClassName(), data.get(i).getClassID()));
        }

        // The refresh listener is attached only here, so pull-to-refresh does nothing until the
        // categories have loaded once.
        mRefresh.setOnRefreshListener(this);
        mViewPager.setNoScroll(false);

        // 设置ViewPager的适配器
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // 设置ViewPager的预加载页面数量
        mViewPager.setOffscreenPageLimit(titleList.size());
        // 设置SlidingTabLayout的焦点和焦点修改模式
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        // 请求焦点
        mTabLayout.requestFocus();
        // 设置SlidingTabLayout与ViewPager关联
        mTabLayout.setViewPager(mViewPager);

        // 设置SlidingTabLayout的选项卡选择监听器
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager; the pager's own listener below then fires and records
                // the same position again.
                mViewPager.setCurrentItem(position);
                vpPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // 设置ViewPager的页面改变监听器
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vpPosition = position;
                // Forces a new measure pass so the pager's height can follow the newly selected
                // page, whose content may be a different height.
                mViewPager.requestLayout();
            }
        });

        mXmAdapter = new EnDianLinearLayoutVideoAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXmRecycler.setLayoutManager(linearLayoutManager);
        mXmRecycler.setAdapter(mXmAdapter);

        isInitView = true;
        mXmAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to EnDianVideoListData, and the detail screen receives only the
            // item's code under the "code" extra.
            EnDianVideoListData listData = (EnDianVideoListData) adapter.getData().get(position);
            Intent intent = new Intent(mContext, EnDianVideoDetailsActivity.class);
            intent.putExtra("code",listData.code);
            startActivity(intent);

        });
        // Started only after mXmAdapter exists, because the success callback fills that adapter.
        requestEnDianVideoListData();
    }

    /**
     * 恩典视频数据请求
     */
    private void requestEnDianVideoListData() {
        showWaitingDialog(mContext, "获取数据");
        // Asks for the first page of six videos; ClassID and GetFree are sent as fixed values.
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", 1);// 当前页
        map.put("PageSize", 6);// 每页显示条数
        map.put("ClassID", 0);// 视频分类ID
        map.put("GetFree", 1);
        // 发送请求
        Api.getInstance().requestEnDianVideoListData(map, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String hint, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                // 成功
                if (data != null && data.size() > 0) {
                    llXm.setVisibility(View.VISIBLE);
                    mXmAdapter.setNewInstance(data);
                } else {
                    llXm.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String hint) {
                dismissWaitingDialog();
                // A failed request only hides the strip; there is no toast and no retry.
                llXm.setVisibility(View.GONE);
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the generic type, so the response is
                // parsed as a BaseApiEntity wrapping a list of EnDianVideoListData.
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.frame_toolbar_left, R.id.tvXmMore, R.id.imgMore, R.id.imgSearch, R.id.tvNotDataTips})
    public void onClick(View v) {
        // Each id listed in the @OnClick annotation has its own case here.
        switch (v.getId()) {
            case R.id.frame_toolbar_left: {
                finish();
            }
            break;
            case R.id.tvXmMore: {
                startActivity(new Intent(mContext, EnDianVideoXmActivity.class));
            }
            break;
            case R.id.imgMore: {
                startActivity(new Intent(mContext, EnDianVideoViewRecordsActivity.class));
            }
            break;
            case R.id.tvNotDataTips: {
                initData();
            }
            break;
            case R.id.imgSearch: {
                // 200001 is passed unchanged to the search screen's start method.
                EnDianVideoSearchActivity.start(mContext, 200001);
            }
            break;
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after a fixed 3000 ms delay rather than waiting for a result,
        // because no reload finishes inside this activity.
        mRefresh.finishRefresh(3000);
        // The event is a plain String, so a subscriber must compare it to this exact text to
        // react.
        EventBus.getDefault().post("refresh_en_dian_video");
    }
}
